package com.talronor.clm.mobileapp.location

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.location.data.model.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Coordinates and distances of locations, and the row list of a location's attributes.
 */
class LocationUtils {

    /**
     * The distance in kilometres along the earth's surface between the two points.
     */
    fun calculateDistance(from: LatLng, to: LatLng): Float {
        val result = FloatArray(1)
        android.location.Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0] / 1000
    }

    companion object {

        /**
         * True when both texts are numbers within the ranges of a latitude and a longitude.
         */
        fun isHaveCoordinates(latitude: String?, longitude: String?): Boolean {
            val lat = latitude?.trim()?.toDoubleOrNull() ?: return false
            val lng = longitude?.trim()?.toDoubleOrNull() ?: return false
            return lat in -90.0..90.0 && lng in -180.0..180.0
        }

        /**
         * One row per attribute the location has (value "1"): its icon from typeImageId, which
         * holds the set attributes' images in the same order, and its name.
         */
        fun renderableLocationAttributes(location: Location?, imageRenderer: ImageRenderer): Architecture.CLMListView.Renderable {
            val attributes = location?.attributes?.filter { it.value == "1" } ?: emptyList()
            val images = location?.typeImageId?.toList() ?: emptyList()
            return object : Architecture.CLMListView.Renderable {
                override val size = attributes.size

                override fun bindView(view: View, position: Int) {
                    view.findViewById<CLMLabel>(R.id.locationAttributeName).text = attributes[position].name
                    imageRenderer.render(view.findViewById<CLMTintableImageView>(R.id.locationAttributeImage),
                            images.getOrNull(position), R.drawable.placeholder)
                }
            }
        }
    }
}
