/*
 * Sends analytics to Firebase Analytics and fetches the Firebase instance on every call instead of
 * keeping it. Events go straight through. Screen views need the current activity, which is looked
 * up through the dependency injector.
 */
package com.talronor.clm.mobile.analytics.google

import android.content.Context
import android.os.Bundle
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalytics
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import com.google.firebase.analytics.FirebaseAnalytics

class GoogleAnalytics(private val context: Context) : ClmAnalytics {

    override fun logEvent(eventName: String, eventParameters: Bundle?) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, eventParameters)
    }

    /**
     * Nothing is logged when the wrapper holds no activity. Passing null as the class override
     * lets Firebase use the activity's own class name.
     */
    override fun logView(viewName: String) {
        (context.injector() as KodeinAwareBase).instance<ActivityWrapper>().activity?.let { activity ->
            FirebaseAnalytics.getInstance(context).setCurrentScreen(activity, viewName, null)
        }
    }

    /**
     * Same as the other overload, but the given name replaces the activity class name in the
     * screen report.
     */
    override fun logView(viewName: String, overrideClassName: String) {
        (context.injector() as KodeinAwareBase).instance<ActivityWrapper>().activity?.let { activity ->
            FirebaseAnalytics.getInstance(context).setCurrentScreen(activity, viewName, overrideClassName)
        }
    }
}
