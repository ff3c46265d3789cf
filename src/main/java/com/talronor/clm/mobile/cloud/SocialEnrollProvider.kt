/*
 * Kodein provider that starts social enrollment through the social use case with the fixed
 * argument "A". It returns the resulting Maybe unchanged, and that Maybe can complete without
 * emitting a result.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Maybe

internal object SocialEnrollProvider : (NoArgBindingKodein) -> Maybe<SocialResultContract.SocialEnrollResult> {
    override fun invoke(kodein: NoArgBindingKodein): Maybe<SocialResultContract.SocialEnrollResult> {
        return kodein.kodein.instance<SocialContract.SocialUseCase>()
                .enroll("A")
    }
}
