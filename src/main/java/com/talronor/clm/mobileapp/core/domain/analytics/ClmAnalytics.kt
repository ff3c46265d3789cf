/*
 * Analytics logging contract whose methods all have empty default bodies, so implementers override
 * only what they need.
 */
package com.talronor.clm.mobileapp.core.domain.analytics

import android.os.Bundle

interface ClmAnalytics {
    fun logView(viewName: String) {

    }

    fun logView(viewName: String, overrideClassName: String) {

    }

    fun logEvent(eventName: String, eventParameters: Bundle? = null) {

    }
}
