/*
 * Reward category wrapper that implements WrapperResponse directly, with no separate interface,
 * and whose results start empty.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardCategoryImpl

class WrapperListRewardCategoryImpl : WrapperResponse<CloudRewardCategoryImpl>   {
    override var results: List<CloudRewardCategoryImpl> = listOf()
}
