/*
 * Subclassing TypeReference keeps the Reward type argument at runtime, so Kodein can tell
 * ModelHandler<Reward> apart from other ModelHandler bindings.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.github.salomonbrys.kodein.TypeReference

class CloudRewardRepositoryModelHandlerRewardTypeRef : TypeReference<ModelHandler<Reward>>()
