/*
 * Builds a CloudTokenRepository from the same four dependency types as
 * CloudTokenRepositoryFactory, but resolves every one through a no-argument binding, so the caller
 * supplies no Context.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.token.CloudTokenRepository
import com.talronor.clm.mobile.cloud.data.token.CloudTokenRestRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CloudTokenRepositoryProvider: (NoArgBindingKodein) -> CloudTokenRepository {
    override fun invoke(kodein: NoArgBindingKodein): CloudTokenRepository {
        // Unlike the factory, the local and user repositories come from plain instance bindings,
        // so each of the two variants needs its own matching bindings registered.
        val localRepository : Architecture.LocalRepository = kodein.instance()
        val tokenRestRepository : TokenRestRepository = kodein.instance()
        val cloudTokenRestRepository : CloudTokenRestRepository = kodein.instance()
        val userRepository: UserContract.UserRepository = kodein.instance()

        return CloudTokenRepository(localRepository, tokenRestRepository, cloudTokenRestRepository, userRepository)
    }
}
