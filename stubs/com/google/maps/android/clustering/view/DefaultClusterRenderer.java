/*
 * Stand-in for android-maps-utils' DefaultClusterRenderer (see ../ClusterManager.java): shows each cluster as one
 * marker with its size bucket drawn in a circle, and the items of a cluster too small to group as their own markers,
 * through the same hooks as the library's renderer (no animations).
 */
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs on the caller's thread and replaces every marker on each change, where the library renders
 * in the background and keeps the markers of unchanged clusters.
 */
public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {

    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};
    private static final int MIN_CLUSTER_SIZE = 4;

    private final GoogleMap googleMap;
    private final float density;
    private final List<Marker> markers = new ArrayList<>();
    private final Map<Marker, T> items = new HashMap<>();
    private final Map<Marker, Cluster<T>> clusters = new HashMap<>();
    private ClusterManager.OnClusterClickListener<T> onClusterClickListener;
    private ClusterManager.OnClusterItemClickListener<T> onClusterItemClickListener;

    /**
     * The cluster manager is ignored: markers go straight onto the map rather than into the
     * manager's marker collections as in the library.
     */
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        googleMap = map;
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> newClusters) {
        for (Marker marker : markers) marker.remove();
        markers.clear();
        items.clear();
        clusters.clear();
        for (Cluster<T> cluster : newClusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition())
                        .title(getClusterText(getBucket(cluster)));
                onBeforeClusterRendered(cluster, options);
                Marker marker = googleMap.addMarker(options);
                markers.add(marker);
                clusters.put(marker, cluster);
                onClusterRendered(cluster, marker);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle());
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = googleMap.addMarker(options);
                    markers.add(marker);
                    items.put(marker, item);
                    onClusterItemRendered(item, marker);
                }
            }
        }
    }

    /** A tap on one of this renderer's markers, handed to the cluster or item listener. */
    public boolean onMarkerClick(Marker marker) {
        T item = items.get(marker);
        if (item != null) return onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
        Cluster<T> cluster = clusters.get(marker);
        return cluster != null && onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    /** The cluster's size, or the largest bucket it reaches once it is beyond the first. */
    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size <= BUCKETS[0]) return size;
        for (int i = 0; i < BUCKETS.length - 1; i++) {
            if (size < BUCKETS[i + 1]) return BUCKETS[i];
        }
        return BUCKETS[BUCKETS.length - 1];
    }

    protected String getClusterText(int bucket) {
        return bucket < BUCKETS[0] ? String.valueOf(bucket) : bucket + "+";
    }

    protected int getColor(int clusterSize) {
        // Hue falls linearly with size: 150 gives 220 - 150 * 220 / 300 = 110. The library's falls
        // quadratically: ((300 - 150) / 300)^2 * 220 = 55.
        float hue = Math.max(0f, 220f - Math.min(clusterSize, 300) * 220f / 300f);
        return Color.HSVToColor(new float[]{hue, 1f, .6f});
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    /** A circle in getColor with the bucket's text. */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        int size = Math.round(40 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getColor(cluster.getSize()));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getClusterText(getBucket(cluster)), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {
    }
}
