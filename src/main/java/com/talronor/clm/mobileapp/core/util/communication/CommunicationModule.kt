package com.talronor.clm.mobileapp.core.util.communication

import android.content.Context

/**
 * Starts the application's messaging when the main activity is first created; the core has no
 * messaging, a part that has binds its own module.
 */
open class CommunicationModule {

    open fun init(context: Context) = Unit
}
