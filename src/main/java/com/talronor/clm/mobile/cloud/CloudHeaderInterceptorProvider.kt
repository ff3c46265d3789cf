/*
 * Builds the cloud header interceptor for a no-argument Kodein binding, handing it the
 * shared-preferences repository resolved from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.CloudHeaderInterceptorImpl
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudHeaderInterceptorProvider : (NoArgBindingKodein) -> CloudHeaderInterceptorImpl {
    override fun invoke(kodein: NoArgBindingKodein): CloudHeaderInterceptorImpl {
        // A null tag selects the untagged binding.
        return CloudHeaderInterceptorImpl(kodein.kodein.Instance(SharedPreferencesRepositoryType(), null))
    }
}
