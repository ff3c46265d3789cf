/*
 * Kodein key for the pair of AddressSelectView and Fragment, keeping both generic arguments in the
 * key.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference
import kotlin.Pair

object AddressSelectViewFragmentPairTypeRef : TypeReference<Pair<AddressContract.AddressSelectView, Fragment>>()
