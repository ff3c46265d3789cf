/*
 * Provides the CloudPasswordPolicy ModelHandler by resolving its type token from the Kodein
 * container with no tag.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.parameters.CloudPasswordPolicy
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudPasswordPolicyModelBinding :
    Function1<NoArgBindingKodein, ModelHandler<CloudPasswordPolicy>> by {
        it.kodein.Instance(CloudPasswordPolicyModelType(), null)
    }
