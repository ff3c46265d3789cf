/*
 * Provider function that assembles MemberUseCase from six Kodein lookups. It needs no argument
 * from the caller, matching Kodein's no-argument binding form. Every dependency comes straight
 * from the container.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.member.domain.MemberUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable

internal object MemberUseCaseFactory : (NoArgBindingKodein) -> MemberUseCase {
    override fun invoke(kodein: NoArgBindingKodein): MemberUseCase {
        // Arguments are positional in the constructor's order. The Completable is resolved by the
        // UPDATE_IDENTIFIERS_FORCED tag, so a binding under that exact tag must exist, or Kodein
        // fails when this runs.
        return MemberUseCase(
                kodein.instance<Architecture.ErrorHandler>(),
                kodein.instance<MemberContract.MemberRepository>(),
                kodein.instance<Completable>(MemberContract.UPDATE_IDENTIFIERS_FORCED),
                kodein.instance<Architecture.SchedulerApplier>(),
                kodein.instance<ApplicationContract.ApplicationState>(),
                kodein.instance<DataSynchronizationContract.DataSynchronizationManager>()
        )
    }
}
