/*
 * Kodein binding that resolves the social use case and returns its login Maybe, called with a
 * fixed first argument and null second argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Maybe

internal object SocialLoginBinding : (NoArgBindingKodein) -> Maybe<Any> {
    override fun invoke(binding: NoArgBindingKodein): Maybe<Any> {
        val useCase: SocialContract.SocialUseCase = binding.instance()

        return useCase.login("T", null)
    }
}
