/*
 * Resolves the SocialUseCase and returns the Maybe from connectWithSocial called with the fixed
 * argument "S". Each time the binding runs, it makes a new call.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Maybe

internal object SocialConnectBinding : (NoArgBindingKodein) -> Maybe<Any> {
    override fun invoke(kodein: NoArgBindingKodein): Maybe<Any> {
       return kodein.kodein.Instance(SocialUseCaseToken())
                .connectWithSocial("S")
    }

}
