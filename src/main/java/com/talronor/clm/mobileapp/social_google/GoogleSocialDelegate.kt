package com.talronor.clm.mobileapp.social_google

import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.social.FirebaseSocialDelegate

/**
 * Signs in with Google through Firebase Authentication; the profile is that of the account signed in.
 */
class GoogleSocialDelegate(activityWrapper: ActivityWrapper) :
    FirebaseSocialDelegate(activityWrapper, DOMAIN, DOMAIN_URL, CLIENT_ID_PARAMETER_CODE) {

    companion object {
        const val CLIENT_ID_PARAMETER_CODE = "SSO_GOOGLE_CLIENT_ID"

        /**
         * Also the Kodein binding tag, matching getTypeTag.
         */
        const val DOMAIN = "A"

        const val DOMAIN_URL = "google.com"
    }
}
