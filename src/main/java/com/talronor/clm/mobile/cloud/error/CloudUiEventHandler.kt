/*
 * Handles UI error events by the type of their cause. Three cloud-specific error types each send
 * the user to a dedicated screen through the router, and all other errors go to the default
 * handler. When a cause message is displayed, a message that is present appears in an error popup;
 * with no message, a snackbar shows the default message resource.
 */
package com.talronor.clm.mobile.cloud.error

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.core.CloudErrorSupportedError
import com.talronor.clm.mobile.cloud.login.CloudPasswordExpiredError
import com.talronor.clm.mobile.cloud.terms.CloudTaCNotAcceptedError
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.error.DefaultUiEventHandler
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.member.MemberContract

class CloudUiEventHandler(private val uiEventResolver: Architecture.UiEventResolver,
                          private val router: Architecture.Router,
                          private val cloudRepository: CloudContract.CloudRepository):DefaultUiEventHandler(uiEventResolver, router){

    override fun handleErrorEvent(errorResult: ErrorResult) {
        when {
            // The checks run in order and the first matching type wins; a cause that is none of
            // these three types is passed to the base handler unchanged.
            errorResult.cause is CloudTaCNotAcceptedError -> handleTaCError()
            errorResult.cause is CloudErrorSupportedError -> handleSupportedError()
            errorResult.cause is CloudPasswordExpiredError -> handlePasswordExpiredError()
            else -> super.handleErrorEvent(errorResult)
        }
    }

    override fun displayCauseMessageOrDefault(cause: Throwable) {
        // A null message falls through to the snackbar, but an empty non-null message still opens
        // a popup with empty text.
        cause.message?.let { uiEventResolver.showPopup("Error", it, Architecture.UiEventResolver.Style.ERROR) }
            ?: run { uiEventResolver.showSnackbar(DEFAULT_MESSAGE_RES) }

    }

    private fun handleTaCError() {
        ClmLogger.log("Tac error handled")
        router.routeAfterTacScreen()
    }

    private fun handleSupportedError(){
        // Missing content entries fall back to empty strings, so the update screen still opens,
        // with blank texts.
        val header = cloudRepository.getContentModel("upgradeRequiredTitle")?.value ?: ""
        val subheader = cloudRepository.getContentModel("upgradeRequired")?.value ?: ""
        router.routeToUpdateScreen(false, header, subheader)
    }

    private fun handlePasswordExpiredError(){
        // The password-expired screen is opened with a fixed token, not a value taken from the
        // error.
        router.nextScreen(MemberContract.PasswordExpiredData(token = "1"))

    }

}
