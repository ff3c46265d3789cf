/*
 * Declares the contracts for the auction feature: the list, details, bid, bid confirmation and
 * comment screens, plus the use case and repository behind them. Most screens are a view,
 * presenter and view model trio, and the view model publishes a view state. The repository exposes
 * auctions as Observable streams, one-shot Single fetches and Completable writes. The use case
 * mirrors these calls and adds getAndUpdateAuctions with a forceUpdate flag. Serializable route
 * and confirmation classes carry an auction id or code from one screen to the next.
 */
package com.talronor.clm.mobile.auction

import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobile.auction.data.model.Request
import com.talronor.clm.mobile.auction.data.model.realm.AuctionImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable

interface AuctionContract {
    /**
     * The sealed hierarchy limits a details route to two kinds, bid or comment, so a `when` over
     * it needs no else branch. Both kinds carry the auction code as a mutable String.
     */
    sealed class AuctionDetailsRoute : Serializable {
        class BidAuctionDetailsRoute(var code: String) : AuctionDetailsRoute()
        class CommentAuctionDetailsRoute(var code: String) : AuctionDetailsRoute()
    }

    interface AuctionUseCase : Architecture.UseCase {
        fun getAuctions(filterPredicate: Predicate? = null): Observable<List<Auction>>
        fun getAuction(id: String): Observable<Auction>
        fun updateAuctions(): Completable
        /**
         * forceUpdate defaults to false, so a caller that needs a forced update must pass true
         * explicitly.
         */
        fun getAndUpdateAuctions(forceUpdate: Boolean = false): Observable<List<Auction>>
        fun updateAuction(code: String): Completable
        fun makeBid(price: String, auctionId: String): Single<AuctionBidResponse>
        fun sendReview(code: String, auctionReview: Request.AuctionReview): Completable

        /**
         * transactionId is nullable, so any consumer of a bid response must handle a result that
         * carries no id.
         */
        data class AuctionBidResponse(val transactionId: Long?)
    }


    /**
     * The defaults let a state exist before any data is loaded: an empty AuctionImpl, no reward
     * comments and customerId 0. stateNetwork and stateSync are overrides required by
     * ApplicationViewState.
     */
    data class AuctionDetailsViewState(
        val auction: Auction = AuctionImpl(),
        val rewardComment: List<Comment> = emptyList(),
        val customerId: Long = 0,
        override val stateNetwork: String? = null,
        override val stateSync: String? = null
    ) : BaseViewModel.ApplicationViewState

    interface AuctionDetailsViewModel : Architecture.ViewModel<AuctionDetailsViewState> {
        fun refreshAuction()
        fun refreshComments()
    }

    interface AuctionDetailsView : Architecture.Screen<AuctionPresenter>, BaseView {
        fun render(state: AuctionDetailsViewState)
    }

    interface AuctionPresenter : Architecture.Presenter {
        fun onBidClicked(code: String)
        fun onCommentClicked(code: String)
        fun onExitClicked()
    }

    interface AuctionRepository : Architecture.Repository, Architecture.LocalRepository {
        fun getAuctions(): Observable<List<Auction>>
        fun getAuction(id: String): Observable<Auction>
        fun fetchAuctions(): Single<List<Auction>>
        fun fetchAuction(code: String): Single<Auction>
        fun sendReview(code: String, auctionReview: Request.AuctionReview): Completable
        fun makeBid(price: String, auctionId: String): Single<AuctionUseCase.AuctionBidResponse>
        fun save(auctions: List<Auction>)
    }
    class AuctionRouteFromRewards(val id: String): Serializable

    /**
     * bidPrice is the only var, so it can be reassigned on an existing state while every other
     * field changes only through a new instance. bidStep is nullable, and actualPrice and bidPrice
     * both start at 0.0.
     */
    data class AuctionBidViewState(
        val title: String = "",
        val actualPrice: Double = 0.0,
        var bidPrice: Double = 0.0,
        val imageId: String? = null,
        val id: String = "",
        val isStartingPrice: Boolean = false,
        val bidStep: Double? = null,
        val numberOfBidders: Int = 0,
        override val stateNetwork: String? = null,
        override val stateSync: String? = null
    ) : BaseViewModel.ApplicationViewState

