/*
 * Captures ModelHandler<RewardCategory> for Kodein, since subclassing TypeReference keeps the
 * RewardCategory argument that erasure would otherwise drop.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class RewardCategoryModelHandlerTypeRef : TypeReference<ModelHandler<RewardCategory>>()
