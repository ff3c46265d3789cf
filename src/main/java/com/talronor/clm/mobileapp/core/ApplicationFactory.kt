package com.talronor.clm.mobileapp.core

import android.app.Application
import android.content.Context
import com.github.salomonbrys.kodein.bindings.BindingKodein

/**
 * Fetches the Application from the Context's application context and returns Application object.
 */
object ApplicationFactory: (BindingKodein, Context) -> Application {
    override fun invoke(binding: BindingKodein, context: Context): Application {
        // The cast assumes the context's applicationContext is the Application instance.
        return context.applicationContext as Application
    }

}
