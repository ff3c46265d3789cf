package com.talronor.clm.mobile.cloud.fulfilllment

import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier

/**
 * Adds cloud-only fields to the base Identifier model.
 */
interface CloudIdentifier: Identifier {

    val visualMode: String

    val redemptionEnabled: Boolean

    /**
     * Indicates that it is main identifier
     */
    val main:Boolean

}
