/*
 * Maps the member's main balance stream into Price values, each labelled with the localized points
 * sign. The sign is taken from the current activity, which is found through ActivityWrapper in the
 * same container.
 */
package com.talronor.clm.mobile.cloud

import androidx.appcompat.app.AppCompatActivity

import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

import io.reactivex.Observable

internal object MainBalancePriceProvider : (NoArgBindingKodein) -> Observable<Price> {

    override fun invoke(binding: NoArgBindingKodein): Observable<Price> {
        // The use case is resolved on each invocation, and the cast assumes the context is
        // KodeinAwareBase.
        val memberUseCase: MemberContract.MemberUseCase =
                (binding as KodeinAwareBase).kodein.Instance(object : TypeReference<MemberContract.MemberUseCase>() {}, null)
        return memberUseCase.getMainBalance().map {
            // The activity is looked up again for each emitted balance. With no activity the label
            // becomes empty, so for example a balance of 120 gives Price(120, "").
            Price(it.balance, getActivity(binding)?.getString(R.string.labels_cma_core_common_points_sign) ?: "")
        }
    }


    private fun getActivity(binding: NoArgBindingKodein): AppCompatActivity? =
            (binding as KodeinAwareBase).kodein.Instance(object : TypeReference<ActivityWrapper>() {}, null).activity
}
