/*
 * Stand-in for the Google Maps SDK's BitmapDescriptor (see com/google/android/gms/maps/GoogleMap.java): a marker's
 * image.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
