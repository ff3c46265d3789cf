/*
 * Kodein no-argument provider that builds an AddressUseCase from the address repository contract,
 * a scheduler applier and the application state, each resolved from the container.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.domain.AddressUseCase
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object AddressUseCaseDependency : (NoArgBindingKodein) -> AddressUseCase {
    override fun invoke(receiver: NoArgBindingKodein): AddressUseCase {
        // A receiver that is not a KodeinAwareBase makes this cast throw ClassCastException. Each
        // lookup uses a null tag, so untagged bindings are used, in constructor order.
        val base = receiver as KodeinAwareBase
        return AddressUseCase(
                base.kodein.Instance(object : TypeReference<AddressContract.AddressRepository>() {}, null),
                base.kodein.Instance(object : TypeReference<Architecture.SchedulerApplier>() {}, null),
                base.kodein.Instance(object : TypeReference<ApplicationContract.ApplicationState>() {}, null))
    }
}
