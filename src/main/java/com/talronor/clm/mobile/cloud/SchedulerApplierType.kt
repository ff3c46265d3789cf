/*
 * Kodein type token naming the scheduler applier for instance lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class SchedulerApplierType : TypeReference<Architecture.SchedulerApplier>()
