/*
 * Internal Kodein type key for AddressDetailsPresenter, visible only inside this module.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.address.AddressDetailsPresenter
import com.github.salomonbrys.kodein.TypeReference

internal object AddressDetailsPresenterClassTypeRef : TypeReference<AddressDetailsPresenter>()
