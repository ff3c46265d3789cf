/*
 * Stand-in for the Google Maps SDK's CameraUpdateFactory (see GoogleMap.java): camera moves to a point, a position or
 * bounds, computed in the Web Mercator projection the map draws with (MapView).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                // Zoom is not clamped here, unlike the SDK, which holds any camera's zoom to the
                // map's range.
                return position;
            }
        };
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                return new CameraPosition(target, clamp(zoom), current.tilt, current.bearing);
            }
        };
    }

    /** The largest zoom at which the bounds fit in the map, less the padding (pixels) on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                double spanX = Math.abs(MapView.x(bounds.northeast.longitude) - MapView.x(bounds.southwest.longitude));
                double spanY = Math.abs(MapView.y(bounds.northeast.latitude) - MapView.y(bounds.southwest.latitude));
                double world = MapView.TILE_DP * density;
                // A map not yet laid out (width 0) still gets a zoom, fitted to one pixel; the SDK
                // throws IllegalStateException instead.
                double fitX = spanX == 0 ? Double.MAX_VALUE : Math.max(width - 2 * padding, 1) / (world * spanX);
                double fitY = spanY == 0 ? Double.MAX_VALUE : Math.max(height - 2 * padding, 1) / (world * spanY);
                float zoom = (float) (Math.log(Math.min(fitX, fitY)) / Math.log(2));
                // Keeps the current tilt and bearing; the SDK's bounds update sets both to 0.
                return new CameraPosition(bounds.getCenter(), clamp(zoom), current.tilt, current.bearing);
            }
        };
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
