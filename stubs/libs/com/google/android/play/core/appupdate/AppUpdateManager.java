// Stand-in for Play Core's AppUpdateManager (the Play Store is absent here).
// Answers "no update available" for the installed version.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {

    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int installed = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            installed = (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // unknown version: still no update
        }
        // Settled at once without asking any store. Play Core's task completes only after the Play
        // Store answers.
        return Task.forResult(new AppUpdateInfo(context.getPackageName(), installed));
    }
}
