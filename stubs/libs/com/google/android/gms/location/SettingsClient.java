// Stand-in for Google Play services' SettingsClient (the Play services host app is absent here).
// The settings check succeeds: the stand-in fused client works from whatever the platform
// LocationManager offers.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {

    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        // This check always succeeds, whereas Play services fails with RESOLUTION_REQUIRED when
        // device settings do not fit the requests.
        source.setResult(new LocationSettingsResponse(request));
        return source.getTask();
    }
}
