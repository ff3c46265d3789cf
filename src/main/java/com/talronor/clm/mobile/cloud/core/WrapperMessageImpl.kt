/*
 * Generic results wrapper for cloud messages, starting with an empty list.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.communication.CloudMessageImpl

class WrapperMessageImpl : WrapperResponse<CloudMessageImpl> {
    override var results: List<CloudMessageImpl> = emptyList()
}
