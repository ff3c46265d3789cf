/*
 * Kodein type key for the partner repository used by PartnerOffersProvider.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.partner.PartnerContract
import com.github.salomonbrys.kodein.TypeReference

class PartnerRepositoryToken : TypeReference<PartnerContract.PartnerRepository>()
