/*
 * Extends the shared transaction model with cloud-only fields, plus a default helper that renders
 * a location into the address text.
 */
package com.talronor.clm.mobile.cloud.transaction.data

import android.content.Context

import com.talronor.clm.mobileapp.core.util.AddressFormatter
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.transaction.data.model.Transaction

interface CloudTransaction : Transaction {
    var isDetailsUpdate: Boolean
    var address: String?
    var dateMonthAndYear: String
    /**
     * A null location, or a location without an address, sets address to null rather than keeping
     * the old value.
     */
    fun setAddress(location: Location?, context: Context) {
        address = location?.address?.let { AddressFormatter.renderAddress(it, context) }
    }

    val channelName: String
    val basicPointsTypeName: String
    val customerLogin: String
    val pointList: List<CloudPointTransaction>

}
