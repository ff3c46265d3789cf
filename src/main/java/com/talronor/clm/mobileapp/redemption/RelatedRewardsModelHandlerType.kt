/*
 * Captures ModelHandler of RelatedRewards as a TypeReference, keeping the RelatedRewards argument
 * past type erasure.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.RelatedRewards
import com.github.salomonbrys.kodein.TypeReference

class RelatedRewardsModelHandlerType : TypeReference<ModelHandler<RelatedRewards>>()
