/*
 * Kodein provider that builds a new CloudPasswordPolicyHandler with no arguments on each
 * invocation, leaving the kodein parameter unused.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.parameters.model.CloudPasswordPolicyHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudPasswordPolicyHandlerProvider : (NoArgBindingKodein) -> CloudPasswordPolicyHandler {

    override fun invoke(kodein: NoArgBindingKodein) = CloudPasswordPolicyHandler()
}
