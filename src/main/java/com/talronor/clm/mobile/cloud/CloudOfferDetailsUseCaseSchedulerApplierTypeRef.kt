/*
 * Kodein type token for Architecture.SchedulerApplier, the fourth argument
 * CloudOfferDetailsUseCaseProvider resolves.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferDetailsUseCaseSchedulerApplierTypeRef : TypeReference<Architecture.SchedulerApplier>()
