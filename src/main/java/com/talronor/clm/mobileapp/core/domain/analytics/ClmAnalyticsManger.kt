/*
 * Forwards each view and event log to every registered analytics sink, in the order they were
 * registered.
 */
package com.talronor.clm.mobileapp.core.domain.analytics

import android.os.Bundle

class ClmAnalyticsManger : AnalyticsManager {

    var analytics: List<ClmAnalytics> = emptyList()

    override fun registerAnalytic(analytic: ClmAnalytics) {
        // Builds a new list instead of changing the old one, so a loop already running over the
        // old list is unaffected. Duplicates are kept and are called twice.
        this.analytics = analytics + analytic
    }

    override fun logEvent(eventName: String, eventParameters: Bundle?) {
        analytics.forEach { it.logEvent(eventName, eventParameters) }
    }

    override fun logView(viewName: String) {
        analytics.forEach { it.logView(viewName) }
    }

    override fun logView(viewName: String, overrideClassName: String) {
        analytics.forEach { it.logView(viewName, overrideClassName) }
    }
}
