package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

import kotlin.Pair

/**
 * Basket Confirmation
 */

class BasketConfirmationViewFragmentPairType : TypeReference<Pair<BasketContract.BasketConfirmationView, Fragment>>()
