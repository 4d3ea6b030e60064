// Stand-in for Google Maps' MapView (the Play services host app is absent here).
// A FrameLayout that draws a plain map area: a background with a grid that moves with the camera,
// the map's polylines and markers (icon drawable, or a dot). Dragging pans the camera when scroll
// gestures are on. getMapAsync hands its GoogleMap to the callback on the main thread.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

/**
 * Unlike Play services, this view has no pinch or double-tap zoom, so the zoom gesture setting in
 * UiSettings changes nothing here.
 */
public class MapView extends FrameLayout {

    private static final String STATE_KEY = "MapViewBundleKey";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GoogleMap map;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> icons = new SparseArray<>();
    private final int touchSlop;
    private boolean destroyed;

    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        map = new GoogleMap(this, handler);
    }

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    // Lifecycle, forwarded by the host screen

    public void onCreate(Bundle savedInstanceState) {
        Bundle state = savedInstanceState == null ? null : savedInstanceState.getBundle(STATE_KEY);
        if (state != null && state.containsKey("lat")) {
            map.restoreCamera(new CameraPosition(
                    new LatLng(state.getDouble("lat"), state.getDouble("lng")), state.getFloat("zoom")));
        }
    }

    /**
     * onStart, onResume, onPause and onStop do nothing in this stub, whereas the Play services map
     * depends on these being forwarded.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
        icons.clear();
    }

    public void onDestroy() {
        destroyed = true;
        map.release();
        handler.removeCallbacksAndMessages(null);
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        Bundle state = new Bundle();
        state.putDouble("lat", camera.target.latitude);
        state.putDouble("lng", camera.target.longitude);
        state.putFloat("zoom", camera.zoom);
        outState.putBundle(STATE_KEY, state);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (destroyed || callback == null) {
            return;
        }
        handler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    // Drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(236, 232, 222));

        CameraPosition camera = map.getCameraPosition();
        float d = density();
        double world = WebMercator.worldSize(camera.zoom, d);
        double left = WebMercator.x(camera.target.longitude) * world - w / 2.0;
        double top = WebMercator.y(camera.target.latitude) * world - h / 2.0;

        // A street-like grid fixed to the world, so it moves as the camera does.
        line.setStyle(Paint.Style.STROKE);
        line.setColor(Color.WHITE);
        line.setStrokeWidth(3 * d);
        double step = 96 * d;
        for (double x = step - mod(left, step); x < w; x += step) {
            canvas.drawLine((float) x, 0, (float) x, h, line);
        }
        for (double y = step - mod(top, step); y < h; y += step) {
            canvas.drawLine(0, (float) y, w, (float) y, line);
        }

        for (Polyline polyline : map.polylines()) {
            List<LatLng> points = polyline.getPoints();
            if (points.size() < 2) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                LatLng p = points.get(i);
                float px = (float) (WebMercator.x(p.longitude) * world - left);
                float py = (float) (WebMercator.y(p.latitude) * world - top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            line.setColor(polyline.getColor());
            line.setStrokeWidth(polyline.getWidth());
            canvas.drawPath(path, line);
        }

        for (Marker marker : map.markers()) {
            LatLng p = marker.getPosition();
            float px = (float) (WebMercator.x(p.longitude) * world - left);
            float py = (float) (WebMercator.y(p.latitude) * world - top);
            int alpha = Math.round(Math.max(0f, Math.min(1f, marker.getAlpha())) * 255);
            Drawable icon = icon(marker.getIcon());
            if (icon != null) {
                int iw = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : Math.round(32 * d);
                int ih = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : Math.round(32 * d);
                // Anchored at the bottom centre, like a pin.
                icon.setBounds(Math.round(px - iw / 2f), Math.round(py - ih), Math.round(px + iw / 2f),
                        Math.round(py));
                icon.setAlpha(alpha);
                icon.draw(canvas);
            } else {
                fill.setStyle(Paint.Style.FILL);
                fill.setColor(Color.rgb(219, 68, 55));
                fill.setAlpha(alpha);
                canvas.drawCircle(px, py, 7 * d, fill);
                fill.setColor(Color.WHITE);
                fill.setAlpha(alpha);
                canvas.drawCircle(px, py, 3 * d, fill);
            }
        }
    }

    private Drawable icon(BitmapDescriptor descriptor) {
        if (descriptor == null) {
            return null;
        }
        int id = descriptor.getResourceId();
        Drawable cached = icons.get(id);
        if (cached == null) {
            try {
                Drawable loaded = getContext().getDrawable(id);
                cached = loaded == null ? null : loaded.mutate();
            } catch (RuntimeException e) {
                cached = null;
            }
            if (cached != null) {
                icons.put(id, cached);
            }
        }
        return cached;
    }

    private static double mod(double a, double b) {
        double r = a % b;
        return r < 0 ? r + b : r;
    }

    // Dragging pans the camera

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!map.getUiSettings().isScrollGesturesEnabled() || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!map.getUiSettings().isScrollGesturesEnabled() || !isEnabled()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    map.gestureStarted();
                }
                if (dragging) {
                    // Moving the finger right shows what lies to the left.
                    map.panBy(lastX - ev.getX(), lastY - ev.getY());
                }
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.gestureEnded();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
