/*
 * Resolves the social use case from Kodein on each call and returns the Maybe its
 * connectWithSocial yields for a fixed argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Maybe

internal object SocialConnectionProvider : (NoArgBindingKodein) -> Maybe<Any> {

    override fun invoke(kodein: NoArgBindingKodein): Maybe<Any> {
        return kodein.kodein.Instance(SocialUseCaseTypeRef(), null).connectWithSocial("A")
    }
}

/**
 * Untagged lookup key for the social use case.
 */
class SocialUseCaseTypeRef : TypeReference<SocialContract.SocialUseCase>()
