/*
 * Binding function that creates a new CloudTierProgressTrackerModelHandler on every invocation,
 * independent of anything in the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressTrackerModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudTierProgressTrackerModelHandlerBinding :
    Function1<NoArgBindingKodein, CloudTierProgressTrackerModelHandler> by {
        CloudTierProgressTrackerModelHandler()
    }
