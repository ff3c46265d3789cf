/*
 * Assembles a CloudTransactionUseCase from twelve type-keyed Kodein lookups, one for each
 * constructor parameter. As a function from NoArgBindingKodein, it needs no input beyond the
 * binding context. Each call runs every lookup and constructs a fresh use case. Unlike the
 * location provider, it depends on the bound LocationContract.LocationUseCase rather than on the
 * location repository.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobile.cloud.transaction.domain.CloudTransactionUseCase
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.partner.PartnerContract
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudTransactionUseCaseProvider : (NoArgBindingKodein) -> CloudTransactionUseCase {
    /**
     * Arguments are positional, so their order must follow the constructor's parameter list. A
     * type with no binding makes its lookup fail, and nothing is constructed.
     */
    override fun invoke(bind: NoArgBindingKodein): CloudTransactionUseCase = CloudTransactionUseCase(
        with(bind) { instance<Architecture.ErrorHandler>() },
        with(bind) { instance<ParametersContract.ParametersUseCase>() },
        with(bind) { instance<PartnerContract.PartnerRepository>() },
        with(bind) { instance<TransactionContract.TransactionRepository>() },
        with(bind) { instance<Architecture.SchedulerApplier>() },
        with(bind) { instance<ApplicationContract.ApplicationState>() },
        with(bind) { instance<DataSynchronizationContract.DataSynchronizationManager>() },
        with(bind) { instance<TransactionContract.TransactionSynchronizationInterval>() },
        with(bind) { instance<PredicateFactory>() },
        with(bind) { instance<ClmDateFormatter>() },
        with(bind) { instance<LocationContract.LocationUseCase>() },
        with(bind) { instance<Context>() }
    )
}
