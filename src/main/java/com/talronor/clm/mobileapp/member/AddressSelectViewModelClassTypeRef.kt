/*
 * Kodein type key for AddressSelectViewModel, read from this object's generic supertype argument.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.address.AddressSelectViewModel
import com.github.salomonbrys.kodein.TypeReference

object AddressSelectViewModelClassTypeRef : TypeReference<AddressSelectViewModel>()
