/*
 * Kodein key for the pair of TierDetailsView and Fragment, keeping both generic arguments in the
 * key.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference
import kotlin.Pair

object TierDetailsViewFragmentPairTypeRef : TypeReference<Pair<TierContract.TierDetailsView, Fragment>>()
