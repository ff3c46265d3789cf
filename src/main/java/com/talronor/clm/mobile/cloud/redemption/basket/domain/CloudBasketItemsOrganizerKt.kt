/*
 * Lets a basket item list ask for its first group option, using a fresh organizer on each call.
 */
@file:JvmName("CloudBasketItemsOrganizerKt")

package com.talronor.clm.mobile.cloud.redemption.basket.domain

import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem

fun List<BasketItem>.firstGroupOption(): CloudBasketContract.CloudBasketGroupOption? {
    val organizer = CloudBasketItemsOrganizer()
    return organizer.getFirstGroupOption(this)
}
