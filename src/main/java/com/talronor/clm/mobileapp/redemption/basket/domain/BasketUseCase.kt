/*
 * Drives the redemption basket for the UI: it wraps repository reads and writes in Rx types,
 * re-prices the basket by simulation whenever items or the extra order fields change, and places
 * real orders. Basket items and one extra order field (coupons and a comment) live in the
 * repository. observeBasketTransactionSimulations combines their streams, throttles them and sends
 * each snapshot through sendBasketTransactionRequest with a placeholder address. order takes the
 * first address from the injected stream and clears the basket when the returned screen has no
 * error message. A failed simulation is replaced by totals computed locally from each item's
 * active price plan.
 */
package com.talronor.clm.mobileapp.redemption.basket.domain

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketTransactionForScreen
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketTransactionForScreenImpl
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketOrderRequestExtendField
import com.talronor.clm.mobileapp.redemption.basket.data.BasketPointBalance
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddressImpl
import com.talronor.clm.mobileapp.redemption.basket.data.realm.BasketOrderRequestExtendFieldImpl
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.util.concurrent.TimeUnit

/**
 * Open class with open mapping and request methods, so subclasses can change how transaction data
 * is sent and turned into the screen model.
 */
open class BasketUseCase(
    protected val repository: BasketContract.BasketRepository,
    private val wishlistRepository: WishlistContract.WishlistRepository,
    protected val errorHandler: Architecture.ErrorHandler,
    private val addressObservable: Observable<ClmOptional<OrderAddress>>,
    private val predicateFactory: PredicateFactory
) : BasketContract.BasketUseCase {

    companion object {
        /**
         * Address sent with every simulation request, and the fallback in order when the address
         * stream completes without emitting.
         */
        val SIMULATE_ADDRESS = OrderAddressImpl(
            "",
            "PL",
            "",
            "A",
            "A",
            "A",
            "A",
            "",
            "",
            SINGLETON_ID
        )
    }

    override fun renewalItemBasket(rewardCode: String, pricePlanCode: String) {
        // A reward code with no stored reward makes this return quietly, so nothing is renewed.
        val rewardCopy = repository.getCopyByCode(Reward::class.java, rewardCode) ?: return
        repository.renewalItemBasket(rewardCopy, pricePlanCode)
    }

    override fun addToBasket(
        reward: Reward,
        pricePlanCode: String,
        success: () -> Unit
    ): Completable {
        return repository.addToBasket(reward, pricePlanCode, success)
    }

    /**
     * combineLatest emits only once both sources have emitted; the extra field's value is dropped
     * and only acts as a trigger, so coupon or comment edits also re-run the simulation. Inside
     * publish the first snapshot goes out at once and later bursts wait for 300 ms of quiet;
     * switchMap drops an in-flight simulation when a newer snapshot arrives, so only the latest
     * result reaches the screen.
     */
    override fun observeBasketTransactionSimulations(): Observable<BasketTransactionForScreen> =
        Observable.combineLatest(observeBasket(), getExternalBasketField(), { basketItems, _ ->
            return@combineLatest basketItems
        })
            .publish { observable ->
                return@publish observable.take(1).concatWith(observable.debounce(300, TimeUnit.MILLISECONDS))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { basketItems ->
                return@switchMap sendBasketTransactionRequest(
                    basketItems,
                    SIMULATE_ADDRESS,
                    simulate = true
                )
                    .toObservable()
            }

    override fun order(basketItems: List<BasketItem>): Single<BasketTransactionForScreen> {
        // An empty stream falls back to the simulation address; an emitted but empty optional
        // instead fails the order with "No order address set".
        return addressObservable
            .first(ClmOptional.of(SIMULATE_ADDRESS))
            .flatMap {
                val address = it.value
                    ?: return@flatMap Single.error<BasketTransactionForScreen>(
                        IllegalStateException("No order address set")
                    )
                return@flatMap sendBasketTransactionRequest(basketItems, address, false)
            }
            .doOnSuccess { screen ->
                if (screen.errorMessage.isNullOrEmpty()) {
                    // doOnSuccess never runs on an error, and a returned screen with an error
                    // message also keeps the basket, so only a clean order empties it.
                    repository.clearBasket()
                }
            }
    }

    open fun sendBasketTransactionRequest(
        basketItems: List<BasketItem>,
        address: OrderAddress,
        simulate: Boolean
    ): Single<BasketTransactionForScreen> {
        // The request runs on the io scheduler and results come back on the main thread; the error
        // handler sees raw failures before mapping, and errors from the mapping step also reach
        // onErrorResumeNext.
        return repository.order(basketItems, address, simulate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(errorHandler.handleSingleError())
            .map(::mapBasketTransactionData)
            .onErrorResumeNext {
                ClmLogger.log("LOGGGIN ${it.message}")
                // A simulation never fails: its error becomes a screen with locally summed prices
                // and the message, which keeps the switchMap stream in
                // observeBasketTransactionSimulations alive. Real orders pass the error to the
                // caller.
                return@onErrorResumeNext if (simulate) Single.just(
                    createErrorTransactionData(basketItems, it)
                )
                else Single.error(it)
            }
    }

    override fun addToWishlist(item: BasketItem): Completable =
        Completable.fromCallable {
            // The reward is flagged in the wishlist before the item is deleted, moving it; an item
            // without a reward is just deleted.
            item.reward?.let { wishlistRepository.setRewardInWishlist(it, true) }
            repository.deleteItem(item)
        }

    /**
     * Only the first stored field is used; an empty list still emits an empty optional, so the
     * simulation can start when no field is stored yet.
     */
    override fun getExternalBasketField(): Observable<ClmOptional<BasketOrderRequestExtendField>> =
        repository.getObservableList(BasketOrderRequestExtendField::class.java)
            .map { basketExtendFields ->
                return@map if (basketExtendFields.isEmpty()) ClmOptional.of<BasketOrderRequestExtendField>(
                    null
                )
                else ClmOptional.of(basketExtendFields[0])
            }

    override fun clearExternalBasketField() {
        repository.deleteAll(BasketOrderRequestExtendField::class.java)
    }

    override fun savePromoCode(
        isNewPromoCode: Boolean,
        newPromoCode: String,
        oldPromoCode: String
    ): Completable =
        Completable.fromCallable {
            // For a new code, a non-empty code is appended to the existing coupons, or the list
            // becomes just that code when coupons are null. Otherwise the old code is swapped for
            // the new one, and an empty new code means removal: coupons [A, B], old A, new empty
            // gives [B]. With no stored field, one is created holding the new code.
            val basketField = repository.get(BasketOrderRequestExtendField::class.java)
                ?.apply {
                    if (isNewPromoCode) {
                        coupons = coupons?.toMutableList()?.apply {
                            if (newPromoCode.isNotEmpty()) { // ignore if empty
                                add(newPromoCode)
                            }
                        } ?: listOf(newPromoCode)
                    } else {
                        coupons = coupons!!.toMutableList().apply {
                            remove(oldPromoCode)
                            if (newPromoCode.isNotEmpty()) { // ignore if empty
                                add(newPromoCode)
                            }
                        }
                    }
                }
                ?: BasketOrderRequestExtendFieldImpl(_coupons = RealmList(newPromoCode))
            // The coupons are copied into a fresh RealmList and a new field object carrying the
            // old comment is saved, rather than saving the object read above.
            val coupons = RealmList<String>().apply {
                basketField.coupons?.forEach { add(it) }
            }
            val newBasketField = BasketOrderRequestExtendFieldImpl(
                _coupons = coupons,
                comment = basketField.comment
            )
            repository.save(newBasketField)
        }

    override fun saveComment(newComment: String): Completable =
        Completable.fromCallable {
            // An existing field is changed in place and saved; otherwise a new field with only the
            // comment is created and saved.
            repository.get(BasketOrderRequestExtendField::class.java)?.apply {
                comment = newComment
                repository.save(this)
            }
                ?: BasketOrderRequestExtendFieldImpl(
                    comment = newComment
                ).apply {
                    repository.save(this)
                }
        }

    /**
     * The repository call runs at subscribe time, and an exception thrown inside create goes to
     * onError instead of completing.
     */
    override fun changeQuantity(item: BasketItem, quantity: Int): Completable =
        Completable.create { emitter ->
            repository.changeQuantity(item, quantity)
            emitter.onComplete()
        }

    override fun deleteItem(item: BasketItem): Completable =
        Completable.create { emitter ->
            repository.deleteItem(item)
            emitter.onComplete()
        }

    override fun clearBasket(): Completable {
        return Completable.create {
            repository.clearBasket()
            it.onComplete()
        }
    }

    /**
     * Subscription to the repository list happens on the main thread; observeBasketItemsCount does
     * not set a scheduler.
     */
    override fun observeBasket(): Observable<List<BasketItem>> =
        repository.getObservableList(BasketItem::class.java)
            .subscribeOn(AndroidSchedulers.mainThread())

    override fun observeBasketItemsCount(): Observable<Int> =
        repository.getObservableList(BasketItem::class.java)
            .map {
                return@map it.size
            }

    override fun getItemsCount(): Single<Int> =
        Single.fromCallable {
            // Counts once at subscribe time with no filter, unlike observeBasketItemsCount, which
            // keeps emitting.
            repository.getList(BasketItem::class.java, null).size
        }

    override fun getRewards(
        categories: List<String>,
        excludedRewards: List<String>,
        limit: Int
    ): Observable<List<Reward>> {
        // No categories means one empty list without a query.
        return if (categories.isNotEmpty()) {
            val categoryPredicate = predicateFactory.`in`(Reward.CATEGORY, categories)
            // Rewards whose code is in excludedRewards are excluded by negating the membership
            // predicate.
            val rewardPredicate = predicateFactory.`in`(Reward.CODE, excludedRewards)
                .let { predicateFactory.not(it) }
            val combinedPredicate = predicateFactory.and(categoryPredicate, rewardPredicate)
            // The limit wraps the combined category and exclusion predicate, so it caps the
            // already filtered rewards.
            val limitPredicate = predicateFactory.limit(combinedPredicate, limit)
            repository.getObservableList(Reward::class.java, limitPredicate)
        } else {
            Observable.just(emptyList())
        }
    }

    open fun mapBasketTransactionData(
        basketTransactionData: BasketTransactionData
    ): BasketTransactionForScreen =
        BasketTransactionForScreenImpl(
            moneyPrice = extractAndTransformPriceMoney(basketTransactionData),
            pointBalancesPrice = extractAndTransformPricePointBalances(basketTransactionData),
            moneyDiscount = basketTransactionData.moneyDiscount,
            pointBalancesBonus = aggregatePointBalances(
                basketTransactionData.bonusPoints,
                basketTransactionData.bonusPointTypes
            ),
            issuedCoupons = basketTransactionData.issuedCoupons,
            orderId = basketTransactionData.orderId,
            transactionId = basketTransactionData.transactionId
        )

    open fun extractAndTransformPricePointBalances(
        basketTransactionData: BasketTransactionData
    ): List<BasketPointBalance> =
        aggregatePointBalances(
            basketTransactionData.points,
            basketTransactionData.pointTypes
        )
            .map {
                // Price balances are negated so they read as deductions: 500 points of a type
                // become -500 of that type.
                BasketPointBalance(
                    -it.points,
                    it.pointType,
                    it.mainBalance,
                    it.pointType
                )
            }

    open fun extractAndTransformPriceMoney(basketTransactionData: BasketTransactionData): Double =
        if (basketTransactionData.moneyAmount != 0.0) {
            basketTransactionData.moneyAmount
        } else {
            basketTransactionData.moneyAmount
        }

    protected fun createErrorTransactionData(
        basketItems: List<BasketItem>,
        exception: Throwable
    ): BasketTransactionForScreenImpl = BasketTransactionForScreenImpl(
        moneyPrice = getBasketTotalMoneyPrice(basketItems),
        pointBalancesPrice = getBasketTotalPointBalances(basketItems),
        errorMessage = exception.message
    )

    /**
     * Non-zero global points are put first as a main balance with a blank type; global 200 with
     * [X: 50] gives [blank: 200, X: 50]. Zero returns the given list itself.
     */
    open fun aggregatePointBalances(
        globalPoints: Long,
        pointBalances: List<BasketPointBalance>
    ): List<BasketPointBalance> =
        if (globalPoints != 0L) {
            pointBalances.toMutableList().also { balances ->
                balances.add(
                    0,
                    BasketPointBalance(
                        globalPoints, "", true, ""
                    )
                )
            }
        } else {
            pointBalances
        }

    /**
     * Item prices are grouped by point type and summed; items of type X at 100 and 50 plus one
     * with no plan give [X: 150, blank: 0]. Every summed group is marked as not the main balance.
     */
    private fun getBasketTotalPointBalances(basketItems: List<BasketItem>): List<BasketPointBalance> {
        return basketItems
            .map(::getBasketItemPointPrice)
            .groupBy { it.pointType }
            .map { (key, vals) ->
                BasketPointBalance(
                    vals.map { it.points }.sum(),
                    key,
                    false,
                    key
                )
            }
    }

    private fun getBasketTotalMoneyPrice(basketItems: List<BasketItem>): Double =
        basketItems
            .map(::getBasketItemMoneyPrice)
            .sum()

    /**
     * With a plan, the balance counts as main when the plan's point type is null or blank; an item
     * with no active plan adds zero points under a blank type.
     */
    private fun getBasketItemPointPrice(basketItem: BasketItem): BasketPointBalance =
        getActivePricePlan(basketItem)?.run {
            val pointType = this.pointType
            BasketPointBalance(
                calculateBasketItemPointsWithPricePlan(
                    basketItem,
                    this
                ),
                pointType,
                pointType.isNullOrBlank(),
                pointType
            )
        } ?: BasketPointBalance(
            0,
            "",
            true,
            ""
        )

    private fun getBasketItemMoneyPrice(basketItem: BasketItem): Double =
        getActivePricePlan(basketItem)
            ?.run { calculateBasketItemMoneyPriceWithPricePlan(basketItem, this) }
            ?: 0.0

    /**
     * For the dynamic variant with a user setting, that setting is the unit price, otherwise the
     * plan's points; null becomes 0 and is multiplied by quantity, so a setting of 120 with
     * quantity 3 gives 360.
     */
    private fun calculateBasketItemPointsWithPricePlan(
        basketItem: BasketItem,
        activePricePlan: PricePlan
    ) =
        (if (activePricePlan.paymentVariant == RewardContract.RewardPaymentVariant.DYNAMIC.code &&
            activePricePlan.pointsDynamicPricePlanUserSetting != null
        )
            activePricePlan.pointsDynamicPricePlanUserSetting
        else activePricePlan.points)
            .let { points -> points ?: 0 } * basketItem.quantity

    /**
     * Same rule for money: plan money 9.5 with quantity 2 gives 19.0, and a null amount gives 0.0.
     */
    private fun calculateBasketItemMoneyPriceWithPricePlan(
        basketItem: BasketItem,
        activePricePlan: PricePlan
    ) =
        (if (activePricePlan.paymentVariant == RewardContract.RewardPaymentVariant.DYNAMIC.code &&
            activePricePlan.moneyDynamicPricePlanUserSetting != null
        )
            activePricePlan.moneyDynamicPricePlanUserSetting
        else activePricePlan.money)
            .let { money -> money ?: 0.0 } * basketItem.quantity

    /**
     * The active plan is the reward's plan whose code equals the item id; no reward, no plans or
     * no match gives null, and the item prices to zero.
     */
    private fun getActivePricePlan(item: BasketItem) =
        item.reward?.let { reward ->
            reward.pricePlans?.find { pricePlan -> pricePlan.code == item.id }
        }
}
