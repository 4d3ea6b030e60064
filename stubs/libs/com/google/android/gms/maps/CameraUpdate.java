// Stand-in for Google Maps' CameraUpdate (the Play services host app is absent here).
// A camera move, worked out against the current camera and the map's size when applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Resolver {
        CameraPosition resolve(CameraPosition current, int widthPx, int heightPx, float density);
    }

    private final Resolver resolver;

    CameraUpdate(Resolver resolver) {
        this.resolver = resolver;
    }

    CameraPosition resolve(CameraPosition current, int widthPx, int heightPx, float density) {
        return resolver.resolve(current, widthPx, heightPx, density);
    }
}
