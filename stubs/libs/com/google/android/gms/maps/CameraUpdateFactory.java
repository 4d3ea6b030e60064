// Stand-in for Google Maps' CameraUpdateFactory (the Play services host app is absent here).
// Makes the camera moves the app asks for: to a point and zoom, to a position, to fit bounds.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Unlike Play services, this stub offers no zoomIn, zoomOut, zoomBy or scrollBy.
 */
public final class CameraUpdateFactory {

    /** Zoom used when bounds are a single point. */
    private static final float POINT_BOUNDS_ZOOM = 18f;
    /** Size assumed for a map not laid out yet, in dp. */
    private static final int UNMEASURED_SIZE_DP = 256;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(latLng, zoom));
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(latLng, current.zoom));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(current.target, zoom));
    }

    /** A null target keeps the current one. */
    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(
                position.target != null ? position.target : current.target, position.zoom));
    }

    /** Centres the bounds and picks the largest zoom that fits them inside the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int paddingPx) {
        return new CameraUpdate((current, w, h, density) -> {
            // Before layout this assumes a 256dp square, whereas Play services throws
            // IllegalStateException when this update is applied to a map that has not been laid
            // out.
            int width = w > 0 ? w : Math.round(UNMEASURED_SIZE_DP * density);
            int height = h > 0 ? h : Math.round(UNMEASURED_SIZE_DP * density);
            double usableW = Math.max(1, width - 2 * paddingPx);
            double usableH = Math.max(1, height - 2 * paddingPx);

            double west = WebMercator.x(bounds.southwest.longitude);
            double east = WebMercator.x(bounds.northeast.longitude);
            double north = WebMercator.y(bounds.northeast.latitude);
            double south = WebMercator.y(bounds.southwest.latitude);
            double spanX = Math.abs(east - west);
            double spanY = Math.abs(south - north);

            double zoomX = spanX > 0 ? log2(usableW / (spanX * 256.0 * density)) : POINT_BOUNDS_ZOOM;
            double zoomY = spanY > 0 ? log2(usableH / (spanY * 256.0 * density)) : POINT_BOUNDS_ZOOM;
            float zoom = (float) Math.min(zoomX, zoomY);

            LatLng center = WebMercator.toLatLng((west + east) / 2.0, (north + south) / 2.0);
            return new CameraPosition(center, zoom);
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2.0);
    }
}
