/*
 * Shared keys and result types for social sign-in. The string constants name each action (login,
 * enroll, connect, disconnect) for each provider, plus one key covering all of them. Single-letter
 * codes identify each provider's domain. The two sealed hierarchies extend SuccessResult, so login
 * and enroll outcomes travel through the same success path as other results.
 */
package com.talronor.clm.mobileapp.core.presentation

interface SocialResultContract {
    companion object {
        /* Facebook */
        const val FACEBOOK_LOGIN = "facebookLogin"
        const val FACEBOOK_ENROLL = "facebookEnroll"
        const val FACEBOOK_CONNECT = "facebookConnect"
        const val FACEBOOK_DISCONNECT = "facebookDisconnect"

        /* Twitter */
       const val TWITTER_LOGIN = "twitterLogin"
       const val TWITTER_ENROLL = "twitterEnroll"
       const val TWITTER_CONNECT = "twitterConnect"
       const val TWITTER_DISCONNECT = "twitterDisconnect"

        /* Google */
        const val GOOGLE_LOGIN = "googleLogin"
        const val GOOGLE_ENROLL = "googleEnroll"
        const val GOOGLE_CONNECT = "googleConnect"
        const val GOOGLE_DISCONNECT = "googleDisconnect"

        /* Apple */
        const val APPLE_LOGIN = "appleLogin"
        const val APPLE_ENROLL = "appleEnroll"
        const val APPLE_CONNECT = "appleConnect"
        const val APPLE_DISCONNECT = "appleDisconnect"

        /* All */
        const val ALL_SOCIAL = "allSocial"

        /* Domains */
        const val FACEBOOK_DOMAIN = "F"
        const val TWITTER_DOMAIN = "T"
        const val GOOGLE_DOMAIN = "A"
        const val APPLE_DOMAIN = "S"
    }

    sealed class SocialLoginResult : SuccessResult(){
        object SocialLoginSuccess: SocialLoginResult()
    }

    sealed class SocialEnrollResult : SuccessResult(){
        object SocialEnrollSuccess : SocialEnrollResult()
        /**
         * Returned when enrollment lacks data; it carries the registration form as a JSON string
         * so the form can be completed.
         */
        class SocialEnrollIncompleteData(val registrationFormJson: String): SocialEnrollResult()
    }
}
