/*
 * Analytics sink that can also register further sinks; registration does nothing by default.
 */
package com.talronor.clm.mobileapp.core.domain.analytics

interface AnalyticsManager : ClmAnalytics {

    fun registerAnalytic(analytic: ClmAnalytics) {

    }
}
