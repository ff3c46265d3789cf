/*
 * Kodein type token for an Observable emitting lists of RewardContract.CustomerBalance, generics
 * preserved.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class CustomerBalanceListObservableTypeRef2 : TypeReference<Observable<List<RewardContract.CustomerBalance>>>()
