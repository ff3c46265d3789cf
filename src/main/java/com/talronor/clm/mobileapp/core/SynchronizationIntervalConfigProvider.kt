package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.synchronize.SynchronizationIntervalConfig
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * The interval is hard-coded, not read from the container, so configuration elsewhere cannot
 * change it.
 *
 * Kodein: bind<SynchronizationIntervalConfig>() with singleton(SynchronizationIntervalConfigProvider).
 */
object SynchronizationIntervalConfigProvider : (NoArgBindingKodein) -> SynchronizationIntervalConfig {
    override fun invoke(kodein: NoArgBindingKodein): SynchronizationIntervalConfig =
        SynchronizationIntervalConfig(60000L)
}
