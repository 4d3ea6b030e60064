// Stand-in for SwipeRevealLayout (no AndroidX build of the library is served here).
// A two-layer row: the first child is the secondary layer (e.g. a delete button) lying under the
// right edge (or the left edge with dragEdge="left"), the second child is the main layer on top.
// A horizontal swipe on the main layer slides it aside to reveal the secondary layer; on release
// it opens when more than half is shown, otherwise closes. Taps still reach the children.
package com.chauthai.swipereveallayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    private static final long ANIMATION_MS = 200;

    private final int touchSlop;
    private boolean dragFromLeft;
    private boolean lockDrag;
    /** How far the main layer is moved, in pixels, from 0 (closed) to the secondary's width. */
    private int offset;
    private ValueAnimator animator;

    private float downX;
    private float downY;
    private int downOffset;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("dragEdge".equals(attrs.getAttributeName(i))) {
                    String value = attrs.getAttributeValue(i);
                    // "left", or the enum value 1, puts the secondary layer on the left.
                    dragFromLeft = "left".equalsIgnoreCase(value) || "1".equals(value) || "0x1".equals(value);
                }
            }
        }
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    public boolean isOpened() {
        return offset != 0 && offset == range();
    }

    public boolean isClosed() {
        return offset == 0;
    }

    public void open(boolean animation) {
        moveTo(range(), animation);
    }

    public void close(boolean animation) {
        moveTo(0, animation);
    }

    // Layout

    private View secondary() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private View main() {
        return getChildCount() >= 2 ? getChildAt(1) : (getChildCount() == 1 ? getChildAt(0) : null);
    }

    private int range() {
        View secondary = secondary();
        if (secondary == null) {
            return 0;
        }
        MarginLayoutParams lp = (MarginLayoutParams) secondary.getLayoutParams();
        return secondary.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxW = Math.max(maxW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxH = Math.max(maxH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Both layers take the row's height; match_parent widths take the row's width.
        int innerW = width - getPaddingLeft() - getPaddingRight();
        int innerH = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int availW = Math.max(0, innerW - lp.leftMargin - lp.rightMargin);
            int availH = Math.max(0, innerH - lp.topMargin - lp.bottomMargin);
            int childW = lp.width == LayoutParams.MATCH_PARENT ? availW : Math.min(child.getMeasuredWidth(), availW);
            child.measure(MeasureSpec.makeMeasureSpec(childW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(availH, MeasureSpec.EXACTLY));
        }
        offset = Math.min(offset, range());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        View secondary = secondary();
        if (secondary != null) {
            MarginLayoutParams lp = (MarginLayoutParams) secondary.getLayoutParams();
            int w = secondary.getMeasuredWidth();
            int y = top + lp.topMargin;
            int x = dragFromLeft ? left + lp.leftMargin : right - lp.rightMargin - w;
            secondary.layout(x, y, x + w, y + secondary.getMeasuredHeight());
        }
        View main = main();
        if (main != null) {
            MarginLayoutParams lp = (MarginLayoutParams) main.getLayoutParams();
            int x = left + lp.leftMargin + (dragFromLeft ? offset : -offset);
            int y = top + lp.topMargin;
            main.layout(x, y, x + main.getMeasuredWidth(), y + main.getMeasuredHeight());
        }
    }

    private void setOffset(int value) {
        int clamped = Math.max(0, Math.min(range(), value));
        View main = main();
        if (main != null && clamped != offset) {
            main.offsetLeftAndRight(dragFromLeft ? clamped - offset : offset - clamped);
        }
        offset = clamped;
        invalidate();
    }

    private void moveTo(int target, boolean animation) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        target = Math.max(0, Math.min(range(), target));
        if (!animation || !isLaidOut() || target == offset) {
            setOffset(target);
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.start();
    }

    // Touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || secondary() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return startsDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || secondary() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startsDrag(ev);
                }
                if (dragging) {
                    float dx = ev.getX() - downX;
                    setOffset(downOffset + Math.round(dragFromLeft ? dx : -dx));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    moveTo(offset > range() / 2 ? range() : 0, true);
                }
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downOffset = offset;
        dragging = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** A move mostly sideways and past the touch slop starts a drag. */
    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }
}
