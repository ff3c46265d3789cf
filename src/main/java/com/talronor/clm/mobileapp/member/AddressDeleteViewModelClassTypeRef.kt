/*
 * Kodein type key for AddressDeleteViewModel, read from this object's generic supertype argument.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.address.AddressDeleteViewModel
import com.github.salomonbrys.kodein.TypeReference

object AddressDeleteViewModelClassTypeRef : TypeReference<AddressDeleteViewModel>()
