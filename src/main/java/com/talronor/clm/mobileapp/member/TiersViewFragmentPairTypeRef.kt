/*
 * Kodein key for the pair of TiersView and Fragment, keeping both generic arguments.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference
import kotlin.Pair

object TiersViewFragmentPairTypeRef : TypeReference<Pair<TierContract.TiersView, Fragment>>()
