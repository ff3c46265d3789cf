/*
 * Stateless helpers, held in a companion object, that turn basket and order data into member-side
 * models and fill the delivery address labels of an item view. The three map functions accept
 * nullable input and always return a value: a model whose fields may be null or empty, or null for
 * an unknown delivery code. setDeliveryAddress looks up the label views by id inside the given
 * view. It shows or hides them according to the item's selected delivery method string.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation

import android.content.Context
import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl
import com.talronor.clm.mobile.cloud.member.data.realm.CloudSendAddress
import com.talronor.clm.mobile.cloud.member.data.realm.OrderDeliveryLocation
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobileapp.core.util.AddressFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.redemption.reward.RewardContract

class CloudBasketUtils {
    companion object{
        /**
         * Each field is read with a safe call, so a null orderAddress yields a CloudSendAddress
         * whose fields are all null. The fifth constructor argument is always passed as null.
         */
        fun mapToSendAddress(orderAddress: CloudOrderAddressImpl?): CloudSendAddress {
            return CloudSendAddress(
                orderAddress?.email,
                orderAddress?.street,
                orderAddress?.postalCode,
                orderAddress?.city,
                null,
                orderAddress?.house,
                orderAddress?.country,
                orderAddress?.name
            )
        }

        /**
         * Compares value with the code of four delivery methods in the order HOME, POS, ONLINE,
         * EMAIL, and returns the first match. A null or unmatched value returns null, so callers
         * must handle a missing method.
         */
        fun mapToRewardDeliveryMethod(value: String?): RewardContract.RewardDeliveryMethod? {
            return when(value){
                RewardContract.RewardDeliveryMethod.HOME.code -> RewardContract.RewardDeliveryMethod.HOME
                RewardContract.RewardDeliveryMethod.POS.code -> RewardContract.RewardDeliveryMethod.POS
                RewardContract.RewardDeliveryMethod.ONLINE.code -> RewardContract.RewardDeliveryMethod.ONLINE
                RewardContract.RewardDeliveryMethod.EMAIL.code -> RewardContract.RewardDeliveryMethod.EMAIL
                else -> null
            }
        }

        /**
         * A null location, or a null code inside it, becomes an empty string, so the result never
         * carries nulls.
         */
        fun mapToOrderDeliveryLocation(deliveryLocation: CloudDeliveryLocation?): OrderDeliveryLocation {
            return OrderDeliveryLocation(
                deliveryLocation?.locationCode?:"",
                deliveryLocation?.partnerCode ?: ""
            )
        }

        /**
         * Only the POS and HOME codes show the address views. Any other method hides both views,
         * and so does a null basketItem, which makes method null.
         */
        fun setDeliveryAddress(basketItem: CloudBasketItemImpl?, view: View, context: Context) {
            val method = basketItem?.selectDeliveryMethod
            when(method){
                // The !! on basketItem below cannot fail, because method was non-null and so
                // basketItem was non-null.
                RewardContract.RewardDeliveryMethod.POS.code -> {
                    view.findViewById<CLMLabel>(R.id.deliveryAddressLabel).visibility = View.VISIBLE
                    view.findViewById<CLMLabel>(R.id.deliveryAddressValue).visibility = View.VISIBLE
                    // When locationAddress is null, both labels are made visible but the value
                    // text keeps whatever it already held.
                    basketItem!!.deliveryLocation!!.locationAddress?.let {
                        val address = AddressFormatter.renderAddress(
                            it.name,
                            it.street,
                            it.house ?: "",
                            it.city,
                            it.postalCode,
                            context
                        )
                        view.findViewById<CLMLabel>(R.id.deliveryAddressValue).text = address
                    }
                }
                RewardContract.RewardDeliveryMethod.HOME.code -> {
                    view.findViewById<CLMLabel>(R.id.deliveryAddressLabel).visibility = View.VISIBLE
                    view.findViewById<CLMLabel>(R.id.deliveryAddressValue).visibility = View.VISIBLE
                    // For HOME the member's delivery address is shown instead of the pickup
                    // location. A missing house is passed as an empty string.
                    basketItem!!.deliveryAddress?.let {
                        val address = AddressFormatter.renderAddress(
                            it.name,
                            it.street,
                            it.house ?: "",
                            it.city,
                            it.postalCode,
                            context
                        )
                        view.findViewById<CLMLabel>(R.id.deliveryAddressValue).text = address
                    }
                }
                else -> {
                    view.findViewById<CLMLabel>(R.id.deliveryAddressLabel).visibility = View.GONE
                    view.findViewById<CLMLabel>(R.id.deliveryAddressValue).visibility = View.GONE
                }
            }
        }
    }
}
