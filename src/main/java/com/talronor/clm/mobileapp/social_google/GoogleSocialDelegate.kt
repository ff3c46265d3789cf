package com.talronor.clm.mobileapp.social_google

import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.social.SocialContract
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider

/**
 * Signs in with Google through Firebase Authentication; the profile is that of the account signed in.
 */
class GoogleSocialDelegate(private val activityWrapper: ActivityWrapper) : SocialContract.SocialDelegate {

    companion object {
        const val CLIENT_ID_PARAMETER_CODE = "SSO_GOOGLE_CLIENT_ID"

        /**
         * Also the Kodein binding tag, matching getTypeTag.
         */
        const val DOMAIN = "A"

        const val DOMAIN_URL = "google.com"
    }

    private val firebaseAuth = FirebaseAuth.getInstance()

    private var loginResult: SocialContract.SocialLoginResult? = null

    override fun getTypeTag(): String = DOMAIN

    /**
     * Without a current activity there is nothing to sign in from, which counts as a cancel.
     */
    override fun login(callback: SocialContract.SocialCallback<SocialContract.SocialLoginResult>) {
        val activity = activityWrapper.getActivity() ?: return callback.onCancel()
        firebaseAuth.startActivityForSignInWithProvider(activity, OAuthProvider.newBuilder(DOMAIN_URL).build())
            .addOnSuccessListener { authResult ->
                val credential = authResult.credential as OAuthCredential
                SocialContract.SocialLoginResult("", credential.idToken!!, DOMAIN, credential.secret, CLIENT_ID_PARAMETER_CODE)
                    .also { loginResult = it }
                    .let(callback::onSuccess)
            }
            .addOnFailureListener(callback::onError)
    }

    override fun logOut(callback: SocialContract.SocialCallback<Unit>) {
        firebaseAuth.signOut()
        loginResult = null
        callback.onSuccess(Unit)
    }

    /**
     * The account of the last sign in; before any, there is none to give.
     */
    override fun fetchProfile(callback: SocialContract.SocialCallback<SocialContract.SocialProfile>) {
        val user = firebaseAuth.currentUser ?: return callback.onCancel()
        callback.onSuccess(SocialContract.SocialProfile(user.email, user.givenName, user.familyName, loginResult))
    }
}
