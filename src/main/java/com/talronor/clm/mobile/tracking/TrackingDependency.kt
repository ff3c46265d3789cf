package com.talronor.clm.mobile.tracking

import android.app.Application
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.singleton

val trackingDependency = Kodein.Module {
    // One tracker for the application; it reads the providers again on every request.
    bind<TrackingContract.LocationTracking>() with singleton {
        LocationTracker(instance<Application>())
    }
}
