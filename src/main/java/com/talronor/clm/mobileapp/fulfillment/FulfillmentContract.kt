/*
 * Declares the layers of the virtual card screen. The view renders a VirtualCardsViewState and
 * exposes its button clicks as streams, and the presenter takes navigation and wallet requests.
 * The view model holds that state and also adds cards. The use case refreshes and reads
 * identifiers, and the repository fetches them remotely, reads the stored ones and calls the
 * wallet endpoints.
 */
package com.talronor.clm.mobileapp.fulfillment

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.fulfillment.data.model.CardInWallet
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import com.talronor.clm.mobileapp.fulfillment.data.model.JWTResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable

/**
 * The member's virtual cards: the identifiers the member holds, shown as codes, and their place in
 * the phone's wallet.
 */
interface FulfillmentContract {

    /**
     * Being sealed, the route lets a when over it be checked for completeness;
     * RequestIdentifierRoute is its only case.
     */
    sealed class VirtualCardRoute : Serializable {
        object RequestIdentifierRoute : VirtualCardRoute()
    }

    /**
     * A guest sees a sample card; a member sees one page per identifier.
     */
    data class VirtualCardsViewState(
        val isLoggedIn: Boolean = false,
        val firstLastName: String = "",
        val identifier: List<Identifier> = emptyList(),
        override val stateNetwork: String = "",
        override val stateSync: String = ""
    ) : BaseViewModel.ApplicationViewState

    interface VirtualCardsView : Architecture.Screen<VirtualCardsPresenter>, BaseView {
        fun render(state: VirtualCardsViewState)
        fun closePressedButtonClicks(): Observable<Any>
        fun addVirtualCardClicks(): Observable<Any>
        fun setScreenFullBrightness()
        fun revertScreenFullBrightness()
    }

    interface VirtualCardsPresenter : Architecture.Presenter {
        fun addCardToWallet(identifierNo: String)
        fun backToMenu()
        fun loginByMailClicked()
        fun enrollByMailClicked()
    }

    interface VirtualCardsViewModel : Architecture.ViewModel<VirtualCardsViewState> {
        fun addCardToWallet(identifierNo: String)
    }

    interface FulfillmentUseCase {
        /**
         * forced defaults to false, so a caller can ask for a refresh without forcing one. The
         * result only completes, and the cards themselves come from getVirtualCards.
         */
        fun updateVirtualCards(forced: Boolean = false): Completable
        /**
         * Returns an Observable, so it may emit a new list after each update.
         */
        fun getVirtualCards(): Observable<List<Identifier>>
        fun addCardToWallet(identifierNo: String): Single<JWTResponse>
    }

    interface FulFillmentRepository : Architecture.LocalRepository {
        fun fetchIdentifiers(): Single<List<Identifier>>
        fun getIdentifiers(): Observable<List<Identifier>>
        /**
         * Takes the identifier number as a Long, while addCardToWallet takes a String, matching
         * the types of the two REST paths.
         */
        fun isCardInWallet(identifierNo: Long): Observable<CardInWallet>
        fun addCardToWallet(identifierNo: String): Single<JWTResponse>
    }
}
