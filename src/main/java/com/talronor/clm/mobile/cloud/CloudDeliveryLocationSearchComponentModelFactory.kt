/*
 * Kodein provider that builds a CloudDeliveryLocationSearchComponentModel by resolving the
 * location use case and the predicate factory from the container, with no caller argument and no
 * tag.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.domain.CloudDeliveryLocationSearchComponentModel
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudDeliveryLocationSearchComponentModelFactory :
    Function1<NoArgBindingKodein, CloudDeliveryLocationSearchComponentModel> {

    override fun invoke(provider: NoArgBindingKodein) =
        CloudDeliveryLocationSearchComponentModel(
            provider.kodein.Instance(LocationUseCaseRef(), null),
            provider.kodein.Instance(PredicateFactoryRef(), null),
        )

}
