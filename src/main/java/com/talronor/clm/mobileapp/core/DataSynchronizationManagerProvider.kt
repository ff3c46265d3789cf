/*
 * Builds a DataSynchronizationManager for a Kodein binding from the container's local repository
 * and scheduler applier, creating a new manager on each invoke.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.synchronize.DataSynchronizationManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object DataSynchronizationManagerProvider : (NoArgBindingKodein) -> DataSynchronizationManager {
    override fun invoke(kodein: NoArgBindingKodein): DataSynchronizationManager = kodein.run {
        // Argument order must match the DataSynchronizationManager constructor.
        DataSynchronizationManager(
            instance<Architecture.LocalRepository>(),
            instance<Architecture.SchedulerApplier>()
        )
    }
}
