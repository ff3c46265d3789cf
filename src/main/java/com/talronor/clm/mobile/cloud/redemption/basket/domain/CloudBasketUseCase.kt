/*
 * Cloud-specific basket logic on top of BasketUseCase: it reads basket items from the repository
 * sorted by reward supplier, lets an items organizer split them into CloudOrderRequest groups,
 * sends each group as a simulation or a real order, and merges the mapped responses into one
 * screen model. The address-saving methods rebuild the chosen basket items with a new home address
 * or pick-up location plus a delivery method code, and write them back.
 * observeBasketTransactionSimulations re-runs the simulation whenever the stored basket changes.
 * The repository passed in must also be a CloudBasketRepository and a LocalRepository, because
 * several methods cast it.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.domain

import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItem
import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl
import com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl
import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionDataImpl
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudDeliveryMethod
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobile.cloud.redemption.data.CloudOrderRequest
import com.talronor.clm.mobile.cloud.redemption.reward.CloudRewardDeliveryType
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.Architecture.LocalRepository
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.ClmOptional.Companion.of
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketTransactionForScreen
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketTransactionForScreenImpl
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketPointBalance
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.talronor.clm.mobileapp.redemption.basket.domain.BasketUseCase
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardDeliveryMethod
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class CloudBasketUseCase(
    repository: BasketContract.BasketRepository,
    wishlistRepository: WishlistContract.WishlistRepository,
    errorHandler: Architecture.ErrorHandler,
    addressObservable: Observable<ClmOptional<OrderAddress>>,
    val predicateFactory: PredicateFactory,
    val mergerSupplier: CloudBasketContract.CloudRewardsWithSuppliersMerger
) : BasketUseCase(repository, wishlistRepository, errorHandler, addressObservable, predicateFactory),
    CloudBasketContract.CloudBasketUseCase {

    /**
     * Built here rather than injected; it turns the flat basket list into per-group redemption
     * requests.
     */
    private val itemsOrganizer: CloudBasketContract.CloudBasketItemsOrganizer = CloudBasketItemsOrganizer()

    /**
     * Mutable so the merger can be swapped; it folds several mapped simulation responses into one
     * screen model.
     */
    var responseMerger: CloudBasketContract.CloudRedemptionResponseMerger = CloudRedemptionResponseMerger()

    companion object {
        // Fixed address sent instead of the caller's address whenever simulate is true, so
        // simulations do not depend on the address passed in.
        val SIMULATE_ADDRESS = CloudOrderAddressImpl(
            SINGLETON_ID, "ABCD", "PL", "",
            "A", "A", "A", "A", "user@mail.example",
        )
    }

    /**
     * The cast means only CloudBasketTransactionData inputs are accepted; any other type throws
     * ClassCastException. The error message is null when the response carried no error.
     */
    override fun mapBasketTransactionData(basketTransactionData: BasketTransactionData): BasketTransactionForScreen {
        return BasketTransactionForScreenImpl(
            extractAndTransformPriceMoney(basketTransactionData),
            extractAndTransformPricePointBalances(basketTransactionData),
            basketTransactionData.moneyDiscount,
            aggregatePointBalances(
                basketTransactionData.bonusPoints,
                basketTransactionData.bonusPointTypes
            ),
            basketTransactionData.issuedCoupons,
            (basketTransactionData as CloudBasketTransactionData).error?.message,
            basketTransactionData.orderId,
            basketTransactionData.transactionId
        )
    }

    /**
     * A missing transactionPoints yields an empty list. The balances are changed in place, so the
     * data object itself now holds positive values, e.g. -150 becomes 150; repeating the call
     * changes nothing more.
     */
    override fun extractAndTransformPricePointBalances(basketTransactionData: BasketTransactionData): List<BasketPointBalance> {
        val points =
            (basketTransactionData as CloudBasketTransactionDataImpl).transactionPoints?.points
                ?: listOf()


        points.forEach { pointBalance ->
            pointBalance.points = abs(pointBalance.points)
        }

        return points
    }

    /////////////////////// Basket Transaction ///////////////////////

    override fun sendBasketTransactionRequest(
        basketItems: List<BasketItem>,
        address: OrderAddress,
        simulate: Boolean
    ): Single<BasketTransactionForScreen> {
        // With simulate true, the address argument is ignored.
        val orderAddress = if (simulate) SIMULATE_ADDRESS else address

        // The request runs on the io scheduler and results arrive on the main thread; the error
        // handler sees failures before the mapping step.
        return repository.order(basketItems, orderAddress, simulate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(errorHandler.handleSingleError())
            .map {
                mapBasketTransactionData(it)
            }.onErrorResumeNext { error: Throwable ->
                ClmLogger.log("LOGGGIN ${error.message}")
                // Only simulations swallow errors, turning them into error data built by
                // createErrorTransactionData so the screen can show the message; a real order
                // passes the error on.
                if (simulate)
                    Single.just(createErrorTransactionData(basketItems, error))
                else
                    Single.error(error)
            }
    }

    /**
     * Callers check for an empty request list first; RxJava's Single.zip over no sources signals
     * NoSuchElementException instead of an empty list.
     */
    override fun makeRedemptions(
        redemptionRequests: List<CloudOrderRequest>,
        simulate: Boolean
    ): Single<List<BasketTransactionData>> {
        // zip emits one list in the same order as redemptionRequests. In a simulation a request
        // that fails yields error data in its place; a real order fails as a whole.
        return Single.zip<CloudBasketTransactionData, List<BasketTransactionData>>(redemptionRequests.map { request ->
            (repository as CloudBasketContract.CloudBasketRepository).makeRedemption(request, simulate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The response is tagged with the items of its own request, so each result in
                    // the zipped list knows which basket items it covers.
                    val data = it as CloudBasketTransactionData
                    data.basketItems = request.basketItems
                    data
                }
                .compose(errorHandler.handleSingleError())
                .onErrorResumeNext { error: Throwable ->
                    if (simulate)
                        // Error data keeps the request's items too, so a failed group still lines
                        // up with its basket items.
                        Single.just<CloudBasketTransactionData>(CloudBasketTransactionDataImpl(error = error, basketItems = request.basketItems))
                    else
                        Single.error(error)
                }
        }) {
            // zip hands the combiner an array of the per-request results, in request order; it is
            // turned into a list.
            it.toList() as List<BasketTransactionData>
        }
    }

    /////////////////////////// BASKET ITEMS ///////////////////////////

    override fun saveHomeAddress(itemsIds: List<String>, orderAddress: OrderAddress?): Completable {
        // Matches any basket item whose id is in itemsIds.
        val predicate = predicateFactory.or(itemsIds.map { predicateFactory.equal("id", it) })
        // The address is copied into the concrete CloudOrderAddressImpl the stored item needs; a
        // null address clears the home address on the saved items.
        val orderAddressImpl = if (orderAddress != null) CloudOrderAddressImpl(
            orderAddress.id, orderAddress.name, orderAddress.country, orderAddress.region,
            orderAddress.city, orderAddress.street, orderAddress.house,
            orderAddress.postalCode, orderAddress.email
        )
        else null

        // Nothing is read or written until the Completable is subscribed.
        return Completable.fromCallable {
            val items = repository
                .getListCopy(BasketItem::class.java, predicate)
            (repository as LocalRepository).save(items?.map {
                val reward = it as CloudBasketItemImpl
                CloudBasketItemImpl(
                    it.id,
                    it.reward as CloudRewardImpl,
                    it.quantity,
                    orderAddressImpl,
                    reward.deliveryLocation as CloudDeliveryLocationImpl?,
                    RewardDeliveryMethod.HOME.code
                )
            }!!)
        }
    }

    override fun savePOSAddress(
        itemsIds: List<String>,
        location: CloudDeliveryLocation
    ): Completable {
        val predicate = predicateFactory.or(itemsIds.map { predicateFactory.equal("id", it) })
        // The location is looked up by locationCode when the method is called, not when the
        // Completable is subscribed.
        val deliveryLocation = repository.getByFieldCopy(
            CloudDeliveryLocation::class.java, location.locationCode,
            "locationCode"
        )

        return Completable.fromCallable {
            val items = repository
                .getListCopy(BasketItem::class.java, predicate)
            (repository as LocalRepository).save(items?.map {
                val reward = it as CloudBasketItemImpl
                // Keeps the item's current home address and sets the looked-up location with the
                // POS method code.
                CloudBasketItemImpl(
                    it.id,
                    it.reward as CloudRewardImpl,
                    it.quantity,
                    reward.deliveryAddress as CloudOrderAddressImpl?,
                    deliveryLocation as CloudDeliveryLocationImpl?,
                    RewardDeliveryMethod.POS.code
                )
            }!!)
        }
    }

    /**
     * Emits again on every change to the stored locations: the first active one, or an empty
     * optional when none is active.
     */
    override fun getActiveDeliveryLocation(): Observable<ClmOptional<CloudDeliveryLocation>> {
        return repository
            .getObservableList(
                CloudDeliveryLocation::class.java,
                predicateFactory.equal("active", true)
            )
            .map {
                of(it.firstOrNull())
            }
    }

    override fun getBasketItem(id: String): CloudBasketItem {
        // The cast requires the stored item to be a CloudBasketItemImpl.
        return repository.getById(BasketItem::class.java, id) as CloudBasketItemImpl
    }

    override fun getBasketItems(): Single<List<BasketItem>> {
        // The query runs at call time, inside Single.just, so later subscribers get this same list
        // rather than a fresh read.
        return Single.just(
            repository.getList(
                BasketItem::class.java,
                predicateFactory.sort(null, "_reward.supplier", Order.ASCENDING)
            )
        )
    }

    /**
     * A one-shot simulation of the current basket.
     */
    override fun getBasketTransactionSimulations(): Single<BasketTransactionForScreen> {
        return getBasketItems()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                val requests = prepareRedemptionRequests(it)

                // An empty basket gives an empty screen model without calling the repository.
                if (requests.isEmpty())
                    Single.just<BasketTransactionForScreen>(BasketTransactionForScreenImpl())
                else
                    makeRedemptions(requests, true).map { responses ->
                        handleRedemptionSimulationCompleted(responses)
                    }
            }
    }

    /**
     * publish shares one basket subscription between both branches: take(1) passes the first list
     * at once and completes, and only then is the debounced branch subscribed. switchMap drops a
     * simulation still running when a newer basket list arrives.
     */
    override fun observeBasketTransactionSimulations(): Observable<BasketTransactionForScreen> {
        return observeBasket()
            .publish {
                it.take(1) // The first event passes without delay
                    .concatWith(it.debounce(300L, TimeUnit.MILLISECONDS)) // Later events are debounced
            }
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                val requests = prepareRedemptionRequests(it)
                if (requests.isEmpty())
                    Observable.just(BasketTransactionForScreenImpl())
                else
                    makeRedemptions(requests, true).map { responses ->
                        handleRedemptionSimulationCompleted(responses)
                    }.toObservable()
            }
    }

    /**
     * Each response is mapped on its own first, and then the merger combines them in request
     * order.
     */
    private fun handleRedemptionSimulationCompleted(responses: List<BasketTransactionData>): BasketTransactionForScreen {
        val responsesMapped = responses.map { response -> mapBasketTransactionData(response) }
        return responseMerger.reduceResponses(responsesMapped)
    }

    override fun observeBasket(): Observable<List<BasketItem>> {
        return repository
            .getObservableList(
                BasketItem::class.java,
                predicateFactory.sort(null, "_reward.supplier", Order.ASCENDING)
            )
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * An empty list returns no requests without calling the organizer; otherwise the organizer
     * gets a callback that picks the delivery method for each group it forms.
     */
    fun prepareRedemptionRequests(items: List<BasketItem>): List<CloudOrderRequest> {
        return if (items.isEmpty()) {
            listOf()
        } else {
            itemsOrganizer.prepareRedemptionRequests(items) {
                currentDeliveryMethodWithMockedRewardDeliveryMethod(it)
            }
        }
    }

    /**
     * firstGroupOption returning null ends the call with a null method. Only rewards whose
     * delivery type is OFFLINE also get a concrete method: the first one their supplier offers.
     * Any other type gets only the group option.
     */
    private fun currentDeliveryMethodWithMockedRewardDeliveryMethod(items: List<BasketItem>): CloudDeliveryMethod? {
        val option = items.firstGroupOption() ?: return null

        var deliveryMethod = CloudDeliveryMethod(itemsGroupOption = option)
        if (CloudRewardDeliveryType.OFFLINE == ((items.firstOrNull()?.reward) as CloudReward).deliveryType) {
            deliveryMethod = CloudDeliveryMethod(
                getAvailableRewardDeliveryMethods(items)?.firstOrNull(),
                itemsGroupOption = option
            )
        }
        return deliveryMethod
    }

    fun getAvailableRewardDeliveryMethods(
        items: List<BasketItem>
    ): List<RewardDeliveryMethod>? {
        // Read from the first item's reward only, so the items are treated as sharing one
        // supplier. Gives null when the supplier or its method list is missing, and null entries
        // are dropped.
        return (items.firstOrNull()?.reward as CloudReward).rewardSupplier?.availableDeliveryMethods?.filterNotNull()
    }
}
