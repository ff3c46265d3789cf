/*
 * Provides the CloudPasswordRestrictions ModelHandler by looking up its type token in the Kodein
 * container; the null tag picks the untagged binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.parameters.CloudPasswordRestrictions
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudPasswordRestrictionsModelBinding :
    Function1<NoArgBindingKodein, ModelHandler<CloudPasswordRestrictions>> by {
        it.kodein.Instance(CloudPasswordRestrictionsModelType(), null)
    }
