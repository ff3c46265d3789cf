/*
 * Draws map pins for ClmMapItem clusters: each single item first gets a plain coloured pin, then
 * gets the partner image drawn into a copy of that pin once the image renderer hands back a
 * bitmap. Composed descriptors are cached per partnerImageId in each renderer. The base pin bitmap
 * and its descriptor are cached in the companion, so all renderers share them. Any group of two or
 * more items is drawn as a cluster.
 */
package com.talronor.clm.mobileapp.location.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.location.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/**
 * custom google cluster renderer, which sets custom markers
 */
class ClmClusterRenderer(val context: Context, val map: GoogleMap?, clusterManager: ClusterManager<ClmMapItem>) :
    DefaultClusterRenderer<ClmMapItem>(context, map, clusterManager) {

    /**
     * Keyed by partnerImageId, so items that share an image reuse one composed descriptor instead
     * of rendering the image again.
     */
    private val markersDescriptors = HashMap<String, BitmapDescriptor>()
    var styleResolver : CLMResourcesResolver
    private val imageRenderer : ImageRenderer
    private val iconSize: Int

    init {
        // The image renderer is injected with this renderer's context. styleResolver must be set
        // before any pin is drawn, because getColor reads it.
        imageRenderer = injector(context).with { this.context }.instance()
        styleResolver = injector(context).instance()
        iconSize = getIconDefaultSize(context)
    }

    override fun onBeforeClusterItemRendered(item: ClmMapItem, markerOptions: MarkerOptions) {
        // This plain pin shows until onClusterItemRendered swaps in the partner pin; getColor
        // ignores the argument 1.
        markerOptions.icon(getPinDescriptor(context, getColor(1)))
    }

    override fun onClusterItemRendered(clusterItem: ClmMapItem, marker: Marker) {
        marker.let { mMarker ->
            mMarker.tag ?: mMarker.apply { tag  = id }

            clusterItem.let { item ->
                markersDescriptors[item.partnerImageId]?.let {
                    mMarker.setIcon(it)

                } ?: imageRenderer.renderCustomBitmap(
                    item.partnerImageId,
                    { bitmap ->
                        // cache the composed pin so the image is rendered only once per partner
                        getDescriptorForMarker(context, bitmap, getColor(1)).let { descriptor ->
                            markersDescriptors[item.partnerImageId] = descriptor
                            mMarker.setIcon(descriptor)
                        }
                    },
                    iconSize, iconSize
                )
            }
        }
    }

    /**
     * Every cluster size maps to the same secondary style colour.
     */
    override fun getColor(clusterSize: Int): Int {
        return styleResolver.resolveColor(R.string.styles_color_secondary)
    }

    override fun getClusterText(bucket: Int): String {
        return super.getClusterText(bucket)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<ClmMapItem>): Boolean {
        return cluster.size > 1
    }

    companion object {

        private var pinBitmap: Bitmap? = null
        private var pinDescriptor: BitmapDescriptor? = null

        /**
         * Draws on a mutable copy so the shared pin bitmap stays unchanged, and returns the shared
         * plain pin when bitmap is null. Example: a 100 px wide pin and a 60 px image put the
         * image at offset 20 on both axes.
         */
        fun getDescriptorForMarker(context: Context, bitmap: Bitmap?, color: Int): BitmapDescriptor =
            getPinBitmap(context, color).copy(pinBitmap!!.config, true)
            .let { mutableMarkerBitmap ->
                bitmap?.let { bmp ->
                        Canvas(mutableMarkerBitmap).run {
                        drawBitmap(bmp, ((width - bmp.width) /2).toFloat(),
                            ((width - bmp.width) /2).toFloat(), null)
                    }
                    BitmapDescriptorFactory.fromBitmap(mutableMarkerBitmap)
                }
            } ?: getPinDescriptor(context, color)

        private fun getPinBitmap(context: Context, color: Int): Bitmap {
            // The first call creates the pin in the colour it is given; later calls return that
            // cached bitmap whatever colour they pass.
            return pinBitmap ?: (ContextCompat.getDrawable(context, R.drawable.pin_shape))!!.let {
                pinBitmap = CLMResourcesResolver.drawableToBitmap(it, color)
                pinBitmap!!
            }
        }

        private fun getPinDescriptor(context: Context, color: Int): BitmapDescriptor {
            return  pinDescriptor ?: BitmapDescriptorFactory.fromBitmap(getPinBitmap(context, color)).let {
                pinDescriptor = it
                pinDescriptor!!
            }
        }

        fun getIconDefaultSize(context: Context): Int {
            return context.resources.getDimensionPixelSize(R.dimen.pin_image_size)
        }
    }
}
