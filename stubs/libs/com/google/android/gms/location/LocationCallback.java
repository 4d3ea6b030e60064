// Stand-in for Google Play services' LocationCallback (the Play services host app is absent here).
// Receives the fixes the stand-in fused client takes from the platform LocationManager.
package com.google.android.gms.location;

/**
 * Unlike Play services, this stub declares no onLocationAvailability.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
