/*
 * Generic results wrapper for reward suppliers, whose list starts empty until assigned.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardSupplierImpl

class WrapperSupplierImpl : WrapperResponse<CloudRewardSupplierImpl> {
    override var results: List<CloudRewardSupplierImpl> = emptyList()
}
