/*
 * Kodein provider function that makes a new CloudMemberProfileRestrictionHandler each time it is
 * invoked. It ignores the binding context it is given.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudMemberProfileRestrictionHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudMemberProfileRestrictionHandlerBinding : (NoArgBindingKodein) -> CloudMemberProfileRestrictionHandler {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): CloudMemberProfileRestrictionHandler {
        return CloudMemberProfileRestrictionHandler()
    }
}
