/*
 * Kodein provider that builds a CloudParametersRepository by resolving its five collaborators from
 * the container on every invocation. The local repository, the shared parameters REST client, the
 * scheduler applier, the token repository and the cloud REST client are all looked up without a
 * tag.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.CloudParametersRepository
import com.talronor.clm.mobile.cloud.core.CloudParametersRestRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.parameters.ParametersRestRepository
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

class CloudParametersRepositoryProvider : (NoArgBindingKodein) -> CloudParametersRepository {
    /**
     * Arguments are positional, so this order must follow the constructor's parameter order.
     */
    override fun invoke(kodein: NoArgBindingKodein): CloudParametersRepository = CloudParametersRepository(
        kodein.kodein.Instance(object : TypeReference<Architecture.LocalRepository>() {}, null),
        kodein.kodein.Instance(object : TypeReference<ParametersRestRepository>() {}, null),
        kodein.kodein.Instance(object : TypeReference<Architecture.SchedulerApplier>() {}, null),
        kodein.kodein.Instance(object : TypeReference<Architecture.TokenRepository>() {}, null),
        kodein.kodein.Instance(object : TypeReference<CloudParametersRestRepository>() {}, null)
    )
}
