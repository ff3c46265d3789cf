/*
 * Kodein type token for Architecture.SchedulerApplier, the fourth argument
 * CloudOfferUseCaseProvider resolves.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferUseCaseSchedulerApplierTypeRef : TypeReference<Architecture.SchedulerApplier>()
