package com.talronor.clm.mobile.tracking

import android.location.Location
import com.google.android.gms.tasks.Task

interface TrackingContract {

    interface LocationTracking {
        /**
         * Hands the callback a task with the device's last known location; the task's result is
         * null when no location is known yet.
         */
        fun lastLocation(callback: (Task<Location>) -> Unit)

        /**
         * Calls back with the distance in metres from the last known location to the given point;
         * without a known location there is no call.
         */
        fun getUserDistanceTo(latitude: Double, longitude: Double, callback: (Float) -> Unit)
    }
}
