/*
 * Builds a CloudAddressRepository for a no-argument Kodein binding, with every constructor
 * argument taken from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudAddressRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Each of the four instance() calls resolves the type its constructor position expects.
 */
internal val CloudAddressRepositoryProvider = { singleton: NoArgBindingKodein ->
    CloudAddressRepository(
        singleton.instance(),
        singleton.instance(),
        singleton.instance(),
        singleton.instance()
    )
}
