// Stand-in for Google Maps' OnMapReadyCallback (the Play services host app is absent here).
// Called on the main thread with the MapView's GoogleMap.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
