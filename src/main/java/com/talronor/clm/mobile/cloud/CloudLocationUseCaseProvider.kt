/*
 * Assembles a CloudLocationUseCase by resolving each of its eleven collaborators from a Kodein
 * binding by type. Because the object is a function from NoArgBindingKodein, it needs nothing
 * beyond the binding context. Each call runs every lookup and constructs a fresh use case. If any
 * of these types has no binding, the lookup fails and no use case is built.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobile.cloud.location.domain.CloudLocationUseCase
import com.talronor.clm.mobile.tracking.TrackingContract
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable

/**
 * Builds CloudLocationUseCase from the binding. Arguments are positional, so their order must
 * match the constructor's parameter list. The partner locations are looked up as
 * Observable<List<PartnerLocation>>, the type they are bound under.
 */
internal object CloudLocationUseCaseProvider : (NoArgBindingKodein) -> CloudLocationUseCase {
    /**
     * with(bind) makes each instance<T>() resolve against this binding; the arguments are
     * evaluated top to bottom, so the lookups run in that order.
     */
    override fun invoke(bind: NoArgBindingKodein): CloudLocationUseCase = CloudLocationUseCase(
        with(bind) { instance<Architecture.ErrorHandler>() },
        with(bind) { instance<LocationContract.LocationRepository>() },
        with(bind) { instance<ParametersContract.ParametersUseCase>() },
        with(bind) { instance<Architecture.SchedulerApplier>() },
        with(bind) { instance<TrackingContract.LocationTracking>() },
        with(bind) { instance<LocationContract.DirectionsUseCase>() },
        with(bind) { instance<Observable<List<LocationContract.PartnerLocation>>>() },
        with(bind) { instance<Context>() },
        with(bind) { instance<ApplicationContract.ApplicationState>() },
        with(bind) { instance<DataSynchronizationContract.DataSynchronizationManager>() },
        with(bind) { instance<PredicateFactory>() }
    )
}
