/*
 * Defines the contract for the reward part of redemption: screen, presenter, view model, use case
 * and repository interfaces, plus the state, argument and route types passed between them. Screens
 * hand user events out as RxJava Observables and take whole state objects back through render.
 * View models are typed by the state they hold, and the two list view models share one state type.
 * The repository's fetch methods return Single, while its get methods return Observable or Maybe.
 * The use case repeats many repository names but returns Observable or Completable.
 */
package com.talronor.clm.mobileapp.redemption.reward

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.RelatedRewards
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardCategoryImpl
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardImpl
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardReview
import com.talronor.clm.mobileapp.redemption.reward.presentation.DynamicPriceplanDialog
import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Date

interface RewardContract {
    interface  RewardPresenter : Architecture.Presenter{
        fun onSearchPressed()
        fun toRewardsList(category:String)
    }
    interface RewardsView : Architecture.Screen<RewardPresenter>, BaseView {
        /**
         * Emits once per press of the filter control; the element type is Any, so only the event
         * itself carries meaning.
         */
        fun filterPressed():Observable<Any>
        fun render(state: RewardListViewState)
    }

    /**
     * Passes its list to SearchContract.SearchResultData, so search results and this data hold the
     * same RewardWithPrice items.
     */
    data class RewardsRenderableData(
        val rewardsWithPrice: List<RewardWithPrice>,
    ): SearchContract.SearchResultData(rewardsWithPrice)

    /**
     * Pairs a reward with its price in points and an optional money price, which is null unless a
     * caller supplies one.
     */
    data class RewardWithPrice(
        val reward: Reward,
        val points: Price,
        val money: Price? = null
    )


    /**
     * The sort predicate is writable and the filter predicate is read-only; setSortPredicate takes
     * no argument, so any new value must come from state the implementation already holds.
     */
    interface RewardViewModel : Architecture.ViewModel<RewardListViewState> {
        var sortPredicate: CLMSortPredicate?
        val filterPredicate: CLMFilterPredicate?
        fun setSortPredicate()
    }

    /**
     * Shared by RewardsView and RewardsListView and by both list view model interfaces. With all
     * defaults, the user counts as logged in, selectedPosition is -1 (outside any list index), the
     * balance is Price("0") and the card is shown.
     */
    data class RewardListViewState(
        val isLoggedIn: Boolean = true,
        val rewardsList: List<RewardWithPrice> = emptyList(),
        override val stateSync: String = "",
        override val stateNetwork: String = "",
        val selectedPosition: Int = -1,
        val rewardsCategory:List<RewardCategory> = emptyList(),
        val balance: Price  = Price("0"),
        val activeFilter: Int = 0,
        val renderable: List<Renderable> = emptyList(),
        val amountItemAddedToBasket:Int = 0,
        val isShowCard: Boolean = true

    ): BaseViewModel.ApplicationViewState



    /**
     * Unlike RewardViewModel, both predicates here are read-only, and sorting is chosen by a list
     * position rather than set directly.
     */
    interface RewardListViewModel : Architecture.ViewModel<RewardListViewState> {
        fun setSelectedSort(position: Int)
        fun onAddToWishlistClicked(reward: Reward)
        val filterPredicate: CLMFilterPredicate?
        val sortPredicate: CLMSortPredicate?
    }

    /**
     * Each variant maps to a one-letter code, and POINTS_AND_MONEY maps to "S" rather than its
     * initials, so match on code, not on the name's first letter.
     */
    enum class RewardPaymentVariant(val code: String) {
        POINTS("P"),
        MONEY("M"),
        DYNAMIC("D"),
        POINTS_AND_MONEY("S"),
    }


    interface RewardsListView : Architecture.Screen<RewardsListPresenter>, BaseView {
        fun render(state: RewardListViewState)
    }


    interface  RewardsListPresenter : Architecture.Presenter{
        fun onAddToWishlistClicked(reward: Reward)
        fun toRewardDetails(code: String)
        /**
         * Has an empty default body, so a presenter that does not override it ignores the call.
         */
        fun toOtherDetails(id: Int) {}
    }

    /**
     * String keys whose values equal their own names.
     */
    companion object {
        const val GET_PARTNERS_FOR_REWARDS = "GET_PARTNERS_FOR_REWARDS"
        const val UPDATE_PARTNERS_FOR_REWARDS = "UPDATE_PARTNERS_FOR_REWARDS"
    }

