/*
 * Captures Observable<List<RewardCategory>> for Kodein, where the superclass type argument keeps
 * the generics that erasure drops.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class RewardCategoryListObservableTypeRef: TypeReference<Observable<List<RewardCategory>>>() {}
