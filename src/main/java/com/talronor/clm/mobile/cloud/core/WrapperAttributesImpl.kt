/*
 * Concrete attributes wrapper whose results list starts empty until it is filled.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.parameters.model.CloudAttributesImpl

class WrapperAttributesImpl: WrapperAttributes {
    override var results: List<CloudAttributesImpl> = listOf()
}
