// Stand-in for AHBottomNavigation (no AndroidX build of the library is served here).
// A horizontal row of tabs (icon over title, with a badge), tinted with the accent colour when
// selected. Selecting a tab (click or setCurrentItem) asks the listener first, while
// getCurrentItem() still returns the previous tab; reselecting calls it with wasSelected = true.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        /** Return false to keep the current tab. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<Tab> tabs = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();

    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int accentColor = Color.rgb(0x33, 0x66, 0xcc);
    private int inactiveColor = Color.GRAY;
    private int notificationBackgroundColor = Color.RED;
    private int notificationTextColor = Color.WHITE;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        setUseElevation(true);
    }

    // Items

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add("");
        rebuild();
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        for (AHBottomNavigationItem item : newItems) {
            items.add(item);
            notifications.add("");
        }
        rebuild();
    }

    public void removeAllItems() {
        items.clear();
        notifications.clear();
        rebuild();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public int getItemsCount() {
        return items.size();
    }

    // Selection

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (useCallback && tabSelectedListener != null
                && !tabSelectedListener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    // Look

    public void setUseElevation(boolean useElevation) {
        setElevation(useElevation ? 8 * getResources().getDisplayMetrics().density : 0f);
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState == null ? TitleState.SHOW_WHEN_ACTIVE : titleState;
        refresh();
    }

    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
        refresh();
    }

    public void setNotificationTextColor(int color) {
        notificationTextColor = color;
        refresh();
    }

    /** Shows the text as a badge on that tab; null or "" hides the badge. */
    public void setNotification(String text, int position) {
        if (position < 0 || position >= items.size()) {
            throw new IndexOutOfBoundsException("no tab at " + position);
        }
        notifications.set(position, text == null ? "" : text);
        refresh();
    }

    // Views

    private void rebuild() {
        removeAllViews();
        tabs.clear();
        Context context = getContext();
        float d = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            Tab tab = new Tab(context, d);
            tab.title.setText(item.getTitle(context));
            Drawable icon = item.getDrawable(context);
            tab.icon.setImageDrawable(icon == null ? null : icon.mutate());
            final int position = i;
            tab.root.setOnClickListener(v -> setCurrentItem(position));
            tabs.add(tab);
            addView(tab.root, new LayoutParams(0, Math.round(56 * d), 1f));
        }
        if (currentItem >= items.size()) {
            currentItem = 0;
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            tab.root.setSelected(selected);
            tab.title.setTextColor(color);
            Drawable icon = tab.icon.getDrawable();
            if (icon != null) {
                icon.setTint(color);
            }
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            tab.title.setVisibility(showTitle ? View.VISIBLE : View.GONE);

            String badge = notifications.get(i);
            tab.badge.setText(badge);
            tab.badge.setTextColor(notificationTextColor);
            ((GradientDrawable) tab.badge.getBackground()).setColor(notificationBackgroundColor);
            tab.badge.setVisibility(TextUtils.isEmpty(badge) ? View.GONE : View.VISIBLE);
        }
    }

    private static final class Tab {
        final FrameLayout root;
        final ImageView icon;
        final TextView title;
        final TextView badge;

        Tab(Context context, float d) {
            root = new FrameLayout(context);
            root.setClickable(true);

            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);

            icon = new ImageView(context);
            column.addView(icon, new LinearLayout.LayoutParams(Math.round(24 * d), Math.round(24 * d)));

            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setGravity(Gravity.CENTER);
            column.addView(title, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            root.addView(column, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

            badge = new TextView(context);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setTypeface(Typeface.DEFAULT_BOLD);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(Math.round(16 * d));
            int pad = Math.round(4 * d);
            badge.setPadding(pad, 0, pad, 0);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(8 * d);
            badge.setBackground(background);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, Math.round(16 * d), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.topMargin = Math.round(4 * d);
            badgeParams.leftMargin = Math.round(20 * d);
            root.addView(badge, badgeParams);
            badge.setVisibility(View.GONE);
        }
    }
}
