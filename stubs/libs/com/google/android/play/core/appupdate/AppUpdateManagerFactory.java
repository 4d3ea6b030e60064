// Stand-in for Play Core's AppUpdateManagerFactory (the Play Store is absent here).
// Makes the AppUpdateManager that answers "no update available".
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
