package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Maybe

internal object SocialConnectBinding : (NoArgBindingKodein) -> Maybe<Any> {
    /**
     * Returns the Maybe from connectWithSocial("S") on the resolved social use case.
     */
    override fun invoke(p1: NoArgBindingKodein): Maybe<Any> {
       return p1.kodein.Instance(SocialUseCaseToken())
                .connectWithSocial("S")
    }

}
