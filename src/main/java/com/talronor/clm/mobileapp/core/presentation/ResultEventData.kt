package com.talronor.clm.mobileapp.core.presentation

import com.talronor.clm.mobileapp.core.util.ClmLogger
import android.util.Log

/**
 * A one-off event that a view model posts to its presenter.
 */
interface ResultEventData

/**
 * Wraps an event so that it is handled once, even when the view observes again.
 */
class ViewStateEvent<out T>(private val content: T) {

    private var handled = false

    /**
     * The event, or null once it has been handled.
     */
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}

/**
 * A failure to show; a message alone becomes the message of the cause.
 */
open class ErrorResult(val cause: Throwable) : ResultEventData {
    constructor(message: String?) : this(Throwable(message))
}

open class SuccessResult : ResultEventData

open class ProgressResult : ResultEventData

open class HideProgressResult : ResultEventData

fun logError(e: Throwable) {
    ClmLogger.log(Log.getStackTraceString(e))
}
