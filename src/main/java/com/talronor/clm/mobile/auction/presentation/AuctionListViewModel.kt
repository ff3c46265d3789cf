/*
 * Keeps the auction list screen's view state in step with the use case. The init block subscribes
 * to four streams: sync state, network state, a one-off auction update and the auction list. Each
 * emission replaces the shared `state` with a copy that has one field changed, so the fields
 * update independently of each other. Every subscription is added to `disposables` so that the
 * view model can release them together.
 */
package com.talronor.clm.mobile.auction.presentation

import android.app.Application
import com.talronor.clm.mobile.auction.AuctionContract.AuctionUseCase
import com.talronor.clm.mobile.auction.AuctionContract.AuctionsListViewModel
import com.talronor.clm.mobile.auction.AuctionContract.AuctionsListViewState
import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo

class AuctionListViewModel(app: Application) : BaseViewModel<AuctionsListViewState>(app), AuctionsListViewModel {

  /**
   * Used as the state until the first stream emits, with no sync label, network label or auctions
   * yet.
   */
  override fun getDefaultViewState() = AuctionsListViewState()

  /**
   * This must be declared above the init block, because Kotlin runs property initializers and init
   * blocks in source order. If it were declared below, the subscriptions would see an unset use
   * case.
   */
  private val useCase: AuctionUseCase = app.injector().kodein.instance()

  init {
    useCase.getSyncState().subscribeWith(object:
        DisposableObserver<ApplicationContract.ApplicationState.SyncState>(){
      override fun onComplete() {}

      override fun onNext(t: ApplicationContract.ApplicationState.SyncState) {
        // Turns the sync enum into a display label. Any constant other than DONE_SYNCING or
        // SYNCING falls into the else branch and shows "ERROR SYNCING".
        state = state.copy(stateSync = when(t) {
          ApplicationContract.ApplicationState.SyncState.DONE_SYNCING -> "DONE"
          ApplicationContract.ApplicationState.SyncState.SYNCING -> "SYNCING"
          else -> "ERROR SYNCING"
        })
      }

      // An error is only logged, so the label stays at its last value once the stream has failed.
      override fun onError(e: Throwable) {
        ClmLogger.log(e.toString())
      }

    }).addTo(disposables)

    useCase.getNetworkState().subscribeWith(object:
        DisposableObserver<ApplicationContract.ApplicationState.NetworkState>(){
      override fun onComplete() {}

      override fun onNext(t: ApplicationContract.ApplicationState.NetworkState) {
        // CONNECTED becomes "connected" and WIFI becomes "wifi". Any other network state becomes
        // "disconnected".
        state = state.copy(stateNetwork = when(t) {
          ApplicationContract.ApplicationState.NetworkState.CONNECTED -> "connected"
          ApplicationContract.ApplicationState.NetworkState.WIFI -> "wifi"
          else -> "disconnected"
        })
      }

      override fun onError(e: Throwable) {
        ClmLogger.log(e.toString())
      }

    }).addTo(disposables)

    // This runs once per view model instance. Its completion only logs, and the auctions in the
    // state change only through the getAuctions subscription below.
    useCase.updateAuctions()
        .subscribeWith(ViewModelCompletableObserver(
            this
        ) {
          ClmLogger.log("auctions updated")
        }).addTo(disposables)

    useCase.getAuctions()
        .subscribeWith(ViewModelObserver<List<Auction>>(this, {
          // Each emission replaces the whole list rather than merging it into the old one.
          state = state.copy(auctions = it)
        })).addTo(disposables)
  }
}
