package com.talronor.clm.mobile.analytics.google

import android.app.Application
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalytics
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.singleton

/**
 * Binds the Google analytic under tag "google", where the app's analytics manager picks it up.
 */
val googleAnalyticsDependency = Kodein.Module {
    bind<ClmAnalytics>(tag = "google") with singleton {
        GoogleAnalytics(instance<Application>())
    }
}
