/*
 * Kodein provider that assembles a CloudParametersUseCase from seven untagged bindings. These are
 * the cloud parameters repository, a scheduler applier, the synchronization manager and interval,
 * a predicate factory, an error handler and shared preferences storage. Each invoke resolves them
 * anew, so the use case receives whatever scope those bindings define.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.parameters.CloudParametersUseCase
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

class CloudParametersUseCaseProvider : (NoArgBindingKodein) -> CloudParametersUseCase {
    /**
     * The arguments are positional and must follow the constructor's parameter order.
     */
    override fun invoke(kodein: NoArgBindingKodein): CloudParametersUseCase = CloudParametersUseCase(
        kodein.kodein.Instance(object : TypeReference<CloudContract.CloudParametersRepository>() {}, null),
        kodein.kodein.Instance(object : TypeReference<Architecture.SchedulerApplier>() {}, null),
        kodein.kodein.Instance(object : TypeReference<DataSynchronizationContract.DataSynchronizationManager>() {}, null),
        kodein.kodein.Instance(object : TypeReference<DataSynchronizationContract.SynchronizationInterval>() {}, null),
        kodein.kodein.Instance(object : TypeReference<PredicateFactory>() {}, null),
        kodein.kodein.Instance(object : TypeReference<Architecture.ErrorHandler>() {}, null),
        kodein.kodein.Instance(object : TypeReference<Architecture.SharedPreferencesRepository>() {}, null)
    )
}
