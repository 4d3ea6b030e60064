// Stand-in for Google Maps' Polyline (the Play services host app is absent here).
// A line kept by the stand-in GoogleMap; every change redraws the map, remove() takes it off.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final String id;
    private final Runnable onChange;
    private List<LatLng> points;
    private boolean clickable;
    private int color;
    private float width;
    private boolean removed;

    /** Made by the stand-in GoogleMap; onChange is run after each change. */
    public Polyline(String id, PolylineOptions options, Runnable onChange) {
        this.id = id;
        this.onChange = onChange;
        this.points = new ArrayList<>(options.getPoints());
        this.clickable = options.isClickable();
        this.color = options.getColor();
        this.width = options.getWidth();
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        changed();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        changed();
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        changed();
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            changed();
        }
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
