package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardSearchComponentRenderable
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures RewardSearchComponentRenderable as the exact type Kodein resolves against.
 */
class RedemptionDependencyKtRedemptionDependency1InvokeFactory42: TypeReference<RewardSearchComponentRenderable>() {}
