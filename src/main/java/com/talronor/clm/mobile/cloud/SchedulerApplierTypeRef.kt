/*
 * Kodein type token for Architecture.SchedulerApplier, read from the generic superclass at
 * runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class SchedulerApplierTypeRef : TypeReference<Architecture.SchedulerApplier>()
