/*
 * Assembles a CloudMemberRepository from four dependencies in the container: the cloud REST
 * service, the local repository, the shared REST member repository and the token repository.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudMemberRepository
import com.talronor.clm.mobile.cloud.member.data.CloudRestMemberRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.data.RestMemberRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudMemberRepositoryBinding {

    operator fun invoke(preBinding: NoArgBindingKodein): CloudMemberRepository {
        // Each instance call resolves from the container while this binding runs. All four types
        // must already be bound, or the Kodein lookup fails.
        return CloudMemberRepository(
            preBinding.instance<CloudRestMemberRepository>(),
            preBinding.instance<Architecture.LocalRepository>(),
            preBinding.instance<RestMemberRepository>(),
            preBinding.instance<Architecture.TokenRepository>()
        )
    }
}
