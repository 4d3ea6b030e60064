// Stand-in for Google Maps' GoogleMap (the Play services host app is absent here).
// Keeps the camera, markers and polylines of one MapView, which draws them. A camera move fires
// the move-started listener at once, changes the camera at once, and then (on the main looper)
// finishes an animation's callback and fires the camera-idle listener once the moves settle.
package com.google.android.gms.maps;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Unlike Play services, this stub has no setOnCameraMoveListener, no marker or map click
 * listeners, and no polygons or circles.
 */
public class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView view;
    private final Handler handler;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Runnable redraw;

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private int nextId;

    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private CancelableCallback pendingCallback;

    private final Runnable finishAnimation = () -> {
        CancelableCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onFinish();
        }
    };

    private final Runnable fireIdle = () -> {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    };

    GoogleMap(MapView view, Handler handler) {
        this.view = view;
        this.handler = handler;
        this.redraw = view::invalidate;
    }

    // Camera

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        startMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        setCamera(resolve(update));
        scheduleIdle();
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    /** The camera lands at once; the callback finishes and idle fires on the main looper. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // durationMs is never read, whereas Play services animates over that many milliseconds.
        cancelAnimation();
        startMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        setCamera(resolve(update));
        pendingCallback = callback;
        handler.post(finishAnimation);
        scheduleIdle();
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        if (maxZoom < minZoom) {
            maxZoom = minZoom;
        }
        setCamera(camera);
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
        if (minZoom > maxZoom) {
            minZoom = maxZoom;
        }
        setCamera(camera);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // Shapes

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + (nextId++), options, redraw);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("pl" + (nextId++), options, redraw);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public void clear() {
        for (Marker m : new ArrayList<>(markers)) {
            m.remove();
        }
        for (Polyline p : new ArrayList<>(polylines)) {
            p.remove();
        }
    }

    // Used by MapView

    List<Marker> markers() {
        for (Iterator<Marker> it = markers.iterator(); it.hasNext(); ) {
            if (it.next().isRemoved()) {
                it.remove();
            }
        }
        return markers;
    }

    List<Polyline> polylines() {
        for (Iterator<Polyline> it = polylines.iterator(); it.hasNext(); ) {
            if (it.next().isRemoved()) {
                it.remove();
            }
        }
        return polylines;
    }

    /** A drag starts: running animations stop and listeners hear of a gesture. */
    void gestureStarted() {
        cancelAnimation();
        startMove(OnCameraMoveStartedListener.REASON_GESTURE);
    }

    /** Moves the camera target by a pixel offset during a drag. */
    void panBy(float dxPx, float dyPx) {
        double world = WebMercator.worldSize(camera.zoom, view.density());
        double x = WebMercator.x(camera.target.longitude) + dxPx / world;
        double y = WebMercator.y(camera.target.latitude) + dyPx / world;
        y = Math.max(0.0, Math.min(1.0, y));
        x = x - Math.floor(x);
        setCamera(new CameraPosition(WebMercator.toLatLng(x, y), camera.zoom));
    }

    void gestureEnded() {
        scheduleIdle();
    }

    void restoreCamera(CameraPosition position) {
        setCamera(position);
    }

    /** Stops posting: the MapView is destroyed. */
    void release() {
        handler.removeCallbacks(finishAnimation);
        handler.removeCallbacks(fireIdle);
        pendingCallback = null;
    }

    private CameraPosition resolve(CameraUpdate update) {
        return update.resolve(camera, view.getWidth(), view.getHeight(), view.density());
    }

    private void setCamera(CameraPosition position) {
        LatLng target = position.target != null ? position.target : camera.target;
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        camera = new CameraPosition(target, zoom);
        view.invalidate();
    }

    private void startMove(int reason) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
    }

    private void cancelAnimation() {
        CancelableCallback callback = pendingCallback;
        if (callback != null) {
            pendingCallback = null;
            handler.removeCallbacks(finishAnimation);
            callback.onCancel();
        }
    }

    /** Idle fires once after a burst of moves, behind any pending animation finish. */
    private void scheduleIdle() {
        handler.removeCallbacks(fireIdle);
        handler.post(fireIdle);
    }
}
