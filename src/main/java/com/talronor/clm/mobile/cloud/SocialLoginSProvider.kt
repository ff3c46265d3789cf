/*
 * Resolves the social use case from Kodein and returns the Maybe produced by its login call,
 * passing "S" and null.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Maybe

internal object SocialLoginSProvider : (NoArgBindingKodein) -> Maybe<Any> {
    override fun invoke(provider: NoArgBindingKodein): Maybe<Any> {
        return provider.kodein.Instance(object : TypeReference<SocialContract.SocialUseCase>() {}).login("S", null)
    }
}
