/*
 * Adapts a Location to a clustering item placed at its address coordinates.
 */
package com.talronor.clm.mobileapp.location.map

import com.talronor.clm.mobileapp.location.LocationUtils
import com.talronor.clm.mobileapp.location.data.model.Location
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class ClmMapItem(var location: Location,
                 var partnerImageId: String = "",
                 var customerLocation: LatLng? = null
) : ClusterItem{

    /**
     * Computed once at construction, so assigning a new location later leaves the position
     * unchanged. When LocationUtils.isHaveCoordinates rejects the latitude and longitude strings,
     * the item is placed at 0,0.
     */
    private val latLng: LatLng =
        (location.address?.latitude ?: "").let { lat ->
            (location.address?.longitude ?: "").let { lng ->

                if (LocationUtils.isHaveCoordinates(lat, lng)) {
                    LatLng(location.address!!.latitude!!.toDouble(),
                        location.address!!.longitude!!.toDouble())
                } else LatLng(0.0, 0.0)
            }
        }

    override fun getTitle(): String {
        return location.name
    }

    override fun getPosition(): LatLng {
        return latLng
    }

    override fun getSnippet(): String {
        return ""
    }

}
