/*
 * A Kodein type token for Observable<List<CustomerBalance>>. Subclassing keeps the nested generic
 * arguments that erasure would otherwise drop.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

class CloudRewardFiltersCustomerBalanceObservableTypeReference :
    TypeReference<Observable<List<RewardContract.CustomerBalance>>>()
