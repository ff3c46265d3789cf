/*
 * Keeps the redemption basket as BasketItem records in the local store and sends orders through
 * the REST repository. New items come from basketItemHandler and hold a copy of the cached Reward
 * looked up by code. Ordering prices each item from its matching price plan, then chains the token
 * lookup into the REST call. Other LocalRepository calls are delegated to localRepository.
 */
package com.talronor.clm.mobileapp.redemption.basket.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Implementation of [BasketContract.BasketRepository].
 *
 * @property localRepository local repository
 * @property restRepository REST repository
 *
 * @constructor
 * Creates basket repository
 */
public open class BasketRepository(private val restRepository: BasketRestRepository,
                                   protected val tokenRepository: Architecture.TokenRepository,
                                   protected val localRepository: Architecture.LocalRepository,
                                   private val basketItemHandler: ModelHandler<BasketItem>
) : Architecture.LocalRepository by localRepository, BasketContract.BasketRepository {

    /**
     * Saves a new item keyed by pricePlanCode without looking for an existing one, unlike
     * addToBasket.
     */
    override fun renewalItemBasket(reward: Reward, pricePlanCode: String) {
        val cachedReward = localRepository.getCopyByCode(Reward::class.java, reward.code)

        val basketItem = basketItemHandler.instantiate()
        basketItem.id = pricePlanCode
        basketItem.reward = cachedReward
        localRepository.save(basketItem)
    }

    override fun order(basketItems: List<BasketItem>, deliveryAddress: OrderAddress, doSimulate: Boolean): Single<BasketTransactionData> {
        // Items with zero or negative quantity are dropped before pricing.
        val validItems = basketItems.filter { it.quantity > 0 }
        val orderRewards = validItems.map { item ->
            val pricePlan = item.reward?.pricePlans?.find { it.code == item.id }
            val points = pricePlan?.let {
                // Variant "D" with a user setting uses the dynamic points, otherwise the plan's
                // fixed points; no matching plan prices the line at 0. Example: 150 points and
                // quantity 2 give 300.
                if (it.paymentVariant == "D" && it.pointsDynamicPricePlanUserSetting != null) {
                    it.pointsDynamicPricePlanUserSetting
                } else {
                    it.points
                }
            } ?: 0L

            OrderReward(item.id, item.quantity, points * item.quantity)
        }

        // With no valid items nothing is sent and an empty result returns at once.
        if (orderRewards.isEmpty()) {
            return Single.just(BasketTransactionDataImpl())
        }

        // Comment and coupons come from locally stored extra fields; an empty coupon list is sent
        // as null.
        val extendInfo = localRepository.get(BasketOrderRequestExtendField::class.java)
        val coupons = extendInfo?.coupons
        val comment = extendInfo?.comment

        // The order call runs on the io scheduler after the token arrives; the address must be an
        // OrderAddressImpl or the cast throws.
        return tokenRepository.getToken()
                .observeOn(Schedulers.io())
                .flatMap { token ->
                    restRepository.order(
                        token.token,
                        doSimulate,
                        OrderRequest(
                            deliveryAddress as OrderAddressImpl,
                            orderRewards,
                            comment,
                            if (coupons?.isEmpty() == true) null else coupons
                        )
                    )
                }
    }

    override fun addToBasket(reward: Reward, pricePlanCode: String, success: () -> Unit): Completable {
        return Single.fromCallable {
            // An existing item for this price plan gets one more unit; otherwise a new item holds
            // a copy of the cached reward.
            localRepository.getCopyById(BasketItem::class.java, pricePlanCode)?.apply {
                    quantity += 1
                } ?: run {
                    val cachedReward = localRepository.getCopyByCode(Reward::class.java, reward.code)
                    basketItemHandler.instantiate().apply {
                        id = pricePlanCode
                        this.reward = cachedReward
                    }
                }
            }
            .map {
                // The success callback goes to the local save; toCompletable drops the mapped
                // value.
                localRepository.save(it, success)
            }
                .toCompletable()
    }

    override fun clearBasket() {
        localRepository.deleteAll(BasketItem::class.java)
    }

    override fun deleteItem(item: BasketItem) {
        localRepository.delete(item)
    }

    override fun changeQuantity(item: BasketItem, quantity: Int) {
        // The quantity is set inside a local transaction instead of through save.
        localRepository.executeTransaction {
            item.quantity = quantity
        }
    }

}