    /**
     * Combines the remote and local repository roles: fetch methods return a one-shot Single, get
     * methods return Observable or Maybe streams, and save is overloaded for one reward, a list or
     * RelatedRewards.
     */
    interface RewardsRepository : Architecture.Repository, Architecture.LocalRepository {
        fun fetchRelatedRewards(idReward: String): Single<List<Reward>>
        fun fetchRewardCategories(): Single<List<RewardCategory>>
        fun fetchRewardDetails(idReward: String): Single<Reward>
        /**
         * All three filters default to null, so callers can pass any subset by name, for example
         * fetchRewards(status = "A").
         */
        fun fetchRewards(category: String? = null, status: String? = null, endDateFrom: String? = null): Single<List<Reward>>
        fun getRewards(filterPredicate: Predicate? = null): Observable<List<Reward>>
        fun getRewardsMaybe(filterPredicate: Predicate? = null): Maybe<List<Reward>>
        fun getRewardDetails(code: String): Observable<Reward>
        fun getRewardComments(idReward: String): Single<List<Comment>>
        fun getRelatedRewards(idReward: String): Observable<List<Reward>>
        fun getRewardCategory(category: String): Observable<RewardCategory>
        fun getRewardsCategory(): Observable<List<RewardCategory>>
        fun getRewardTypesForFilter(): List<Reward>
        fun save(reward: Reward)
        fun save(rewards: List<Reward>)
        fun save(relatedRewards: RelatedRewards)
        fun saveIfNotExist(rewards: List<Reward>)
        fun sendReview(code: String, rewardReview: RewardReview): Completable
        /**
         * Returns a Maybe, so the call may complete without emitting a price plan.
         */
        fun updateLocalPricePlan(
            rewardCode: String,
            pricePlanCode: String,
            price: Double,
            points: Long
        ): Maybe<PricePlan>
    }

    interface RewardUseCase : Architecture.UseCase {
        /**
         * The optional filter comes before the required category, so a call that omits the filter
         * must name the category: getActiveRewards(category = "x") compiles, but
         * getActiveRewards("x") does not, because the first position expects a Predicate.
         */
        fun getActiveRewards(filterPredicate: Predicate? = null,category:String): Observable<List<Reward>>
        fun getRewardComments(idReward: String): Observable<List<Comment>>
        fun getRelatedRewards(idReward: String): Observable<List<Reward>>
        /**
         * excludedRewardId is nullable, so a caller can request the whole category with nothing
         * left out.
         */
        fun getSameCategoryRewards(category: String, excludedRewardId: String?): Observable<List<Reward>>
        fun getRewardDetails(code: String): Observable<Reward>
        fun getRewardCategory(category: String): Observable<RewardCategory>
        fun observeRewardsWithPrice(category:String,filterPredicate: Predicate? = null): Observable<List<RewardWithPrice>>

        fun getRewardsCategory(): Observable<List<RewardCategory>>
        fun updateRewardsCategory(): Completable
        /**
         * By default this covers all categories, since category is null, and is not forced.
         */
        fun updateRewards(category: String? = null ,forced: Boolean = false): Completable
        fun updateRewardDetails(idReward: String): Completable
        fun updateRelatedRewards(idReward: String): Completable
        fun sendReview(code: String, rewardReview: RewardReview): Completable
        fun getRewardOrders( pricePlanList: List<String>): Maybe<List<Reward>>
        fun updateLocalPricePlan(
            rewardCode: String,
            pricePlanCode: String,
            price: Double,
            points: Long
        ): Maybe<PricePlan>
        /**
         * Unlike the stream-returning members, this returns the basket count directly as an Int.
         */
        fun getItemsInBasket(): Int

    }

    interface RewardDetailsView : Architecture.Screen<RewardDetailsPresenter>, BaseView {
        fun render(state: RewardDetailsViewState)
        fun leftActionImageClicks(): Observable<Any>
        fun rightActionImageClicks(): Observable<Any>
        fun renderCheckPricePlan()
        /**
         * Takes both the new basket count and the goBackToBasket flag, the latter matching the
         * field of the same name in RewardDetailsArgs and RewardDetailsViewState.
         */
        fun renderItemAddedToBasket(numOfItemsInBasket: Int, goBackToBasket: Boolean)
    }

    interface RewardDetailsPresenter : Architecture.Presenter {
        fun onAddToCard()
        fun addCommentClicked(reward: Reward)
        /**
         * Takes the same four values as updateLocalPricePlan and onUpdatePricePlan: reward code,
         * price plan code, price as a Double and points as a Long.
         */
        fun updateCustomerDynamicPricePlanPresets(
            rewardCode: String,
            pricePlanCode: String,
            price: Double,
            points: Long
        )
        fun onChangePricePlanClicked(pricePlan: PricePlan)
        fun showPriceplanDialog(instance: DynamicPriceplanDialog)
        fun onAddToWishlistClicked()
        fun toRewardDetails(code: String, goBackToBasket: Boolean)
    }

    interface RewardDetailsViewModel : Architecture.ViewModel<RewardDetailsViewState>{
        fun addToBasket()
        val itemsInBasket:Int
        fun refreshComments()
        fun onUpdatePricePlan(
            rewardCode: String,
            pricePlanCode: String,
            price: Double,
            points: Long
        )
        fun onAddToWishlistClicked()
        fun onChangePricePlanClicked(pricePlan: PricePlan)
        /**
         * The arguments the details screen was opened with, such as the reward id and whether to
         * return to the basket.
         */
        val rewardDetailsArgs: RewardDetailsArgs
    }


