/*
 * Internal Kodein type token for Architecture.SchedulerApplier, visible only inside this module.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

internal class SchedulerApplierTypeRef2 : TypeReference<Architecture.SchedulerApplier>()
