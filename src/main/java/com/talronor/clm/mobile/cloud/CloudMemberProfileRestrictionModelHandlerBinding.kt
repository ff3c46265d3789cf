/*
 * Kodein provider that does not build anything itself: it asks the same container for the
 * ModelHandler of CloudMemberProfileRestriction. The matching TypeReference keeps the generic
 * argument intact for that lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.CloudMemberProfileRestriction
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudMemberProfileRestrictionModelHandlerBinding : (NoArgBindingKodein) -> ModelHandler<CloudMemberProfileRestriction> {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): ModelHandler<CloudMemberProfileRestriction> = with(noArgBindingKodein) {
        // A null tag selects the untagged binding registered for this exact parameterised type.
        kodein.Instance(CloudMemberProfileRestrictionModelHandlerReference(), null)
    }
}
