/*
 * Captures a Pair of WishlistView and Fragment as a TypeReference, so both generic arguments
 * survive erasure for Kodein.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.github.salomonbrys.kodein.TypeReference

import kotlin.Pair

class WishlistViewFragmentPairType : TypeReference<Pair<WishlistContract.WishlistView, Fragment>>()
