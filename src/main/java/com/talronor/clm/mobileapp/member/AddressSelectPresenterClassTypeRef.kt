/*
 * Kodein type key for AddressSelectPresenter, read from this object's generic supertype argument.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.address.AddressSelectPresenter
import com.github.salomonbrys.kodein.TypeReference

object AddressSelectPresenterClassTypeRef : TypeReference<AddressSelectPresenter>()
