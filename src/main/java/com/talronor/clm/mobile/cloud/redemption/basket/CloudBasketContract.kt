/*
 * Declares the contracts for a basket checkout flow: a use case and repository, screen, presenter
 * and view-model interfaces for the delivery, summary, delivery-method and confirmation steps,
 * plus the view states, routes and result types passed between them. Views expose button presses
 * as Observable streams and render a state object, and each view model publishes one of the state
 * classes below. Redemption runs from a list of CloudOrderRequest values built by the items
 * organizer, which asks a callback for the delivery method of each group. The use case sends these
 * requests with a simulate flag, and the repository counterpart handles one request at a time.
 */
package com.talronor.clm.mobile.cloud.redemption.basket

import android.os.Parcelable
import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItem
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudDeliveryMethod
import com.talronor.clm.mobile.cloud.redemption.data.CloudOrderRequest
import com.talronor.clm.mobile.cloud.redemption.reward.CloudRewardDeliveryType
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketRepository
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketRoute
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketTransactionForScreen
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketUseCase
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.ChoosePayment
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketOrderRequestExtendField
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardDeliveryMethod
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

interface CloudBasketContract {

    /**
     * Extends the shared BasketUseCase. Single is used for one-shot loads, Observable for streams
     * and Completable for saves that return no value.
     */
    interface CloudBasketUseCase : BasketUseCase {
        fun getBasketItems(): Single<List<BasketItem>>

        fun getBasketTransactionSimulations(): Single<BasketTransactionForScreen>

        /**
         * Takes and returns lists, while CloudBasketRepository.makeRedemption takes a single
         * request with the same simulate flag.
         */
        fun makeRedemptions(redemptionRequests: List<CloudOrderRequest>, simulate: Boolean): Single<List<BasketTransactionData>>

        /**
         * Returns synchronously rather than through a Single, so callers must handle a null item
         * directly.
         */
        fun getBasketItem(id: String): CloudBasketItem?
        fun getActiveDeliveryLocation(): Observable<ClmOptional<CloudDeliveryLocation>>

        /**
         * Both saves are keyed by a list of basket item ids. The home address may be null, but the
         * POS location may not.
         */
        fun savePOSAddress(itemsIds: List<String>, location: CloudDeliveryLocation): Completable
        fun saveHomeAddress(itemsIds: List<String>, orderAddress: OrderAddress?): Completable
    }

    interface CloudBasketRepository : BasketRepository {
        fun makeRedemption(redemptionRequest: CloudOrderRequest, simulate: Boolean): Single<BasketTransactionData>
    }
    /**
     * Shared by the delivery and summary screens, since both views render it and both view models
     * publish it. Several fields are var, so they can change in place. groupedBasketItems defaults
     * to a list holding one empty group, not to an empty list.
     */
    data class CloudBasketDeliveryViewState(
        var basketItems: List<BasketItem> = emptyList(),
        var groupedBasketItems: List<List<BasketItem>> = listOf(emptyList()),
        val basketTransaction: BasketTransactionForScreen? = null,
        val transactionSuccessful: Boolean? = null,
        val defaultCurrencySymbol: String? = null,
        val choosePayment: ChoosePayment = ChoosePayment("", ""),
        val paymentCreateSuccesfull: Boolean? = null,
        val extendField: BasketOrderRequestExtendField? = null,
        val pointTypes: List<Dictionary> = listOf(),
        var deliveryMethods: HashMap<CloudBasketGroupOption, CloudDeliveryMethod> = HashMap(),
        var redemptionSuccess: Boolean = false,
        var deliveryAddressRequired: Boolean = false,
        var isValidDeliveryDetailsProvided: Boolean = false,
        var isOrderEnabled: Boolean = false,
        var isShowingInvalidAddressAlert: Boolean = false
    )

    /**
     * Holds one CloudBasketTransactionData per completed transaction, together with the point
     * types and an optional text for the confirmation screen.
     */
    data class CloudBasketConfirmationViewState(
        val transactionDataList: List<CloudBasketTransactionData> = emptyList(),
        val pointTypes: List<Dictionary> = emptyList(),
        val confirmationText: String? = null
    )

    /**
     * Each onPressed method returns an Observable<Any> that emits a value for each press. The
     * emitted value itself carries no data.
     */
    interface CloudBasketDeliveryView :
        Architecture.Screen<CloudBasketDeliveryPresenter>, BaseView {

        fun onPressedGoToSummary(): Observable<Any>
        fun render(state: CloudBasketDeliveryViewState)
    }

    interface CloudBasketDeliveryPresenter : Architecture.Presenter {
        fun onPressedChooseAddress(items: List<BasketItem>?)
    }

    interface CloudBasketDeliveryViewModel : Architecture.ViewModel<CloudBasketDeliveryViewState> {
        fun order()
    }

    /**
     * Renders the same CloudBasketDeliveryViewState as the delivery screen, so both steps share
     * one state shape.
     */
    interface CloudBasketSummaryView :
        Architecture.Screen<CloudBasketSummaryPresenter>, BaseView {

        fun onPressedOrder(): Observable<Any>
        fun render(state: CloudBasketDeliveryViewState)
    }

    interface CloudBasketSummaryViewModel : Architecture.ViewModel<CloudBasketDeliveryViewState> {
        fun order()
    }

    interface CloudBasketSummaryPresenter : Architecture.Presenter

