/*
 * Provides the CommunicationChannel ModelHandler by resolving its type token from the Kodein
 * container; the null tag means the untagged binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.CommunicationChannel
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CommunicationChannelModelBinding :
    Function1<NoArgBindingKodein, ModelHandler<CommunicationChannel>> by {
        it.kodein.Instance(CommunicationChannelModelType(), null)
    }
