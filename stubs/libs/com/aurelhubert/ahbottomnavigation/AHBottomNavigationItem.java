// Stand-in for AHBottomNavigation's item (no AndroidX build of the library is served here).
// One tab of the stand-in bottom navigation: a title and an icon.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {

    private final String title;
    private final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title == null ? "" : title;
        this.drawable = drawable;
    }

    public String getTitle(Context context) {
        return title;
    }

    public Drawable getDrawable(Context context) {
        return drawable;
    }
}
