/*
 * Holds the confirmation state for one bid, sends the bid through the auction use case and turns
 * the outcome into state changes that the presenter reacts to. makeBid reads price and id from
 * state, which setData fills from the screen's data. A failure becomes an error message, and a
 * success with a transaction id sets bidSuccess. Every success also refreshes the auctions.
 */
package com.talronor.clm.mobile.auction.presentation

import android.app.Application
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.squareup.moshi.Moshi
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.HttpException

class AuctionConfirmationViewModel(
    val app: Application,
    val data: AuctionContract.AuctionConfirmationView.Data
) :
    BaseViewModel<AuctionContract.AuctionConfirmationViewState>(app), AuctionContract.AuctionConfirmationViewModel {

    private val useCase = app.injector().instance<AuctionContract.AuctionUseCase>()

    fun setData(data: AuctionContract.AuctionConfirmationView.Data) {
        this.state = state.copy(
            title = data.title,
            price = data.price,
            id = data.id,
            imageId = data.imageId,
            error = data.error,
            bidSuccess = data.bidSuccess
        )
    }

    /**
     * Shape of the JSON error body from a failed HTTP call; only message is read.
     */
    data class Error(val error: String, val message: String)

    override fun makeBid() {
        /**
         * The price goes out as the Double's text, so 105.0 is sent as "105.0".
         */
        useCase.makeBid(state.price.toString(), state.id)
            .subscribeBy(
                onError = {
                    val moshi = Moshi.Builder().build()
                    val jsonAdapter = moshi.adapter(Error::class.java)
                    val errorMessage = try {
                        // If any step here fails, the code drops to the fallback below. That
                        // covers a non-HTTP error, a missing body, and JSON that doesn't parse or
                        // parses to null.
                        jsonAdapter.fromJson((it as HttpException).response()!!.errorBody()!!.string())!!.message
                    } catch (e: Exception) {
                        it.message ?: it.toString()
                    }
                    // Emit the error once, then clear it so it is not shown again
                    state = state.copy(error = errorMessage)
                    state = state.copy(error = null)
                },
                onSuccess = { transactionId ->
                    ClmLogger.log(transactionId.toString())
                    if(transactionId.transactionId != null) {
                        // A null transaction id leaves bidSuccess untouched, yet the auction
                        // refresh below still runs.
                        state = state.copy(bidSuccess = true)
                        state = state.copy(bidSuccess = null)
                    }
                    useCase.getAndUpdateAuctions(true).subscribeBy(onError = {}).addTo(disposables)
                }
            )
            .addTo(disposables)
    }

    override fun showErrorDialog(errorMessage: String) {
        postEvent(ErrorResult(errorMessage))
    }

    override fun getDefaultViewState(): AuctionContract.AuctionConfirmationViewState
        = AuctionContract.AuctionConfirmationViewState()
}
