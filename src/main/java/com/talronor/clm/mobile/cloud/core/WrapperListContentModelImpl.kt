/*
 * Concrete content model wrapper whose results list starts empty until it is filled.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.data.model.realm.CloudContentModelImpl

class WrapperListContentModelImpl: WrapperListContentModel {
    override var results: List<CloudContentModelImpl> = listOf()
}
