/*
 * Stand-in for the Google Maps SDK's CameraUpdate (see GoogleMap.java): how a camera move changes the camera, given
 * the map's size in pixels.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {

    abstract CameraPosition apply(CameraPosition current, int width, int height, float density);
}
