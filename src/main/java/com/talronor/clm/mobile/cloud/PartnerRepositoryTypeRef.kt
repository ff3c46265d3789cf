/*
 * Captures PartnerContract.PartnerRepository as a runtime type token for Kodein lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.partner.PartnerContract
import com.github.salomonbrys.kodein.TypeReference

class PartnerRepositoryTypeRef : TypeReference<PartnerContract.PartnerRepository>()
