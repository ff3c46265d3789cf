/*
 * Provides a Kodein no-argument binding returning a new SocialNetworkModelHandler on each call,
 * with the context argument left unused.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.SocialNetworkModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object SocialNetworkModelHandlerBinding : (NoArgBindingKodein) -> SocialNetworkModelHandler {
    override fun invoke(kodein: NoArgBindingKodein) = SocialNetworkModelHandler()
}
