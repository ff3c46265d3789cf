/*
 * Captures Observable<List<RewardContract.Renderable>> for Kodein, where the superclass type
 * argument keeps generics that erasure drops.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class RenderableListObservableTypeRef: TypeReference<Observable<List<RewardContract.Renderable>>>() {}
