/*
 * Builds a CloudLoginUseCase whose nine constructor arguments are all resolved from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.login.CloudLoginUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudLoginUseCaseProvider : (NoArgBindingKodein) -> CloudLoginUseCase {
    /**
     * Each instance() call takes its type from the matching constructor parameter, so every
     * parameter type needs a binding in the container.
     */
    override fun invoke(provider: NoArgBindingKodein): CloudLoginUseCase =
            CloudLoginUseCase(provider.instance(), provider.instance(),
                    provider.instance(), provider.instance(),
                    provider.instance(), provider.instance(),
                    provider.instance(), provider.instance(),
                    provider.instance())


}
