// Stand-in for Google Maps' BitmapDescriptor (the Play services host app is absent here).
// Names the drawable resource the stand-in MapView draws for a marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
