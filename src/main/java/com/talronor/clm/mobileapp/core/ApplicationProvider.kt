package com.talronor.clm.mobileapp.core

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Gets instance of [AppCompatActivity] and gets application from this activity.
 * Returns Application instance.
 */
object ApplicationProvider: (NoArgBindingKodein) -> Application {
    override fun invoke(binding: NoArgBindingKodein): Application {
        // Resolution fails unless an AppCompatActivity is bound in the container this binding runs
        // in.
        return binding.instance<AppCompatActivity>().application
    }
}
