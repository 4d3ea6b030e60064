// Stand-in for Google Play services' LocationSettingsResponse (the Play services host app is absent).
// The answer of a successful settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    private final LocationSettingsRequest request;

    LocationSettingsResponse(LocationSettingsRequest request) {
        this.request = request;
    }

    /**
     * Play services has no getRequest here; its response gives getLocationSettingsStates instead.
     */
    public LocationSettingsRequest getRequest() {
        return request;
    }
}
