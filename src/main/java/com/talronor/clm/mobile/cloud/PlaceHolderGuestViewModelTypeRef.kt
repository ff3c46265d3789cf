/*
 * Captures PlaceHolderGuestContract.PlaceHolderGuestViewModel as a runtime type token for Kodein
 * dependency lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.placeholderguest.PlaceHolderGuestContract
import com.github.salomonbrys.kodein.TypeReference

class PlaceHolderGuestViewModelTypeRef: TypeReference<PlaceHolderGuestContract.PlaceHolderGuestViewModel>()
