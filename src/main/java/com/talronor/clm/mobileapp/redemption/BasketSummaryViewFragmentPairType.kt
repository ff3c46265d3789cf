/*
 * Captures a Pair of BasketSummaryView and Fragment as a TypeReference, so both generic arguments
 * survive erasure for Kodein.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

import kotlin.Pair

class BasketSummaryViewFragmentPairType : TypeReference<Pair<BasketContract.BasketSummaryView, Fragment>>()
