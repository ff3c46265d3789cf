package com.talronor.clm.mobileapp.core.domain

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import com.talronor.clm.mobileapp.core.Architecture

/**
 * Routes the launcher shortcuts: an intent with a shortcut key goes to the router as the route
 * action of that key.
 */
class ShortcutsHandler(private val router: Architecture.Router) : Architecture.CLMCallback {

    companion object {
        const val SHORTCUT_KEY = "ShortcutKey"
    }

    private var activity: Activity? = null

    fun init(activity: Activity) {
        this.activity = activity
    }

    override fun onNewIntent(intent: Intent): Boolean {
        val destination = intent.getStringExtra(SHORTCUT_KEY) ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            activity?.getSystemService(ShortcutManager::class.java)?.reportShortcutUsed(destination)
        }
        router.nextScreen(BaseRouter.RouteAction(destination))
        return true
    }
}
