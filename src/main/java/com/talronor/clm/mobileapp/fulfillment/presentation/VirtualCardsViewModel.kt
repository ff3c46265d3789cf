/*
 * Builds the virtual cards screen state in the constructor. The login flag is stored first, and
 * only for a logged-in user do three subscriptions start: a server refresh of the cards, the
 * stored cards and the customer. The last two copy their values into the state. Every subscription
 * joins disposables, so all of them end with the view model.
 */
package com.talronor.clm.mobileapp.fulfillment.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

/**
 * A member's cards are fetched when the screen opens and shown from the local store with the
 * member's name; a guest gets the sample card only.
 */
class VirtualCardsViewModel(app: Application) : BaseViewModel<FulfillmentContract.VirtualCardsViewState>(app),
    FulfillmentContract.VirtualCardsViewModel {

    private val useCase: FulfillmentContract.FulfillmentUseCase = app.injector().instance()

    override fun getDefaultViewState() = FulfillmentContract.VirtualCardsViewState()

    init {
        val loggedIn = app.injector().instance<UserContract.UserUseCase>().isLoggedIn()
        // Stored before the check, so a guest's state also carries the false flag.
        state = state.copy(isLoggedIn = loggedIn)
        if (loggedIn) {
            useCase.updateVirtualCards(true)
                .subscribeWith(ViewModelCompletableObserver(this, false))
                .addTo(disposables)
            // Each emission of the stored cards replaces the identifier field whole.
            useCase.getVirtualCards()
                .subscribeWith(ViewModelObserver(this) { state = state.copy(identifier = it) })
                .addTo(disposables)
            // An empty customer leaves the state untouched; otherwise a missing name part becomes
            // empty and the result is trimmed, e.g. first "Ann" and last null gives "Ann", and
            // both null gives "".
            app.injector().instance<MemberContract.MemberUseCase>().getCustomer()
                .subscribeWith(ViewModelObserver(this) { customer ->
                    customer.value?.let { state = state.copy(firstLastName = "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim()) }
                })
                .addTo(disposables)
        }
    }

    /**
     * Not guarded by the login flag; the success handler is empty, so the single's value is not
     * used.
     */
    override fun addCardToWallet(identifierNo: String) {
        useCase.addCardToWallet(identifierNo)
            .subscribeWith(ViewModelSingleObserver(this) { })
            .addTo(disposables)
    }
}
