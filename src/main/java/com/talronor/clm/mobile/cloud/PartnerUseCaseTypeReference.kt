/*
 * A Kodein type token for PartnerContract.PartnerUseCase, kept available as a runtime binding
 * type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.partner.PartnerContract
import com.github.salomonbrys.kodein.TypeReference

class PartnerUseCaseTypeReference : TypeReference<PartnerContract.PartnerUseCase>()
