/*
 * Kodein type key that captures AddressDeletePresenter, so bindings and lookups use that type.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.address.AddressDeletePresenter
import com.github.salomonbrys.kodein.TypeReference

object AddressDeletePresenterClassTypeRef : TypeReference<AddressDeletePresenter>()
