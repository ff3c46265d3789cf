/*
 * Fixes the wrapped response element type to CloudRewardImpl.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl

interface WrapperListReward : WrapperResponse<CloudRewardImpl>
