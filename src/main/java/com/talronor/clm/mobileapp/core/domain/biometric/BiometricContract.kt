/*
 * Declares the biometric login operations, the error type their Single reports, and a shared key
 * string.
 */
package com.talronor.clm.mobileapp.core.domain.biometric

import io.reactivex.Single

interface BiometricContract {
    interface Biometric {
        /**
         * failureScan and errorScan default to no-ops, so callers may pass only the success
         * handler.
         */
        fun showPrompt(
            userName: String,
            successScan: () -> Unit,
            failureScan: () -> Unit = {},
            errorScan: () -> Unit = {}
        )

        fun showPromptIfUseBiometric(userName: String): Single<String>

        fun doSupportBiometric(): Boolean
    }

    class BiometricError(message: String) : Throwable(message)

    companion object {
        val IS_SHOW_BIOMETRIC = "IS_SHOW_BIOMETRIC"
    }

}
