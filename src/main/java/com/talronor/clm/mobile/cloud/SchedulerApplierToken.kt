package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type key for the scheduler applier; the subclass keeps the type argument at runtime.
 * Subclassing TypeReference keeps the SchedulerApplier type at runtime for Kodein lookups.
 */
class SchedulerApplierToken : TypeReference<Architecture.SchedulerApplier>()
