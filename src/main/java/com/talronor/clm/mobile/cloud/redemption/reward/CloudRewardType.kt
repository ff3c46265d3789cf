/*
 * Gives each cloud reward kind its own one-letter code.
 */
package com.talronor.clm.mobile.cloud.redemption.reward

enum class CloudRewardType(val code: String) {
    COUPON_REWARD("R"),
    CATALOG_REWARD("C"),
    CHARITY_REWARD("O");
}
