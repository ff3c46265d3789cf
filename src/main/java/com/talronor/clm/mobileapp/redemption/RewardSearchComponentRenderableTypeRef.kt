/*
 * Names the RewardSearchComponentRenderable type to Kodein as a TypeReference, so bindings can
 * identify it.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardSearchComponentRenderable
import com.github.salomonbrys.kodein.TypeReference

class RewardSearchComponentRenderableTypeRef: TypeReference<RewardSearchComponentRenderable>() {}
