/*
 * Kodein type token whose superclass argument carries AddressContract.AddressDetailsViewModel at
 * runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.AddressContract
import com.github.salomonbrys.kodein.TypeReference

class AddressDetailsViewModelTypeRef : TypeReference<AddressContract.AddressDetailsViewModel>()
