// Stand-in for AHBottomNavigation's menu adapter (no AndroidX build of the library is served here).
// Inflates a menu resource and turns its items (title + icon) into tabs of an AHBottomNavigation.
package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigationAdapter {

    private final Menu menu;

    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        // A PopupMenu is only used as a ready-made Menu to inflate into; it is never shown.
        PopupMenu holder = new PopupMenu(activity, new View(activity));
        menu = holder.getMenu();
        activity.getMenuInflater().inflate(menuRes, menu);
    }

    public void setupWithBottomNavigation(AHBottomNavigation navigation) {
        List<AHBottomNavigationItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            CharSequence title = item.getTitle();
            items.add(new AHBottomNavigationItem(title == null ? "" : title.toString(), item.getIcon()));
        }
        navigation.removeAllItems();
        navigation.addItems(items);
    }
}
