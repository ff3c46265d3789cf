/*
 * Captures an Observable of Renderable lists as a TypeReference, keeping both nested type
 * arguments for Kodein.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

class RewardRenderablesObservableType : TypeReference<Observable<List<RewardContract.Renderable>>>()
