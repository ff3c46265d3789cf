package com.talronor.clm.mobileapp.core.util

import android.content.Context
import com.talronor.clm.mobileapp.core.presentation.BaseApplication
import com.github.salomonbrys.kodein.Kodein

/**
 * The application's Kodein container, reached from any context of the application.
 */
fun injector(context: Context?): Kodein = (context!!.applicationContext as BaseApplication).kodein

/**
 * The application's Kodein container, as `context.injector()`.
 */
@JvmName("injectorOf")
fun Context?.injector(): Kodein = injector(this)

/**
 * The application's Kodein container, as `context.injector`.
 */
val Context?.injector: Kodein
    get() = injector(this)
