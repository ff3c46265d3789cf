/*
 * Signs the user in with Apple through Firebase Auth and hands the resulting credential to a
 * stored callback. login stores the callback, registers this object with the callbacks handler,
 * then checks for a pending auth result. If Firebase has one, its outcome is delivered; otherwise
 * a new provider sign-in is launched on the current activity. Both paths turn a successful
 * AuthResult into a SocialLoginResult carrying the ID token, the secret, the type tag and the
 * client-id parameter code. logOut signs out of Firebase and reports success at once, while
 * fetchProfile does nothing.
 */
package com.talronor.clm.mobile.social_apple

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.social.SocialContract
import com.talronor.clm.mobileapp.social.SocialContract.SocialLoginResult
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider

class AppleSocialDelegate (
        val clmCallbacksHandler: Architecture.CLMCallbacksHandler,
        val activityWrapper: ActivityWrapper
) : Architecture.CLMCallback, SocialContract.SocialDelegate {

    companion object {
        const val CLIENT_ID_PARAMETER_CODE = "SSO_APPLE_SERVICE_ID"

        const val DOMAIN = "S"

        const val DOMAIN_URL = "apple.com"
    }

    private var firebaseAuth = FirebaseAuth.getInstance()

    private fun startLogin() {
        // If the wrapper has no activity, no sign-in starts and the callback is never invoked.
        activityWrapper.getActivity()?.let {
            firebaseAuth.startActivityForSignInWithProvider(it, OAuthProvider.newBuilder(DOMAIN_URL).build())
                    .addOnSuccessListener { authResult ->
                        callback?.onSuccess(buildSocialLoginResult(authResult))
                    }.addOnFailureListener { exception ->
                        ClmLogger.log(exception.message + "")
                        callback?.onError(exception)
                    }
        }
    }

    private var callback: SocialContract.SocialCallback<SocialLoginResult>? = null

    override fun getTypeTag(): String {
        return DOMAIN
    }

    override fun login(callback: SocialContract.SocialCallback<SocialLoginResult>) {
        // Stored before any flow starts, since the success and failure listeners read this field.
        this.callback = callback

        clmCallbacksHandler.addCallback(this)

        checkPendingStatus()
    }

    private fun checkPendingStatus() {
        // A non-null pendingAuthResult means Firebase already has a provider sign-in under way, so
        // its outcome is awaited instead of starting another; startLogin runs only when it is
        // null.
        firebaseAuth.pendingAuthResult?.addOnSuccessListener { authResult ->
                    callback?.onSuccess(buildSocialLoginResult(authResult))
                }?.addOnFailureListener { exception ->
                    ClmLogger.log( exception.message + " AppleSocialDelegate")
                    callback?.onError(exception)
                }
        ?: startLogin()
    }

    /**
     * Success is reported synchronously, right after signOut returns.
     */
    override fun logOut(callback: SocialContract.SocialCallback<Unit>) {
        firebaseAuth.signOut()
        callback.onSuccess(Unit)
    }

    private fun buildSocialLoginResult(authResult: AuthResult?) : SocialLoginResult {
        val credential = authResult?.credential as OAuthCredential
        val token = credential.idToken
        val secret = credential.secret
        return SocialLoginResult("", token!!, DOMAIN, secret, CLIENT_ID_PARAMETER_CODE)
    }

    override fun fetchProfile(callback: SocialContract.SocialCallback<SocialContract.SocialProfile>) {
        //nothing to do
    }
}
