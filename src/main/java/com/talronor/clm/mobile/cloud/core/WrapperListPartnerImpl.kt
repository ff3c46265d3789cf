/*
 * Concrete partner wrapper whose results list starts empty until it is filled.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl

class WrapperListPartnerImpl : WrapperListPartner {
    override var results: List<CloudPartnerImpl> = listOf()
}
