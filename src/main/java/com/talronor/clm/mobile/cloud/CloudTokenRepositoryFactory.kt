/*
 * Assembles a CloudTokenRepository from four dependencies resolved through Kodein, for callers
 * that supply an Android Context. The local and user repositories are resolved through bindings
 * that take that Context as their argument, while both REST repositories are resolved without it.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobile.cloud.data.token.CloudTokenRepository
import com.talronor.clm.mobile.cloud.data.token.CloudTokenRestRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

object CloudTokenRepositoryFactory: (BindingKodein, Context) -> CloudTokenRepository {
    override fun invoke(kodein: BindingKodein, context: Context): CloudTokenRepository {
        val localRepository : Architecture.LocalRepository = kodein.with(context).instance()
        val tokenRestRepository : TokenRestRepository = kodein.instance()
        val cloudTokenRestRepository : CloudTokenRestRepository = kodein.instance()
        val userRepository: UserContract.UserRepository = kodein.with(context).instance()
        // Argument order follows the CloudTokenRepository constructor: local, token REST, cloud
        // token REST, then user repository.
        return CloudTokenRepository(localRepository, tokenRestRepository, cloudTokenRestRepository, userRepository)
    }
}
