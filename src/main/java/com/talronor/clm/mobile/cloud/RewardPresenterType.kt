/*
 * Kodein type token for RewardContract.RewardPresenter, so container bindings and lookups can name
 * that type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

class RewardPresenterType : TypeReference<RewardContract.RewardPresenter>()
