package com.talronor.clm.mobileapp.iot

import android.os.Bundle

/**
 * Hands the member's data to a connected device as Bundles.
 */
interface DataBundleProvider {
    fun getTransactions(): Bundle

    fun getOffers(): Bundle

    fun getCustomer(): Bundle

    fun getCoupons(): Bundle
}
