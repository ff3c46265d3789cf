/*
 * Splits basket items into groups, one per supplier and delivery type with all online items in a
 * single group, and builds one order request per group. getAllGroupOptions derives the distinct
 * group keys, getItemsGroupForOption collects the items for a key, and groupItemsBySupplier pairs
 * them so each item lands in exactly one group. Every reward is cast to CloudReward along the way.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.domain

import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudDeliveryMethod
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketUtils
import com.talronor.clm.mobile.cloud.redemption.data.CloudOrderRequest
import com.talronor.clm.mobile.cloud.redemption.reward.CloudRewardDeliveryType
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.OrderReward
import com.talronor.clm.mobileapp.redemption.reward.RewardContract

class CloudBasketItemsOrganizer : CloudBasketContract.CloudBasketItemsOrganizer {

    /**
     * Groups follow option order and none is empty, since each option comes from an item; an empty
     * basket gives an empty list.
     */
    override fun groupItemsBySupplier(items: List<BasketItem>): List<List<BasketItem>> {
        val groupOptions = getAllGroupOptions(items)
        val itemsGroups = mutableListOf<List<BasketItem>>()
        groupOptions.forEach { groupOption ->
            itemsGroups.add(getItemsGroupForOption(groupOption, items))
        }
        return itemsGroups
    }

    /**
     * Gives the online option when any item is online, since its null supplier code sorts first,
     * else the option with the lowest supplier code, and null for an empty basket.
     */
    override fun getFirstGroupOption(items: List<BasketItem>): CloudBasketContract.CloudBasketGroupOption? {
        val groupOptions = getAllGroupOptions(items)
        return if (groupOptions.isNotEmpty()) {
            groupOptions[0]
        } else null
    }

    /**
     * distinctBy keeps the first of each pair, and the stable sortedBy puts the null supplier
     * first. Example: a non-online item from S2, an online item from S3 and a non-online one from
     * S1 give (null, ONLINE), (S1, ...), (S2, ...).
     */
    override fun getAllGroupOptions(items: List<BasketItem>): List<CloudBasketContract.CloudBasketGroupOption> {
        val allSuppliers = mutableListOf<CloudBasketContract.CloudBasketGroupOption>()
        for (item in items) {
            if ((item.reward as CloudReward).deliveryType == CloudRewardDeliveryType.ONLINE) {
                allSuppliers.add(CloudBasketContract.CloudBasketGroupOption(null, (item.reward as CloudReward).deliveryType))
            } else allSuppliers.add(CloudBasketContract.CloudBasketGroupOption(
                (item.reward as CloudReward).supplier,
                (item.reward as CloudReward).deliveryType
            ))
        }
        // One option per supplier and delivery type pair
        return allSuppliers
            .distinctBy { Pair(it.supplierCode, it.deliveryType) }
            .sortedBy { it.supplierCode }
    }

    override fun getItemsGroupForOption(
        option: CloudBasketContract.CloudBasketGroupOption,
        items: List<BasketItem>
    ): List<BasketItem> {
        // Online options match on delivery type alone, in line with the null supplier in the
        // option; other types need both supplier and type to match.
        return if (option.deliveryType == CloudRewardDeliveryType.ONLINE) {
            items.filter {
                (it.reward as CloudReward).deliveryType == option.deliveryType
            }
        } else {
            items.filter {
                (it.reward as CloudReward).supplier == option.supplierCode &&
                        (it.reward as CloudReward).deliveryType == option.deliveryType
            }
        }
    }

    override fun prepareRedemptionRequests(
        items: List<BasketItem>,
        getDeliveryMethodForItemsGroup: (List<BasketItem>) -> CloudDeliveryMethod?
    ): List<CloudOrderRequest> {
        // The callback is called once per group, in group order, and may return null.
        return groupItemsBySupplier(items).map { group ->
            redemptionRequest(group, getDeliveryMethodForItemsGroup(group))
        }
    }

    private fun redemptionRequest(
        items: List<BasketItem>,
        deliveryMethod: CloudDeliveryMethod?
    ): CloudOrderRequest {
        val rewards = items.map { item ->
            redemptionRewardForItem(item)
        }
        // A null delivery method, or one other than HOME or POS, takes the else branch and sends
        // no method code, address or location.
        return when (deliveryMethod?.deliveryMethod) {
            RewardContract.RewardDeliveryMethod.HOME -> {
                val address =
                    deliveryMethod.deliveryAddress?.let { CloudBasketUtils.mapToSendAddress(it) }
                CloudOrderRequest(
                    deliveryAddress = address,
                    rewards = rewards,
                    deliveryMethod = deliveryMethod.deliveryMethod?.code,
                    basketItems = items
                )
            }
            RewardContract.RewardDeliveryMethod.POS -> {
                val location = deliveryMethod.deliveryLocation?.let {
                    CloudBasketUtils.mapToOrderDeliveryLocation(
                        it
                    )
                }
                CloudOrderRequest(
                    rewards = rewards,
                    deliveryMethod = deliveryMethod.deliveryMethod?.code,
                    deliveryLocation = location,
                    basketItems = items
                )
            }
            else -> {
                CloudOrderRequest(
                    rewards = rewards,
                    basketItems = items
                )
            }
        }
    }

    private fun redemptionRewardForItem(item: BasketItem): OrderReward {
        // Only a plan whose code equals the item id is taken, so pricePlanCode is either the item
        // id or null.
        val pricePlan =
            item.reward?.pricePlans?.firstOrNull { it.code == item.id }
        return OrderReward(item.id, quantity = item.quantity, pricePlanCode = pricePlan?.code)
    }
}
