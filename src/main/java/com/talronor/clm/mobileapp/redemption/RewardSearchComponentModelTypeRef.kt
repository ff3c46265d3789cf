/*
 * Names the RewardSearchComponentModel type to Kodein as a TypeReference for its bindings.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.domain.RewardSearchComponentModel
import com.github.salomonbrys.kodein.TypeReference

class RewardSearchComponentModelTypeRef: TypeReference<RewardSearchComponentModel>() {}