    /**
     * Exposes five separate press streams: the confirm action, the two delivery-type checkboxes
     * and the two address pickers.
     */
    interface CloudBasketDeliveryMethodView :
        Architecture.Screen<CloudBasketDeliveryMethodPresenter>, BaseView {

        fun onPressedSetDeliveryMethod(): Observable<Any>

        fun onPressedPOSCheckbox(): Observable<Any>
        fun onPressedHomeCheckbox(): Observable<Any>

        fun onPressedPOSAddress(): Observable<Any>
        fun onPressedHomeAddress(): Observable<Any>

        fun render(state: CloudBasketDeliveryMethodViewState)
    }

    interface CloudBasketDeliveryMethodPresenter : Architecture.Presenter

    interface CloudBasketDeliveryMethodViewModel : Architecture.ViewModel<CloudBasketDeliveryMethodViewState> {
        fun setDeliveryMethod()

        fun setDelivery(deliveryMethod: RewardDeliveryMethod)

        fun setDeliveryAddress()

        fun setDeliveryLocation()

        /**
         * Returns a plain Long id rather than an optional, so callers receive a value in every
         * case.
         */
        fun getAddressId(): Long
    }

    interface CloudBasketConfirmationView :
        Architecture.Screen<CloudBasketConfirmationPresenter>, BaseView {

        fun onPressedRewardButton(): Observable<Any>
        fun onPressedCloseButton(): Observable<Any>

        fun render(state: CloudBasketConfirmationViewState)
    }

    /**
     * clearBasket takes the route to follow, and ClearBasketSuccess below carries a BasketRoute
     * back.
     */
    interface CloudBasketConfirmationViewModel : Architecture.ViewModel<CloudBasketConfirmationViewState> {
        fun clearBasket(route: BasketRoute)
    }

    interface CloudBasketConfirmationPresenter : Architecture.Presenter {
        fun onPressedClose()
    }

    /**
     * Each method takes an Observable and returns an Observable of the same element type, merging
     * supplier data into basket items, a single reward or a reward list.
     */
    interface CloudRewardsWithSuppliersMerger {
        fun combineBasketItemsWithSuppliers(basketItemsObservable: Observable<List<BasketItem>>): Observable<List<BasketItem>>
        fun combineRewardWithSuppliers(rewardObservable: Observable<Reward>): Observable<Reward>
        fun combineRewardsWithSuppliers(rewardsObservable: Observable<List<Reward>>): Observable<List<Reward>>
    }

    /**
     * groupItemsBySupplier returns one inner list per group. prepareRedemptionRequests calls its
     * callback with a group of items and may receive null when no delivery method is known for
     * that group.
     */
    interface CloudBasketItemsOrganizer {
        fun groupItemsBySupplier(items: List<BasketItem>): List<List<BasketItem>>
        fun prepareRedemptionRequests(
            items: List<BasketItem>,
            getDeliveryMethodForItemsGroup: (items: List<BasketItem>) -> CloudDeliveryMethod?
        ): List<CloudOrderRequest>

        fun getAllGroupOptions(items: List<BasketItem>): List<CloudBasketGroupOption>
        fun getFirstGroupOption(items: List<BasketItem>): CloudBasketGroupOption?
        fun getItemsGroupForOption(
            option: CloudBasketGroupOption,
            items: List<BasketItem>
        ): List<BasketItem>
    }

    /**
     * Folds several per-request screen transactions into one BasketTransactionForScreen.
     */
    interface CloudRedemptionResponseMerger {
        fun reduceResponses(responses: List<BasketTransactionForScreen>): BasketTransactionForScreen
    }

    @Parcelize
    data class BasketDeliveryArgs(
        val basketItemsIdsAndNames: List<Pair<String, String>>
    ) : Parcelable, Serializable

    /**
     * State for the delivery-method screen. The selected method, location and available methods
     * are var, while the address and partner code are replaced through copies.
     */
    data class CloudBasketDeliveryMethodViewState(
        val basketItemsIdsAndNames: List<Pair<String, String>> = emptyList(),
        var selectedRewardDeliveryMethod: RewardDeliveryMethod? = null,
        val partnerCode: String = "",
        val deliveryAddress: OrderAddress? = null,
        var deliveryLocation: CloudDeliveryLocation? = null,
        var availableRewardDeliveryMethods: List<RewardDeliveryMethod> = emptyList()
    )

    /**
     * Result objects emitted by the view models. The error types take an optional message that
     * defaults to an empty string.
     */
    object ChooseDeliverySuccess : SuccessResult()

    class NotSelectedDeliveryError(msg: String = "") : ErrorResult(msg)

    class ChooseLocationError(msg: String = "") : ErrorResult(msg)

    class SetAddressError(msg: String = "") : ErrorResult(msg)

    /**
     * Identifies an item group by supplier code and delivery type. Both may be null, and
     * data-class equality compares both.
     */
    data class CloudBasketGroupOption(
        var supplierCode: String?,
        var deliveryType: CloudRewardDeliveryType?,
    )

    /**
     * Routes that the flow navigates through. The confirmation route needs an ArrayList rather
     * than a List.
     */
    object BasketDeliveryRoute : BasketRoute()

    class CloudBasketConfirmationRoute(
        val list: ArrayList<CloudBasketTransactionData>
    ) : BasketRoute()

    /**
     * Carries the prepared order requests as a success result.
     */
    class BasketSuccessObservable(
        val list: List<CloudOrderRequest>
    ) : SuccessResult()

    class BasketConfirmationSuccess(
        val list: List<CloudBasketTransactionData>
    ) : SuccessResult()

    class BasketDeliveryMethodRoute(val basketDeliveryArgs: BasketDeliveryArgs) : BasketRoute()

    class BasketLocationRoute(val partner: String) : BasketRoute()

    /**
     * Returns the route passed to clearBasket so navigation can continue after the basket is
     * cleared.
     */
    class ClearBasketSuccess(val route: BasketRoute) : SuccessResult()
}
