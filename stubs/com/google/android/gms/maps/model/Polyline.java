/*
 * Stand-in for the Google Maps SDK's Polyline (see com/google/android/gms/maps/GoogleMap.java): a line the map draws
 * through its points.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public class Polyline {

    private final List<LatLng> points;
    private final int color;
    private final float width;
    private final Runnable onRemoved;

    public Polyline(List<LatLng> points, int color, float width, Runnable onRemoved) {
        this.points = points;
        this.color = color;
        this.width = width;
        this.onRemoved = onRemoved;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public void remove() {
        onRemoved.run();
    }
}
