/*
 * Constructs a CloudErrorHandler, resolving both of its dependencies from the Kodein container by
 * their expected types.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.CloudErrorHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val CloudErrorHandlerProvider = { singleton: NoArgBindingKodein ->
    CloudErrorHandler(singleton.instance(), singleton.instance())
}
