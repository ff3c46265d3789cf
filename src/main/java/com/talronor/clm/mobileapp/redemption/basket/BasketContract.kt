/*
 * Declares the basket's layers: a repository and a use case, then for each screen (checkout,
 * summary, promo code, comment, confirmation) a view, a presenter, a view model and the view state
 * it renders. A view exposes user actions as Observables and draws a whole state through render,
 * and each view model is an Architecture.ViewModel of that screen's state type. Besides the
 * interfaces it holds the Serializable values that travel between screens and the BasketRoute
 * family that names every way out of them. Raw server answers are BasketTransactionData, while
 * screens only see BasketTransactionForScreen.
 */
package com.talronor.clm.mobileapp.redemption.basket

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketOrderRequestExtendField
import com.talronor.clm.mobileapp.redemption.basket.data.BasketPointBalance
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.talronor.clm.mobileapp.redemption.basket.data.Coupon
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.talronor.clm.mobileapp.redemption.basket.data.OrderReward
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable

/**
 * Contract for the basket: its items, the checkout, summary, promo code, comment and confirmation
 * screens, and the redemption order sent to the server.
 */
interface BasketContract {

    /**
     * Bindings and lookups match these tags by their string values, so changing a value detaches
     * every place that uses the old text.
     */
    companion object {
        /**
         * Tag of the basket entry of the bottom menu.
         */
        const val BASKET_TAG = "BASKET_TAG"
        /**
         * Tags of the delivery and invoice address bindings.
         */
        const val DELIVERY_ADRESS = "DELIVERY_ADRESS"
        const val INVOICE_ADDRESS = "INVOICE_ADDRESS"
        /**
         * Tags of the Completables that refresh data changed by a redemption.
         */
        const val UPDATE_COUPONS_FORCED = "BASKET_UPDATE_COUPONS_FORCED"
        const val UPDATE_CUSTOMER_FORCED = "BASKET_UPDATE_CUSTOMER_FORCED"
        const val UPDATE_BALANCES_FORCED = "BASKET_UPDATE_BALANCES_FORCED"
        const val UPDATE_TRANSACTION_FORCED = "BASKET_UPDATE_TRANSACTION_FORCED"
        /**
         * The value is BASKET_UPDATE_PAYMENT, without the _TAG of the constant's name, so anything
         * matching by text must use the value.
         */
        const val UPDATE_PAYMENT_TAG = "BASKET_UPDATE_PAYMENT"
    }

    /**
     * Local mutations return nothing here, except addToBasket, which returns a Completable and
     * also takes a success callback; order reaches the server and answers with the raw
     * BasketTransactionData.
     */
    interface BasketRepository : Architecture.LocalRepository {
        /**
         * Takes the Reward itself, whereas BasketUseCase.renewalItemBasket takes only a reward
         * code.
         */
        fun renewalItemBasket(reward: Reward, pricePlanCode: String)
        /**
         * doSimulate chooses between pricing the basket and placing the order, and both give the
         * same result type.
         */
        fun order(basketItems: List<BasketItem>, deliveryAddress: OrderAddress, doSimulate: Boolean): Single<BasketTransactionData>
        /**
         * pricePlanCode picks the reward's price plan; the checkout screen later finds that plan
         * by comparing the item's id with the codes in reward.pricePlans.
         */
        fun addToBasket(reward: Reward, pricePlanCode: String, success: () -> Unit): Completable
        fun clearBasket()
        fun deleteItem(item: BasketItem)
        fun changeQuantity(item: BasketItem, quantity: Int)
    }

    /**
     * Every change returns a Completable, except renewalItemBasket and clearExternalBasketField,
     * which return nothing, so callers can only chain or catch errors on the others.
     */
    interface BasketUseCase {
        fun renewalItemBasket(rewardCode: String, pricePlanCode: String)
        fun addToBasket(reward: Reward, pricePlanCode: String, onUpdateReward: () -> Unit): Completable
        /**
         * Emits screen-shaped results of priced but unplaced orders, where order emits the single
         * result of a placed one.
         */
        fun observeBasketTransactionSimulations(): Observable<BasketTransactionForScreen>
        /**
         * Unlike the repository's order, it takes no address and no simulate flag and returns the
         * screen shape, not BasketTransactionData.
         */
        fun order(basketItems: List<BasketItem>): Single<BasketTransactionForScreen>
        fun addToWishlist(item: BasketItem): Completable
        /**
         * Wrapped in ClmOptional because an RxJava 2 Observable cannot emit null, and the typed-in
         * fields may be absent.
         */
        fun getExternalBasketField(): Observable<ClmOptional<BasketOrderRequestExtendField>>
        fun clearExternalBasketField()
        /**
         * Gets both the new and the previous promo code, with a flag that says whether the code is
         * new.
         */
        fun savePromoCode(isNewPromoCode: Boolean, newPromoCode: String, oldPromoCode: String): Completable
        fun saveComment(newComment: String): Completable
        fun changeQuantity(item: BasketItem, quantity: Int): Completable
        fun deleteItem(item: BasketItem): Completable
        fun clearBasket(): Completable
        fun observeBasket(): Observable<List<BasketItem>>
        /**
         * A stream of counts that follows the basket, while getItemsCount gives one value and
         * completes.
         */
        fun observeBasketItemsCount(): Observable<Int>
        fun getItemsCount(): Single<Int>
        fun getRewards(categories: List<String>, excludedRewards: List<String>, limit: Int): Observable<List<Reward>>
    }

