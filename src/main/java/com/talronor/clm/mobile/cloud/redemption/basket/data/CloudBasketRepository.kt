/*
 * Sends redemption orders to the cloud backend: both paths fetch an auth token from the inherited
 * tokenRepository, switch to the io scheduler and post through cloudRestRepository, passing the
 * simulate flag through unchanged. order builds the request itself from basket items, pricing each
 * one from its reward's price plans and adding coupons and a comment read from localRepository.
 * makeRedemption takes a prepared request and only fills in the delivery email from stored
 * customer details.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.data

import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketUtils
import com.talronor.clm.mobile.cloud.redemption.data.CloudOrderRequest
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketOrderRequestExtendField
import com.talronor.clm.mobileapp.redemption.basket.data.BasketRepository
import com.talronor.clm.mobileapp.redemption.basket.data.BasketRestRepository
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CloudBasketRepository(
    private val cloudRestRepository: CloudBasketRestRepository,
    restRepository: BasketRestRepository,
    tokenRepository: Architecture.TokenRepository,
    localRepository: Architecture.LocalRepository,
    basketItemHandler: ModelHandler<BasketItem>
) : BasketRepository(restRepository, tokenRepository, localRepository, basketItemHandler), CloudBasketContract.CloudBasketRepository {

    /**
     * Mutates the passed request before sending, so the caller's object keeps the overwritten
     * email afterwards.
     */
    override fun makeRedemption(redemptionRequest: CloudOrderRequest, simulate: Boolean): Single<BasketTransactionData> {
        var email: String? = null
        localRepository.get(CustomerDetails::class.java)?.address?.email?.let { email = it }
        // The email is replaced only when both a stored customer email and a delivery address
        // exist; otherwise the request is sent as given.
        if (email != null && redemptionRequest.deliveryAddress != null) redemptionRequest.deliveryAddress!!.email = email
        return tokenRepository
            .getToken()
            .observeOn(Schedulers.io())
            .flatMap { cloudRestRepository.order(it.token, simulate, redemptionRequest) }
    }

    override fun order(
        basketItems: List<BasketItem>,
        deliveryAddress: OrderAddress,
        doSimulate: Boolean
    ): Single<BasketTransactionData> {
        // Any other OrderAddress implementation makes this cast throw ClassCastException before
        // anything is sent.
        val address = (deliveryAddress as CloudOrderAddressImpl)
        // Items with zero or negative quantity are dropped and never reach the order.
        val filteredList = basketItems.filter { it.quantity > 0 }

        val orderRewards = mutableListOf<BasketContract.CloudOrderReward>()

        filteredList.forEach { basketItem ->
            var price: Long? = null
            // Uses the first price plan whose code equals the item id; for variant "D" with a user
            // setting, that setting wins over points, e.g. setting 120 and points 100 give 120,
            // and no matching plan or null points gives 0.
            price = (basketItem.reward?.pricePlans?.firstOrNull { item -> item.code == basketItem.id }?.let { pricePlan ->
                (if (pricePlan.paymentVariant == "D" && pricePlan.pointsDynamicPricePlanUserSetting != null)
                    pricePlan.pointsDynamicPricePlanUserSetting else pricePlan.points)?.let { price -> price.toLong() }
            }) ?: 0L
            // Partner falls back to an empty string when the reward is null.
            orderRewards.add(
                BasketContract.CloudOrderReward(
                    basketItem.id,
                    basketItem.quantity,
                    price,
                    (basketItem.reward as CloudReward?)?.partner ?: ""
                )
            )
        }

        // When every item was filtered out, an empty result is returned without fetching a token
        // or calling the server.
        if (orderRewards.isEmpty())
            return Single.just(CloudBasketTransactionDataImpl())

        val deliveryType = basketItems.map { it.reward?.deliveryMethod?.let { deliveryMethod -> deliveryMethod } }.firstOrNull()

        // Coupons and comment stay null when no extension field has been stored locally.
        val field = localRepository.get(BasketOrderRequestExtendField::class.java)
        val couponCodes = field?.coupons
        val comment = field?.comment


        // The request carries the mapped address, the priced rewards, the stored comment, a fixed
        // "H" value and an empty trailing list, with the other slots null.
        return tokenRepository
            .getToken()
            .observeOn(Schedulers.io())
            .flatMap { token ->
                cloudRestRepository.order(
                    token.token, doSimulate,
                    CloudOrderRequest(
                        CloudBasketUtils.mapToSendAddress(address),
                        null,
                        orderRewards,
                        null,
                        "H",
                        comment,
                        // an empty coupon list is sent as no coupons at all
                        if (couponCodes.isNullOrEmpty()) null else couponCodes,
                        emptyList()
                    )
                )
            }
    }
}
