/*
 * Open login holder: only the network and token have no defaults, the token may still be null, and
 * channel is Channel.MOBILE when omitted.
 */
package com.talronor.clm.mobile.cloud.social.data.model

import com.talronor.clm.mobileapp.core.data.Channel

open class CloudSocialLoginData(
    override val socialToken: String?,
    override val socialKey: String? = null,
    override val socialNetwork: String,
    override val clientIdParameterCode: String? = null,
    override val scope: String? = null,
    override val channel: String? = Channel.MOBILE
): CloudSocialDataContract.CloudSocialLoginData
