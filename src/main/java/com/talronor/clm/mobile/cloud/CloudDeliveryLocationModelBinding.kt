/*
 * Resolves the CloudDeliveryLocation ModelHandler from Kodein instead of constructing one.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudDeliveryLocationModelBinding :
    Function1<NoArgBindingKodein, ModelHandler<CloudDeliveryLocation>> by ({
        /**
         * The null tag selects the untagged binding for this type token.
         */
        it.kodein.Instance(CloudDeliveryLocationModelType(), null)
    })
