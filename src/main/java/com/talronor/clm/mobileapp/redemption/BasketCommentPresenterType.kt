/*
 * Captures the BasketCommentPresenter contract type as a Kodein TypeReference for binding and
 * lookup.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

class BasketCommentPresenterType : TypeReference<BasketContract.BasketCommentPresenter>()
