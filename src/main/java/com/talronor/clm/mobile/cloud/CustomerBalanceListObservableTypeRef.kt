/*
 * Keeps Observable<List<RewardContract.CustomerBalance>> intact at runtime despite erasure, so
 * Kodein can match the full type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class CustomerBalanceListObservableTypeRef :
    TypeReference<Observable<List<RewardContract.CustomerBalance>>>()
