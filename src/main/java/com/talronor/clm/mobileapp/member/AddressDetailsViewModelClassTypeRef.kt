/*
 * Kodein type key for AddressDetailsViewModel, read from this object's generic supertype argument.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.address.AddressDetailsViewModel
import com.github.salomonbrys.kodein.TypeReference

object AddressDetailsViewModelClassTypeRef : TypeReference<AddressDetailsViewModel>()
