/*
 * Open implementation of the connection contract: socialNetwork is required, while the token, key
 * and clientIdParameterCode default to null.
 */
package com.talronor.clm.mobile.cloud.social.data.model

open class CloudSocialConnectionData(
    override val socialToken: String? = null,
    override val socialNetwork: String,
    override val socialKey: String? = null,
    override val clientIdParameterCode: String? = null


): CloudSocialDataContract.CloudSocialConnectionData
