/*
 * Holds a mutable list of reward results that starts empty.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl

class WrapperListRewardImpl : WrapperListReward {
    override var results: List<CloudRewardImpl> = emptyList()
}
