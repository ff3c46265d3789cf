/*
 * Supplies a Kodein binding's value: each call resolves the social use case and returns the Maybe
 * from its enroll method, called with the fixed argument "T".
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Maybe

/**
 * Holds no state, so this single object can serve as the provider function wherever it is bound.
 */
internal object SocialEnrollTProvider : (NoArgBindingKodein) -> Maybe<SocialResultContract.SocialEnrollResult> {

    override fun invoke(bindingKodein: NoArgBindingKodein): Maybe<SocialResultContract.SocialEnrollResult> =
        bindingKodein
            .instance<SocialContract.SocialUseCase>()
            .enroll("T")

}
