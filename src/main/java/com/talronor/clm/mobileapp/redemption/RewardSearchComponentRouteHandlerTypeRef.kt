/*
 * Names the RewardSearchComponentRouteHandler type to Kodein as a TypeReference, so its bindings
 * can identify it.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardSearchComponentRouteHandler
import com.github.salomonbrys.kodein.TypeReference

class RewardSearchComponentRouteHandlerTypeRef: TypeReference<RewardSearchComponentRouteHandler>() {}
