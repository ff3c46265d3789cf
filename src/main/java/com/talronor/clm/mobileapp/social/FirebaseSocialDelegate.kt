package com.talronor.clm.mobileapp.social

import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider

/**
 * Signs in with the provider of [domainUrl] through Firebase Authentication; the profile is that of the account signed
 * in. [domain] is the provider's type tag (also its Kodein binding tag), [clientIdParameterCode] the parameter of its
 * client id.
 */
open class FirebaseSocialDelegate(
    private val activityWrapper: ActivityWrapper,
    private val domain: String,
    private val domainUrl: String,
    private val clientIdParameterCode: String
) : SocialContract.SocialDelegate {

    private val firebaseAuth = FirebaseAuth.getInstance()

    private var loginResult: SocialContract.SocialLoginResult? = null

    override fun getTypeTag(): String = domain

    /**
     * Without a current activity there is nothing to sign in from, which counts as a cancel.
     */
    override fun login(callback: SocialContract.SocialCallback<SocialContract.SocialLoginResult>) {
        val activity = activityWrapper.getActivity() ?: return callback.onCancel()
        firebaseAuth.startActivityForSignInWithProvider(activity, OAuthProvider.newBuilder(domainUrl).build())
            .addOnSuccessListener { authResult ->
                val credential = authResult.credential as OAuthCredential
                SocialContract.SocialLoginResult("", credential.idToken!!, domain, credential.secret, clientIdParameterCode)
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
