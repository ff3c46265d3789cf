/*
 * Provides the SocialNetwork ModelHandler by resolving its type token from Kodein with a null tag,
 * which means an untagged lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.SocialNetwork
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object SocialNetworkModelBinding : Function1<NoArgBindingKodein, ModelHandler<SocialNetwork>> by {
    it.kodein.Instance(SocialNetworkModelType(), null)
}
