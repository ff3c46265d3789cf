/*
 * Kodein factory that builds a MemberUseCase for a given Android Context. The error handler,
 * member repository, scheduler applier, application state and data synchronization manager are
 * resolved without arguments. The only value that depends on the context is the Completable.
 */
package com.talronor.clm.mobileapp.member

import android.content.Context
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.member.domain.MemberUseCase
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein
import io.reactivex.Completable

internal object MemberUseCaseDependency : (BindingKodein, Context) -> MemberUseCase {
    override fun invoke(receiver: BindingKodein, context: Context): MemberUseCase {
        // A receiver that is not a KodeinAwareBase makes this cast throw ClassCastException before
        // any lookup. After the cast, the container is reached through base.kodein for plain
        // lookups and through base.With for the lookup that needs the context.
        val base = receiver as KodeinAwareBase
        // The arguments follow the MemberUseCase constructor order. The repository is bound with no
        // argument; the Completable is resolved with the context. The Completable is the one tagged
        // UPDATE_IDENTIFIERS_FORCED, not an untagged one.
        return MemberUseCase(
                base.kodein.Instance(object : TypeReference<Architecture.ErrorHandler>() {}, null),
                base.kodein.Instance(object : TypeReference<MemberContract.MemberRepository>() {}, null),
                base.With(object : TypeReference<Context>() {}, context).Instance(object : TypeReference<Completable>() {}, MemberContract.UPDATE_IDENTIFIERS_FORCED),
                base.kodein.Instance(object : TypeReference<Architecture.SchedulerApplier>() {}, null),
                base.kodein.Instance(object : TypeReference<ApplicationContract.ApplicationState>() {}, null),
                base.kodein.Instance(object : TypeReference<DataSynchronizationContract.DataSynchronizationManager>() {}, null))
    }
}
