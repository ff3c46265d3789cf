/*
 * Provider binding that assembles a TierUseCase from six dependencies resolved through Kodein.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.domain.TierUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object TierUseCaseProvider : (NoArgBindingKodein) -> TierUseCase {
    override fun invoke(provider: NoArgBindingKodein): TierUseCase {
        // Each instance() lookup takes its type from the matching TierUseCase constructor
        // parameter, so every one of those types needs its own binding in the container.
        return TierUseCase(provider.instance(), provider.instance(), provider.instance(), provider.instance(),
            provider.instance(), provider.instance())
    }
}
