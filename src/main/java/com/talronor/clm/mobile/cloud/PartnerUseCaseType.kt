/*
 * Kodein type token naming the partner use case for lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.partner.PartnerContract
import com.github.salomonbrys.kodein.TypeReference

class PartnerUseCaseType : TypeReference<PartnerContract.PartnerUseCase>()