    /**
     * What the screens show of a simulated or placed order. Point balances are positive amounts to
     * pay.
     */
    interface BasketTransactionForScreen {
        /**
         * The checkout screen renders this together with pointBalancesPrice as the total.
         */
        val moneyPrice: Double
        val pointBalancesPrice: List<BasketPointBalance>
        val moneyDiscount: Double
        val pointBalancesBonus: List<BasketPointBalance>
        val issuedCoupons: List<Coupon>
        /**
         * When this is neither null nor empty, the checkout screen hides the checkout button and
         * shows this text in its place.
         */
        val errorMessage: String?
        val orderId: Long
        /**
         * The confirmation arguments carry this id, while BasketSuccessfulTransactionState carries
         * orderId.
         */
        val transactionId: Long
    }

    /**
     * The price fields are vars, so several responses can be summed into one.
     */
    data class BasketTransactionForScreenImpl(
        override var moneyPrice: Double = 0.0,
        override var pointBalancesPrice: List<BasketPointBalance> = emptyList(),
        override var moneyDiscount: Double = 0.0,
        override var pointBalancesBonus: List<BasketPointBalance> = emptyList(),
        override val issuedCoupons: List<Coupon> = emptyList(),
        override val errorMessage: String? = null,
        override val orderId: Long = 0,
        override val transactionId: Long = 0
    ) : BasketTransactionForScreen

    /**
     * A cloud order line also names the partner of the reward.
     */
    class CloudOrderReward(id: String, quantity: Int, points: Long?, val partner: String) : OrderReward(id, quantity, points)

    /**
     * BasketSummaryViewState starts with both fields empty rather than null.
     */
    data class ChoosePayment(val paymentMethod: String, val paymentMethodName: String) : Serializable

    /**
     * Only status may be null; the payment id and the redirect URL are always given.
     */
    data class BasketPayment(val paymentId: String, val redirectUrl: String, val status: String?) : Serializable

    /**
     * BasketCheckoutViewState starts in LOADING.
     */
    enum class BasketCheckoutDataState { LOADING, READY }

    /**
     * The defaults make an empty state that is still loading; with isError set, the checkout
     * screen draws only its guest layout and ignores every other field.
     */
    data class BasketCheckoutViewState(
        val basketItems: List<BasketItem> = emptyList(),
        val basketTransaction: BasketTransactionForScreen? = null,
        val basketDataState: BasketCheckoutDataState = BasketCheckoutDataState.LOADING,
        val rewards: List<Reward> = emptyList(),
        val externalField: BasketOrderRequestExtendField? = null,
        val currencySymbol: String? = null,
        val pointTypes: List<Dictionary> = emptyList(),
        val isError: Boolean = false
    )

    interface BasketCheckoutView : Architecture.Screen<BasketCheckoutPresenter>, BaseView {
        fun checkoutClicks(): Observable<Any>
        fun showEmptyBasketMessage()
        fun render(state: BasketCheckoutViewState)
    }

    interface BasketCheckoutPresenter : Architecture.Presenter {
        fun onQuantityChanged(item: BasketItem, quantity: Int)
        fun onRewardsTitleClicked()
        fun onBack()
        fun onChangePromoPressed(code: String)
        /**
         * Gets the reward's code, not the row position, when a proposed-reward row is tapped.
         */
        fun onRewardClicked(code: String)
        fun onMoveToWishlistClicked(item: BasketItem)
        /**
         * Called from the delete control on each basket-item row.
         */
        fun onDeleteClicked(item: BasketItem)
        fun onPromoClicked()
        fun onClearAllItems()
    }

    interface BasketCheckoutViewModel : Architecture.ViewModel<BasketCheckoutViewState> {
        fun observeBasket()
        fun changeQuantity(item: BasketItem, quantity: Int)
        fun addItemToWishlist(item: BasketItem)
        fun deleteItem(item: BasketItem)
        fun clearAllItems()
        fun clearExternalField()
        fun errorState(errorResult: ErrorResult)
    }

    /**
     * Which address the address screen opened from the basket changes: the delivery one, or the
     * invoice one.
     */
    data class BasketChangeAddress(val delivery: Boolean = true, val addressId: Long = SINGLETON_ID) : Serializable {
        /**
         * False means the invoice address is the one to change.
         */
        fun isDelivery(): Boolean = delivery
    }

    /**
     * transactionSuccessful has three states: null until it is set, then true or false.
     */
    data class BasketSummaryViewState(
        val basketItems: List<BasketItem> = emptyList(),
        val basketTransaction: BasketTransactionForScreen? = null,
        val transactionSuccessful: Boolean? = null,
        val currencyCode: String? = null,
        val deliveryAddress: OrderAddress? = null,
        val invoiceAddress: OrderAddress? = null,
        val externalFields: BasketOrderRequestExtendField? = null,
        val paymentField: ChoosePayment = ChoosePayment("", "")
    )

