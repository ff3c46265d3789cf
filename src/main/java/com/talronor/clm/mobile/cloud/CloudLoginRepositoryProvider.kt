/*
 * Creates a CloudLoginRepository whose four constructor parameters are each resolved from the
 * container by the type that position expects.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.login.CloudLoginRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val CloudLoginRepositoryProvider = { singleton: NoArgBindingKodein ->

    CloudLoginRepository(
        singleton.instance(),
        singleton.instance(),
        singleton.instance(),
        singleton.instance()
    )
}
