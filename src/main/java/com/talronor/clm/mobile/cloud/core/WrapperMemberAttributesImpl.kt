/*
 * Concrete member attribute wrapper holding a replaceable results list that starts empty.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.parameters.model.CloudMemberAttributesImpl

class WrapperMemberAttributesImpl : WrapperMemberAttributes {
    override var results: List<CloudMemberAttributesImpl> = emptyList()
}
