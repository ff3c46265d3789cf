package com.talronor.clm.mobile.tracking

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Reads the last known location from the system's location providers. Callers ask for the location
 * permission first; without it the task fails with the SecurityException.
 */
class LocationTracker(private val context: Context) : TrackingContract.LocationTracking {

    @SuppressLint("MissingPermission")
    override fun lastLocation(callback: (Task<Location>) -> Unit) {
        val task = try {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The newest fix among the enabled providers wins.
            Tasks.forResult(manager.getProviders(true)
                    .mapNotNull { manager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time })
        } catch (e: SecurityException) {
            Tasks.forException<Location>(e)
        }
        callback(task)
    }

    override fun getUserDistanceTo(latitude: Double, longitude: Double, callback: (Float) -> Unit) {
        lastLocation { task ->
            task.addOnSuccessListener { location ->
                location?.let {
                    val target = Location(it.provider)
                    target.latitude = latitude
                    target.longitude = longitude
                    callback(it.distanceTo(target))
                }
            }
        }
    }
}
