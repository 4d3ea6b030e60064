// Stand-in for Play Core's UpdateAvailability values (the Play Store is absent here).
// The answers an AppUpdateInfo can give (int constants); the stand-in gives UPDATE_NOT_AVAILABLE.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;

    private UpdateAvailability() {
    }
}
