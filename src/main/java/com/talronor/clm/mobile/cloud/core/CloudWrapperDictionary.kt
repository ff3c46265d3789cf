/*
 * Read-side contract for a dictionary group: a code and its Dictionary entries.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.Dictionary

interface CloudWrapperDictionary {
    val code: String
    val items: List<Dictionary>
}
