/*
 * Forwards analytics events and screen views to one Facebook AppEventsLogger, which is created
 * once when the instance is built.
 */
package com.talronor.clm.mobile.analytics.facebook

import android.content.Context
import android.os.Bundle
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalytics
import com.facebook.appevents.AppEventsLogger

class FacebookAnalytics(context: Context) : ClmAnalytics {

    private val logger = AppEventsLogger.newLogger(context)


    override fun logEvent(eventName: String, eventParameters: Bundle?) {
        logger.logEvent(eventName, eventParameters)
    }

    override fun logView(viewName: String) {
        // Views become plain events with no parameters, named after the view.
        logger.logEvent(viewName)
    }

}
