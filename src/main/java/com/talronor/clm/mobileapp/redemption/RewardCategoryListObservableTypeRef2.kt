/*
 * Captures Observable<List<RewardCategory>> for Kodein, the same type as
 * RewardCategoryListObservableTypeRef, with its generics kept past erasure.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

@Suppress("unused")
class RewardCategoryListObservableTypeRef2 : TypeReference<Observable<List<RewardCategory>>>()
