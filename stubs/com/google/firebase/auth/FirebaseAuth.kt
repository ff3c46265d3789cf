/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): a sign-in service, so no
 * provider is reached. Signing in with a provider signs in the account this device is set up with: the e-mail in the
 * JVM system property "clm.social.account" (default social.member@example.com), for every provider alike. Its token is
 * an unsigned JWT naming the account, as the loyalty server stand-in reads it. Only the members the app calls.
 */
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Base64

class FirebaseAuth private constructor() {

    /** A sign in started before the activity was recreated; this stand-in never leaves one pending. */
    val pendingAuthResult: Task<AuthResult>? = null

    var currentUser: FirebaseUser? = null
        private set

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val email = System.getProperty(ACCOUNT_PROPERTY) ?: DEFAULT_ACCOUNT
        val name = email.substringBefore('@').split('.', '_', '-').filter { it.isNotEmpty() }.map { it.replaceFirstChar(Char::uppercase) }
        val user = FirebaseUser(email, name.firstOrNull().orEmpty(), name.drop(1).joinToString(" "))
        currentUser = user
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val claims = """{"iss":"${provider.providerId}","sub":"${user.uid}","email":"$email","given_name":"${user.givenName}","family_name":"${user.familyName}"}"""
        val token = encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + encoder.encodeToString(claims.toByteArray()) + "."
        return Tasks.forResult(AuthResult(OAuthCredential(provider.providerId, token, user.uid), user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        const val ACCOUNT_PROPERTY = "clm.social.account"
        const val DEFAULT_ACCOUNT = "social.member@example.com"

        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class OAuthProvider private constructor(val providerId: String) {

    class Builder internal constructor(private val providerId: String) {
        fun build() = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

open class AuthCredential(val provider: String)

/** The provider's tokens: an ID token, and for OAuth 1 providers such as Twitter a secret. */
class OAuthCredential(provider: String, val idToken: String?, val secret: String?) : AuthCredential(provider)

class FirebaseUser(val email: String, val givenName: String, val familyName: String) {
    val uid: String get() = email
}

class AuthResult(val credential: AuthCredential?, val user: FirebaseUser?)
