/*
 * Stand-in for the Google Maps SDK's Marker (see com/google/android/gms/maps/GoogleMap.java): a marker the map shows,
 * made from its MarkerOptions; changes go to the map's view through the given callbacks.
 */
package com.google.android.gms.maps.model;

public class Marker {

    private static int count;

    private final String id = "m" + count++;
    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private Object tag;
    private final Runnable onChanged;
    private final Runnable onRemoved;

    public Marker(MarkerOptions options, Runnable onChanged, Runnable onRemoved) {
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
        this.onChanged = onChanged;
        this.onRemoved = onRemoved;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChanged.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        onRemoved.run();
    }
}
