/*
 * Declares three read-only shapes of social sign-in data, and an open class of the same name
 * implements each one.
 */
package com.talronor.clm.mobile.cloud.social.data.model

interface CloudSocialDataContract {
    interface CloudSocialConnectionData {
        val socialToken: String?
        val socialNetwork: String
        val socialKey: String?
        val clientIdParameterCode: String?
    }
    /**
     * Login carries the connection fields plus scope and channel.
     */
    interface CloudSocialLoginData {
        val socialToken: String?
        val socialKey: String?
        val socialNetwork: String
        val clientIdParameterCode: String?
        val scope: String?
        val channel: String?
    }
    /**
     * Only this shape makes the token non-null.
     */
    interface CloudSocialEnrollmentData {
        val socialToken: String
        val socialNetwork: String
    }
}
