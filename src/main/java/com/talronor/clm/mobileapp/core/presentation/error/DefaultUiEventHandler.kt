package com.talronor.clm.mobileapp.core.presentation.error

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.data.model.error.ConnectionError
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.HideProgressResult
import com.talronor.clm.mobileapp.core.presentation.ProgressResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult

/**
 * Shows a screen's events through its resolver: a lost connection as a snackbar, a rejected login
 * by going to the login screen, any other failure with its message, and progress as progress.
 */
open class DefaultUiEventHandler(
    private val uiEventResolver: Architecture.UiEventResolver,
    private val router: Architecture.Router
) : Architecture.UiEventHandler {

    companion object {
        /**
         * What is shown for a failure without a message.
         */
        val DEFAULT_MESSAGE_RES = R.string.labels_cma_core_error_default
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        when (val cause = errorResult.cause) {
            is ConnectionError -> uiEventResolver.showSnackbar(R.string.labels_cma_core_error_connection, Architecture.UiEventResolver.Style.ERROR)
            is ApiError.InvalidToken -> router.routeToLoginScreen()
            else -> displayCauseMessageOrDefault(cause)
        }
    }

    /**
     * Shows the failure's message, or the default one.
     */
    open fun displayCauseMessageOrDefault(cause: Throwable) {
        val message = cause.message
        if (message.isNullOrBlank()) uiEventResolver.showSnackbar(DEFAULT_MESSAGE_RES, Architecture.UiEventResolver.Style.ERROR)
        else uiEventResolver.showPopup(R.string.labels_cma_core_error_dialog_title, message, Architecture.UiEventResolver.Style.ERROR)
    }

    override fun handleSuccessEvent(successResult: SuccessResult) = Unit

    override fun handleProgressEvent(progressResult: ProgressResult) {
        uiEventResolver.showProgress()
    }

    override fun handleHideProgressEvent(hideProgressResult: HideProgressResult) {
        uiEventResolver.hideProgress()
    }
}
