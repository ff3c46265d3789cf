package com.talronor.clm.mobileapp.core.util

import androidx.appcompat.app.AppCompatActivity

/**
 * Holds the activity on screen; the application's activity callbacks keep it current.
 */
class ActivityWrapper {

    var activity: AppCompatActivity? = null
        @JvmName("currentActivity") get
        @JvmName("changeActivity") set

    fun getActivity(): AppCompatActivity? = activity

    fun setActivity(activity: AppCompatActivity?) {
        this.activity = activity
    }
}
