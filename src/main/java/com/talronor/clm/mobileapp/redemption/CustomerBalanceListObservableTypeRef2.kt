/*
 * Kodein type key for an Observable of CustomerBalance lists, the same full type as
 * CustomerBalanceListObservableTypeRef.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

@Suppress("unused")
class CustomerBalanceListObservableTypeRef2 : TypeReference<Observable<List<RewardContract.CustomerBalance>>>()
