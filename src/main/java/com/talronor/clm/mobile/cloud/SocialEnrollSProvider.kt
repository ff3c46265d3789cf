/*
 * Provides the Maybe of a social enroll result by resolving SocialContract.SocialUseCase and
 * calling enroll with "S". Each invocation resolves the use case again and makes a fresh enroll
 * call.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

import io.reactivex.Maybe

internal object SocialEnrollSProvider : (NoArgBindingKodein) -> Maybe<SocialResultContract.SocialEnrollResult> {

    override operator fun invoke(kodeinAware: NoArgBindingKodein) =
        kodeinAware.instance<SocialContract.SocialUseCase>().enroll("S")
}
