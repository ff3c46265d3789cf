/*
 * A second Kodein provider that builds a CloudParametersUseCase exactly as
 * CloudParametersUseCaseProvider does, resolving the same seven untagged dependencies. A change to
 * the use case's constructor has to be applied to both providers.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.parameters.CloudParametersUseCase
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

class CloudParametersUseCaseProvider2 : (NoArgBindingKodein) -> CloudParametersUseCase {
    /**
     * Each dependency is looked up through the wrapped Kodein at call time, in the constructor's
     * parameter order. The null tag selects the default binding for each type.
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
