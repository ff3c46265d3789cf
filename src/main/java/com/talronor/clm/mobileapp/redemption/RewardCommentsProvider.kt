/*
 * Answers any reward code with an Observable that emits one empty comment list and then completes;
 * the code is ignored.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.Comment
import com.github.salomonbrys.kodein.bindings.BindingKodein
import io.reactivex.Observable

internal object RewardCommentsProvider : (BindingKodein, String) -> Observable<List<Comment>> {
    override fun invoke(kodein: BindingKodein, rewardCode: String): Observable<List<Comment>> =
        Observable.just(listOf())
}
