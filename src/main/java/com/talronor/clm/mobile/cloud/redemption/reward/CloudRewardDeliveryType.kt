/*
 * Lists the two ways a cloud reward is delivered: online or offline.
 */
package com.talronor.clm.mobile.cloud.redemption.reward

enum class CloudRewardDeliveryType {
    ONLINE, OFFLINE
}
