/*
 * Names the nested RewardContract.RewardCommentViewModel type to Kodein as a TypeReference, so
 * bindings can identify it.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class RewardCommentViewModelTypeRef : TypeReference<RewardContract.RewardCommentViewModel>()
