/*
 * Provides the CloudTierProgressTracker ModelHandler by resolving its type token from Kodein; the
 * null tag selects the untagged binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressTracker
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudTierProgressTrackerModelBinding :
    Function1<NoArgBindingKodein, ModelHandler<CloudTierProgressTracker>> by {
        it.kodein.Instance(CloudTierProgressTrackerModelType(), null)
    }
