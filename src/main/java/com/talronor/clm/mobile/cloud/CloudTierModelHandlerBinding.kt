/*
 * Kodein provider function that builds a new CloudTierModelHandler on each call and ignores its
 * binding context.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudTierModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudTierModelHandlerBinding : (NoArgBindingKodein) -> CloudTierModelHandler {

    override fun invoke(binding: NoArgBindingKodein): CloudTierModelHandler = CloudTierModelHandler()
}
