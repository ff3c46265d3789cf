/*
 * Kodein provider that builds a new CloudRewardHandler with no arguments on each invocation,
 * leaving kodein unused.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudRewardHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudRewardHandlerProvider : (NoArgBindingKodein) -> CloudRewardHandler {

    override fun invoke(kodein: NoArgBindingKodein) = CloudRewardHandler()
}
