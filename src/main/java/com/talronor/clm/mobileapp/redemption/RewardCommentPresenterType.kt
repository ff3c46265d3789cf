/*
 * Captures the RewardContract.RewardCommentPresenter interface, distinct from the concrete
 * presentation class, as a TypeReference.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

class RewardCommentPresenterType : TypeReference<RewardContract.RewardCommentPresenter>()
