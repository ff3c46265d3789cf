/*
 * Kodein type key for the BasketSummaryPresenter contract, read from this subclass's generic
 * supertype.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class BasketSummaryPresenterTypeRef : TypeReference<BasketContract.BasketSummaryPresenter>()