    interface AuctionBidViewModel : Architecture.ViewModel<AuctionBidViewState> {
        /**
         * changeBidPrice takes a Double, matching bidPrice, while makeBid later receives the price
         * as a String.
         */
        fun changeBidPrice(price: Double)
        fun clearPrice()
        fun getAuctionId(): String
    }

    interface AuctionBidView : Architecture.Screen<AuctionBidPresenter> {
        fun render(data: AuctionBidViewState)
    }
    class AuctionBidConfirmation(val id: String): Serializable

    interface AuctionBidPresenter : Architecture.Presenter {
        fun onDoneClicked()
        fun onClearClicked()
        fun onPriceChanged(price: Double)
    }

    /**
     * This state does not implement ApplicationViewState, so it has no network or sync fields.
     * Instead it carries its own error text, and bidSuccess is nullable, which gives it three
     * values: null, true or false.
     */
    data class AuctionConfirmationViewState(
        val title: String = "",
        val price: Double = 0.0,
        val id: String = "",
        val imageId: String? = null,
        val error: String? = null,
        val bidSuccess: Boolean? = null
    )

    interface AuctionConfirmationViewModel : Architecture.ViewModel<AuctionConfirmationViewState> {
        fun makeBid()
        fun showErrorDialog(errorMessage: String)
    }

    interface AuctionConfirmationView : Architecture.Screen<AuctionConfirmationPresenter> {
        fun render(data: AuctionConfirmationViewState)

        /**
         * Data repeats the confirmation state's fields but is Serializable. It also makes title,
         * price and id required, where the view state gives them defaults.
         */
        data class Data(
                val title: String,
                val price: Double,
                val id: String,
                val imageId: String? = null,
                val error: String? = null,
                val bidSuccess: Boolean? = null
        ) : Serializable

    }

    interface AuctionConfirmationPresenter : Architecture.Presenter {
        fun onConfirmClicked()
        fun onExitClicked()
    }

    /**
     * points is a String, the same type as the price parameter of makeBid.
     */
    data class RequestBid(
        val points: String
    )


    /**
     * The error result keeps the failure's cause by passing it to ErrorResult, while the success
     * result carries no payload.
     */
    class AuctionCommentAddErrorResult(cause: Throwable) : ErrorResult(cause)

    class AuctionCommentAddSuccessResult : SuccessResult()

    /**
     * review is a var with an empty AuctionReview default, so it can be replaced on an existing
     * state. author defaults to an empty String, and auction stays null until one is set.
     */
    data class AuctionCommentViewState(
        val auction: Auction? = null,
        var review: Request.AuctionReview = Request.AuctionReview(),
        val author: String = "",
    )

    interface AuctionCommentViewModel : Architecture.ViewModel<AuctionCommentViewState> {
        fun onSendReview(auctionReview: Request.AuctionReview)
    }

    interface AuctionCommentPresenter : Architecture.Presenter

    interface AuctionCommentView : Architecture.Screen<AuctionCommentPresenter>, BaseView {
        fun render(state: AuctionCommentViewState)
        /**
         * Comment text changes and send requests arrive as Observable streams. disableSendButton
         * and enableSendButton let the subscriber gate sending in response.
         */
        fun onCommentTextChange(): Observable<String>
        fun onSendReview(): Observable<Request.AuctionReview>
        fun disableSendButton()
        fun enableSendButton()
    }

    interface AuctionsListPresenter : Architecture.Presenter {
        fun goToAuctionDetails(auctionCode: String)
    }

    data class AuctionsListViewState(
        val auctions: List<Auction> = emptyList(),
        override val stateNetwork: String? = null,
        override val stateSync: String? = null
    ) : BaseViewModel.ApplicationViewState

    interface AuctionsListViewModel : Architecture.ViewModel<AuctionsListViewState>

    interface AuctionsListView : Architecture.Screen<AuctionsListPresenter>, BaseView {
        fun render(state: AuctionsListViewState)
    }

    /**
     * This wrapper hands the auction list to the SearchResultData constructor, so auctions can be
     * used wherever search results are expected.
     */
    data class AuctionRenderableData(val auctions: List<Auction> = emptyList()): SearchContract.SearchResultData(auctions)

    /**
     * Single-field wrappers for the customer id and name, defaulting to 0 and an empty String.
     */
    data class AuctionCustomerId(val customerId: Long = 0)

    data class AuctionCustomerName(val name: String = "")

}
