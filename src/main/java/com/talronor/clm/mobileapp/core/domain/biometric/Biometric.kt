/*
 * Shows the androidx BiometricPrompt for login and checks whether biometric login should be
 * offered. It can report the outcome through plain callbacks or as an RxJava Single. Both prompt
 * methods take the activity from the shared ActivityWrapper and build a prompt titled with the
 * login label and subtitled with the user name. They hand callbacks to an executor built on the
 * main looper. doSupportBiometric is the check to make before prompting: it combines the API
 * level, the activity's presence, the BiometricManager status and a boolean resource.
 */
package com.talronor.clm.mobileapp.core.domain.biometric

import android.os.Build
import android.os.Looper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.core.util.ClmLogger
import io.reactivex.Single

/**
 * The activity is read from the wrapper on each call, not stored, so whether it is null is decided
 * at call time.
 */
open class Biometric(val context: ActivityWrapper) : BiometricContract.Biometric {

    override fun showPrompt(
        userName: String,
        successScan: () -> Unit,
        failureScan: () -> Unit,
        errorScan: () -> Unit
    ) {
        // Without an activity no prompt is shown and none of the three callbacks runs.
        if (context.activity != null) {
            val executor = UIThreadExecutor(Looper.getMainLooper())
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.activity!!.getString(R.string.labels_cma_core_action_login))
                .setSubtitle(userName)
                .setNegativeButtonText(context.activity!!.getString(R.string.labels_cma_core_action_cancel))
                .build()

            val promptCallback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    errorScan()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    successScan()
                }

                // Runs for each rejected scan while the prompt stays open, so failureScan may run
                // several times before a success or an error ends the prompt.
                override fun onAuthenticationFailed() {
                    failureScan()
                }
            }
            // The activity must be a FragmentActivity for this cast to succeed.
            BiometricPrompt(context.activity as FragmentActivity, executor, promptCallback).authenticate(promptInfo)
        }
    }

    override fun showPromptIfUseBiometric(userName: String): Single<String> {
        // Nothing runs until subscription, and each subscriber gets its own prompt.
        return Single.create { emitter ->
            if (context.activity != null) {
                val executor = UIThreadExecutor(Looper.getMainLooper())
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.activity!!.getString(R.string.labels_cma_core_action_login))
                    .setSubtitle(userName)
                    .setNegativeButtonText(context.activity!!.getString(R.string.labels_cma_core_biometric_cancelButton))
                    .build()

                // Emits "T" after a successful scan and "F" when the user cancels the prompt
                val callback = object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        // Skips emitting once the subscriber has disposed.
                        if (!emitter.isDisposed) {
                            emitter.onSuccess("T")
                        }
                    }

                    // A rejected scan leaves the prompt open for another try, so the Single keeps
                    // waiting.
                    override fun onAuthenticationFailed() {}

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        if (!emitter.isDisposed) {
                            // Either kind of cancel counts as a normal "F" result. Every other
                            // error code, such as a lockout, fails the Single with a
                            // BiometricError carrying the localized error text.
                            if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                                emitter.onSuccess("F")
                            } else {
                                emitter.onError(BiometricContract.BiometricError(context.activity!!.getString(R.string.labels_cma_core_biometric_error)))
                            }
                        }
                    }

                }
                BiometricPrompt(context.activity as FragmentActivity, executor, callback).authenticate(
                    promptInfo
                )
            }
        }
    }

    override fun doSupportBiometric(): Boolean {
        // Falls back to true when there is no activity or no resources. The activity check below
        // then returns false anyway.
        val isEnableBiometric = context.activity?.resources?.getBoolean(R.bool.isShowBiometric) ?: true
        // The activity null check must come before biometricAuthenticationAvailable, which
        // dereferences the activity with !!. The && chain stops at the first false, so the check
        // prevents that dereference.
        return hasSdkSupport() && context.activity != null && biometricAuthenticationAvailable() && isEnableBiometric
    }

    private fun biometricAuthenticationAvailable() =
        with(BiometricManager.from(context.activity!!)) {
            when (canAuthenticate()) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    ClmLogger.log("biometric availability: App can authenticate using biometrics.")
                    true
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    ClmLogger.log("biometric availability: No biometric features available on this device.")
                    false
                }
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    ClmLogger.log("biometric availability: Biometric features are currently unavailable.")
                    false
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    ClmLogger.log("biometric availability: The user hasn't associated any biometric credentials with their account.")
                    false
                }
                else -> {
                    // Any other status is treated as unavailable, without a log line.
                    false
                }
            }
        }

    /**
     * API 23 is the lowest level accepted.
     */
    private fun hasSdkSupport() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
