// Stand-in for Play Core's AppUpdateType values (the Play Store is absent here).
// The update types the app asks about (int constants).
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
