/*
 * Stand-in for the Google Maps SDK's MapView (see GoogleMap.java): the map's view. It draws no tiles; it places each
 * marker as a child view showing the marker's icon (title as content description, a tap goes to the map's marker
 * listener) and draws the polylines, all in the Web Mercator projection around the camera's target.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.HashMap;
import java.util.Map;

public class MapView extends FrameLayout {

    /** The width of the whole world at zoom 0, in dp. */
    static final double TILE_DP = 256;
    private static final int DEFAULT_PIN_DP = 24;

    private final GoogleMap map = new GoogleMap(this);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Marker, ImageView> pins = new HashMap<>();

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    GoogleMap getMap() {
        return map;
    }

    /** Longitude to the world's x, 0..1. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to the world's y, 0 (north) .. 1 (south). */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** Where a point is in this view, in pixels. */
    float[] toScreen(LatLng point) {
        CameraPosition camera = map.getCameraPosition();
        // Ignores the camera's bearing and tilt, which the SDK's projection applies, so a rotated
        // or tilted camera still draws north-up and flat.
        double world = TILE_DP * getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        return new float[]{
                (float) ((x(point.longitude) - x(camera.target.longitude)) * world + getWidth() / 2.0),
                (float) ((y(point.latitude) - y(camera.target.latitude)) * world + getHeight() / 2.0)};
    }

    void showMarker(final Marker marker) {
        ImageView pin = new ImageView(getContext());
        int size = Math.round(DEFAULT_PIN_DP * getResources().getDisplayMetrics().density);
        pin.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        pin.setMinimumWidth(size);
        pin.setMinimumHeight(size);
        // The title serves only as content description; the SDK shows it in an info window when
        // the marker is tapped.
        pin.setContentDescription(marker.getTitle());
        pin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.onMarkerTapped(marker);
            }
        });
        pins.put(marker, pin);
        updateMarker(marker);
        addView(pin);
    }

    void updateMarker(Marker marker) {
        ImageView pin = pins.get(marker);
        if (pin == null) return;
        if (marker.getIcon() != null) {
            pin.setImageBitmap(marker.getIcon().getBitmap());
        } else {
            // Without an icon the pin is a red circle, where the SDK's default marker is a red
            // teardrop pin.
            ShapeDrawable dot = new ShapeDrawable(new OvalShape());
            dot.getPaint().setColor(Color.RED);
            pin.setImageDrawable(dot);
        }
        requestLayout();
    }

    void removeMarker(Marker marker) {
        map.markers.remove(marker);
        removeView(pins.remove(marker));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (Marker marker : map.markers) {
            View pin = pins.get(marker);
            float[] at = toScreen(marker.getPosition());
            int l = Math.round(at[0] - pin.getMeasuredWidth() / 2f);
            int t = Math.round(at[1] - pin.getMeasuredHeight());
            pin.layout(l, t, l + pin.getMeasuredWidth(), t + pin.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Polyline line : map.polylines) {
            Path path = new Path();
            for (LatLng point : line.getPoints()) {
                float[] at = toScreen(point);
                if (path.isEmpty()) path.moveTo(at[0], at[1]);
                else path.lineTo(at[0], at[1]);
            }
            linePaint.setColor(line.getColor());
            linePaint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, linePaint);
        }
    }
}
