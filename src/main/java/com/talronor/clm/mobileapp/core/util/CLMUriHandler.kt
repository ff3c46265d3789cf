package com.talronor.clm.mobileapp.core.util

import android.content.Context
import android.content.Intent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.URI_FORGOT_PASSWORD_ROUTE
import com.github.salomonbrys.kodein.instance

/**
 * Routes the links that open the application: a password reset link (a path with "password" and a
 * token parameter) opens the password change.
 */
class CLMUriHandler(private val context: Context) : Architecture.CLMCallback {

    override fun onNewIntent(intent: Intent): Boolean {
        val uri = intent.data ?: return false
        val token = uri.getQueryParameter(TOKEN) ?: return false
        if (uri.path?.contains(PASSWORD_PATH, ignoreCase = true) != true) return false
        context.injector().instance<Architecture.Router>().nextScreen(URI_FORGOT_PASSWORD_ROUTE(token))
        // The link is used: an activity recreated with this intent (as at a start in another language) opens it no more
        intent.data = null
        return true
    }

    private companion object {
        const val TOKEN = "token"
        const val PASSWORD_PATH = "password"
    }
}
