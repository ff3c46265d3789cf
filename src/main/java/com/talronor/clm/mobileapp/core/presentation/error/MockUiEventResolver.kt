package com.talronor.clm.mobileapp.core.presentation.error

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.ClmLogger

/**
 * A resolver for what has no screen to show on (the main activity itself): it only logs what it
 * is asked to show.
 */
class MockUiEventResolver : Architecture.UiEventResolver {

    companion object {
        /**
         * The tag of the event handler that uses this resolver.
         */
        const val TAG = "MockUiEventResolver"
    }

    override fun showPopup(title: String, message: String, style: Architecture.UiEventResolver.Style, eventAction: UiEventAction?) {
        ClmLogger.log("Popup: $title $message")
    }

    override fun showPopup(titleRes: Int, message: String, style: Architecture.UiEventResolver.Style, eventAction: UiEventAction?) {
        ClmLogger.log("Popup: $titleRes $message")
    }

    override fun showPopup(titleRes: Int, messageRes: Int, style: Architecture.UiEventResolver.Style, eventAction: UiEventAction?) {
        ClmLogger.log("Popup: $titleRes $messageRes")
    }

    override fun showSnackbar(message: String, style: Architecture.UiEventResolver.Style, duration: Architecture.UiEventResolver.Duration, eventAction: UiEventAction?) {
        ClmLogger.log("Snackbar: $message")
    }

    override fun showSnackbar(messageRes: Int, style: Architecture.UiEventResolver.Style, duration: Architecture.UiEventResolver.Duration, eventAction: UiEventAction?) {
        ClmLogger.log("Snackbar: $messageRes")
    }

    override fun showProgress() = Unit

    override fun hideProgress() = Unit
}
