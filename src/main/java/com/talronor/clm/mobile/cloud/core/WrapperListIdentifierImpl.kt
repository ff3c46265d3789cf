/*
 * Concrete identifier wrapper whose results list starts empty until it is filled.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.fulfilllment.CloudIdentifierImpl

class WrapperListIdentifierImpl : WrapperListIdentifier {
    override var results: List<CloudIdentifierImpl> = listOf()
}
