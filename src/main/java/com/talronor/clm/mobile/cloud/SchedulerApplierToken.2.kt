package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Subclassing TypeReference keeps the SchedulerApplier type at runtime for Kodein lookups.
 */
class SchedulerApplierToken : TypeReference<Architecture.SchedulerApplier>()
