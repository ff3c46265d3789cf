/*
 * Kodein type token for CloudRedemptionContract.CloudRewardListViewModel, so container bindings
 * and lookups can name that type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.github.salomonbrys.kodein.TypeReference

class CloudRewardListViewModelType : TypeReference<CloudRedemptionContract.CloudRewardListViewModel>()
