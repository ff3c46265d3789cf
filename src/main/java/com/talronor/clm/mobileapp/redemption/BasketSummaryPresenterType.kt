/*
 * Captures the concrete BasketSummaryPresenter class as a Kodein TypeReference for binding and
 * lookup.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketSummaryPresenter
import com.github.salomonbrys.kodein.TypeReference

class BasketSummaryPresenterType : TypeReference<BasketSummaryPresenter>()
