/*
 * Kodein type key for an Observable of CustomerBalance lists; subclassing keeps both nested type
 * arguments.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class CustomerBalanceListObservableTypeRef: TypeReference<Observable<List<RewardContract.CustomerBalance>>>() {}
