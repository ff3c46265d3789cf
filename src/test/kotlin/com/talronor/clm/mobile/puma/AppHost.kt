package com.talronor.clm.mobile.puma

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Plays the system's part for the app under Robolectric: starts the manifest's launcher activity,
 * then each activity the app starts (an activity already running gets the intent as a new one, as
 * a singleTask activity does), destroys the activities that finish, and runs the main looper until
 * [launch]'s condition holds.
 */
class AppHost {
    private val app = RuntimeEnvironment.getApplication()
    private val running = mutableListOf<ActivityController<out Activity>>()

    /** The activity on top. */
    val activity: Activity get() = running.last().get()

    fun launch(timeoutMillis: Long = 30_000, until: (Activity) -> Boolean): Activity {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity"))
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                start(next)
                continue
            }
            running.filter { it.get().isFinishing }.forEach {
                it.pause().stop().destroy()
                running.remove(it)
            }
            if (running.isNotEmpty() && until(activity)) return activity
            check(System.currentTimeMillis() < deadline) { "the app didn't get there in $timeoutMillis ms; on top: ${running.lastOrNull()?.get()}" }
            Thread.sleep(20)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val name = intent.component?.className ?: error("no component in $intent")
        val runningOne = running.find { it.get().javaClass.name == name && !it.get().isFinishing }
        if (runningOne != null) {
            runningOne.newIntent(intent)
        } else {
            running.add(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup())
        }
    }
}