    /**
     * review and showItemAddedToBasket are var, so they can change in place without a copy, unlike
     * the other fields. Defaults start from an empty RewardImpl and RewardCategoryImpl with the
     * user not logged in.
     */
    data class RewardDetailsViewState(
        val reward: Reward = RewardImpl(),
        val rewardComments: List<Comment> = emptyList(),
        var review: RewardReview = RewardReview(),
        val activePricePlan:PricePlan? =null,
        val defaultCurrencySign: String? = null,
        val author: String = "",
        var showItemAddedToBasket:Boolean = false,
        val  amountItemAddedToBasket:Int = 0,
        val rewardCategory: RewardCategory = RewardCategoryImpl(),
        val relatedRewards: List<Reward> = emptyList(),
        val sameCategoryRewards: List<Reward> = emptyList(),
        val partners: List<RewardPartner> = emptyList(),
        val isLoggedIn: Boolean = false,
        val goBackToBasket: Boolean = false
    )

    interface RewardCommentViewModel : Architecture.ViewModel<RewardCommentViewState>{
        fun onSendReview(rewardReview: RewardReview)
    }

    /**
     * Holds the reward being reviewed, the review draft, which is mutable like in the details
     * state, and the author shown beside it.
     */
    data class RewardCommentViewState(
        val reward: Reward = RewardImpl(),
        var review: RewardReview = RewardReview(),
        val defaultCurrencySign: String? = null,
        val author: String = ""
    )

    /**
     * Result reported when a comment is added successfully; CommentAddErrorResult carries the
     * failure cause instead.
     */
    class CommentAddSuccessResult : SuccessResult()

    class CommentAddErrorResult(cause: Throwable) : ErrorResult(cause)

    interface RewardCommentView : Architecture.Screen<RewardCommentPresenter>, BaseView {
        fun render(state: RewardCommentViewState)
        fun onCommentTextChange(): Observable<String>
        fun onSendReview(): Observable<RewardReview>
        fun checkSendButtonEnabled()
        fun disableSendButton()
        fun enableSendButton()
    }

    interface RewardCommentPresenter : Architecture.Presenter

    /**
     * Pairs a string resource id for the tab title with the fragment shown under it.
     */
    data class RewardTab(
        @StringRes val titleRes: Int,
        val view: Fragment
    )
    data class RewardTabs(
        val fragmentsWithTitles: List<RewardTab>
    )

    data class RewardPartner(
        val code : String,
        val image : String
    )

    /**
     * price is typed as Number, so implementers may supply whole points or decimal amounts, and
     * endDate may be null.
     */
    interface Renderable {
        val doShowAsAuction:Boolean
        val id: Int
        val type: String
        val title: String
        val price: Number
        val endDate: Date?
        val imageId: String
    }


    /**
     * Implements Parcelable through the Parcelize-generated code and also Serializable, so it can
     * travel in a Bundle either way and be held by the Serializable route below.
     */
    @Parcelize
    data class RewardDetailsArgs(
        val rewardId: String,
        val goBackToBasket: Boolean = false
    ) : Parcelable,Serializable

    /**
     * Sealed, so a when over these routes is exhaustive with its two cases: more details with
     * arguments, or the basket checkout singleton.
     */
    sealed class RewardDetailsRoute : Serializable {
        class RewardMoreDetailsRoute(var rewardDetailsArgs: RewardDetailsArgs) : RewardDetailsRoute()
        object RewardToBasketCheckoutRoute : RewardDetailsRoute()
    }
    /**
     * Each delivery method maps to a one-letter code, and ONLINE is "I" and POS is "L", so codes
     * do not follow the names.
     */
    enum class RewardDeliveryMethod(val code: String) {
        HOME("H"),
        ONLINE("I"),
        EMAIL("E"),
        POS("L");
    }

    /**
     * Builds a recursive category tree: each node holds its category and a mutable list of child
     * nodes, which is empty by default, making a new node a leaf.
     */
    data class ListRewardCategory(var category: RewardCategory, var categories:MutableList<ListRewardCategory> = mutableListOf())


    /**
     * Holds the maximum values for each price plan kind, all zero until set; the points-and-money
     * plan keeps separate maxima for its points part and its money part.
     */
    data class PricePlanMax(
            var pointsPricePlanMax: Long = 0,
            var moneyPricePlanMax: Double = 0.0,
            var pointsAndMoneyPricePlanPointsMax: Long = 0,
            var pointsAndMoneyPricePlanMoneyMax: Double = 0.0
    )

    /**
     * Holds the points for one point type, defaulting to 0; CustomerName defaults to an empty
     * name.
     */
    data class CustomerBalance(val pointType: String, val points: Long = 0 )
    data class CustomerName(val name : String = "")
}
