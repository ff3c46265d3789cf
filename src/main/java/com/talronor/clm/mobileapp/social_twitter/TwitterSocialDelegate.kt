package com.talronor.clm.mobileapp.social_twitter

import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.social.FirebaseSocialDelegate

/**
 * Signs in with Twitter through Firebase Authentication; the profile is that of the account signed in.
 */
class TwitterSocialDelegate(activityWrapper: ActivityWrapper) :
    FirebaseSocialDelegate(activityWrapper, DOMAIN, DOMAIN_URL, CLIENT_ID_PARAMETER_CODE) {

    companion object {
        const val CLIENT_ID_PARAMETER_CODE = "SSO_TWITTER_CLIENT_ID"

        /**
         * Also the Kodein binding tag, matching getTypeTag.
         */
        const val DOMAIN = "T"

        const val DOMAIN_URL = "twitter.com"
    }
}
