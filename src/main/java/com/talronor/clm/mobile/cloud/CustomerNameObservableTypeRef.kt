/*
 * Preserves the generic Observable<RewardContract.CustomerName> at runtime so Kodein matches the
 * exact type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class CustomerNameObservableTypeRef :
    TypeReference<Observable<RewardContract.CustomerName>>()
