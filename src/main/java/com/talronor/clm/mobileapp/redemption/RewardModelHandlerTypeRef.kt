/*
 * Captures ModelHandler<Reward> for Kodein, since subclassing TypeReference keeps the Reward
 * argument that erasure would drop.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class RewardModelHandlerTypeRef : TypeReference<ModelHandler<Reward>>()
