/*
 * Contract for a position holding latitude and longitude as mutable strings.
 */
package com.talronor.clm.mobile.cloud.location.data

interface CloudGeoPosition {
    var latitude: String
    var longitude: String
}
