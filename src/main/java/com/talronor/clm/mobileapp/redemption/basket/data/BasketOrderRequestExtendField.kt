package com.talronor.clm.mobileapp.redemption.basket.data

/**
 * The parts of an order typed in on the basket screens rather than taken from its items: the
 * promo codes and the comment.
 */
interface BasketOrderRequestExtendField {
    var coupons: List<String>
    var comment: String?
}
