/*
 * Open enrollment holder in which both the social token and the network are required and non-null.
 */
package com.talronor.clm.mobile.cloud.social.data.model

open class CloudSocialEnrollmentData(
    override val socialToken: String,
    override val socialNetwork: String
): CloudSocialDataContract.CloudSocialEnrollmentData