    interface BasketSummaryView : Architecture.Screen<BasketSummaryPresenter>, BaseView {
        fun addressChangeClicks(): Observable<Any>
        fun orderClicks(): Observable<Any>
        fun paymentChangeClicks(): Observable<Any>
        fun invoiceAddressClicks(): Observable<Any>
        fun commentClicks(): Observable<Any>
        fun render(state: BasketSummaryViewState)
    }

    interface BasketSummaryPresenter : Architecture.Presenter

    interface BasketSummaryViewModel : Architecture.ViewModel<BasketSummaryViewState> {
        /**
         * The only action the summary view model declares; the rest of the summary comes in as
         * click Observables on the view.
         */
        fun order()
    }

    /**
     * Confirmation screen arguments: the order's transaction and the coupons it issued.
     */
    data class BasketConfirmationArgs(
        val transactionId: Long,
        val coupons: List<Coupon>,
        val isPaymentMustCreate: Boolean = false
    ) : Serializable

    /**
     * Payment arguments: the amount is in hundredths of the currency, e.g. 12.5 is 1250.
     */
    data class PaymentConfirmationArgs(
        val coupons: List<Coupon>,
        val transactionId: Long,
        val amount: Long
    ) : Serializable

    /**
     * Holds orderId where BasketConfirmationArgs holds transactionId, so the screen's args and its
     * state name different ids.
     */
    data class BasketSuccessfulTransactionState(
        val orderId: Long,
        val coupons: List<Coupon>,
        val isPaymentMustCreate: Boolean
    )

    interface BasketConfirmationView : Architecture.Screen<BasketConfirmationPresenter>, BaseView {
        fun doneClicks(): Observable<Any>
        fun rewardClicks(): Observable<Any>
        fun render(state: BasketSuccessfulTransactionState)
    }

    interface BasketConfirmationPresenter : Architecture.Presenter {
        /**
         * Takes the whole Coupon, whereas BasketCouponRoute carries only its id.
         */
        fun onCouponClicked(coupon: Coupon)
    }

    interface BasketConfirmationViewModel : Architecture.ViewModel<BasketSuccessfulTransactionState>

    /**
     * An empty oldCode is the default, used when no promo code was set before.
     */
    data class BasketPromoCodeViewState(val oldCode: String = "")

    interface BasketPromoCodeView : Architecture.Screen<BasketPromoCodePresenter>, BaseView {
        fun render(state: BasketPromoCodeViewState)
        fun onSendPromoCodePressed(): Observable<Any>
        fun promoCodeChanged(): Observable<String>
    }

    interface BasketPromoCodePresenter : Architecture.Presenter

    /**
     * The typed code is kept in this mutable property, and sendPromoCode itself takes no argument.
     */
    interface BasketPromoCodeViewModel : Architecture.ViewModel<BasketPromoCodeViewState> {
        var newPromoCode: String
        fun sendPromoCode()
    }

    data class BasketCommentViewState(val oldComment: String = "")

    interface BasketCommentView : Architecture.Screen<BasketCommentPresenter>, BaseView {
        fun render(state: BasketCommentViewState)
        fun onSendCommentPressed(): Observable<Any>
        fun commentChanged(): Observable<String>
    }

    interface BasketCommentPresenter : Architecture.Presenter

    /**
     * The typed comment is kept in this mutable property, and sendComment itself takes no
     * argument.
     */
    interface BasketCommentViewModel : Architecture.ViewModel<BasketCommentViewState> {
        var newComment: String
        fun sendComment()
    }

    /**
     * Routes out of the basket screens. Open, so the cloud contract adds its own.
     */
    abstract class BasketRoute : Serializable {
        /**
         * Routes without arguments are singleton objects; routes with arguments are plain classes,
         * so two instances with the same arguments are not equal.
         */
        object BasketRewardsRoute : BasketRoute()
        object BasketHomeRoute : BasketRoute()
        object BasketSummaryRoute : BasketRoute()
        object BasketChangePaymentRoute : BasketRoute()
        /**
         * By default it opens the delivery address with SINGLETON_ID as its id.
         */
        class BasketChangeAddressRoute(val basketChangeAddress: BasketChangeAddress = BasketChangeAddress()) : BasketRoute()
        class BasketPromoCodeRoute(val oldCode: String = "") : BasketRoute()
        class BasketCommentRoute(val oldComment: String = "") : BasketRoute()
        class BasketRewardDetailsRoute(val rewardDetailsArgs: RewardContract.RewardDetailsArgs) : BasketRoute()
        class BasketCouponRoute(val couponId: String) : BasketRoute()
        class BasketConfirmationRoute(val basketConfirmationArgs: BasketConfirmationArgs) : BasketRoute()
        /**
         * Its amount is in hundredths of the currency, unlike the Double prices in
         * BasketTransactionForScreen.
         */
        class PaymentConfirmationRoute(val paymentConfirmationArgs: PaymentConfirmationArgs) : BasketRoute()
    }
}
