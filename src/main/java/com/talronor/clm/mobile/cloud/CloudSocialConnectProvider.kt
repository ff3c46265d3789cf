/*
 * Provides the Maybe from the social use case's connectWithSocial. The use case is looked up from
 * the container each time the binding is invoked.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Maybe

object CloudSocialConnectProvider: (NoArgBindingKodein) -> Maybe<Any> {

    override fun invoke(singleton: NoArgBindingKodein): Maybe<Any> {
        return singleton.kodein.Instance(object : TypeReference<SocialContract.SocialUseCase>() {}).connectWithSocial("T")
    }
}
