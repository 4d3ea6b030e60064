// Stand-in for recyclerview-flexibledivider's base decoration (no AndroidX build is served here).
// Holds the paint and visibility providers shared by divider decorations.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    protected final PaintProvider paintProvider;
    protected final VisibilityProvider visibilityProvider;
    private final Paint defaultPaint = new Paint();

    protected FlexibleDividerDecoration(PaintProvider paintProvider, VisibilityProvider visibilityProvider) {
        this.paintProvider = paintProvider;
        this.visibilityProvider = visibilityProvider;
        // With no paint provider this stub draws a light gray one-pixel line; the library falls
        // back to the theme's android:listDivider drawable.
        defaultPaint.setColor(Color.LTGRAY);
        defaultPaint.setStrokeWidth(1f);
    }

    protected Paint paint(int position, RecyclerView parent) {
        Paint paint = paintProvider == null ? null : paintProvider.dividerPaint(position, parent);
        return paint != null ? paint : defaultPaint;
    }

    protected boolean hidden(int position, RecyclerView parent) {
        return visibilityProvider != null && visibilityProvider.shouldHideDivider(position, parent);
    }

    /** Thickness in pixels: the paint's stroke width, at least one pixel. */
    protected static int thickness(Paint paint) {
        return Math.max(1, Math.round(paint.getStrokeWidth()));
    }
}
