/*
 * Extends the app's Location with an optional geographic position that may be null.
 */
package com.talronor.clm.mobile.cloud.location.data

import com.talronor.clm.mobileapp.location.data.model.Location

interface CloudLocation : Location{
    val geoPos: CloudGeoPosition?
}
