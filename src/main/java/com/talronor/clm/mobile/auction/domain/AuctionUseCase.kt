/*
 * Auction use case between the repository and the presentation layer, adding threading, logging,
 * error handling and sync checks. Reads come straight from the repository. Updates fetch remote
 * data, write it into the same repository cast as a local store, and reduce the result to a
 * Completable.
 */
package com.talronor.clm.mobile.auction.domain

import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobile.auction.data.model.Request
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.util.ClmLogger
import io.reactivex.android.schedulers.AndroidSchedulers

class AuctionUseCase(
        private val errorHandler: Architecture.ErrorHandler,
        private val repository: AuctionContract.AuctionRepository,
        protected val internetNetworkState: ApplicationContract.ApplicationState,
        protected val synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
        private val schedulerApplier: Architecture.SchedulerApplier
) : UseCase(schedulerApplier, internetNetworkState), AuctionContract.AuctionUseCase {

    /**
     * Emissions are delivered on the Android main thread, so subscribers can update views
     * directly.
     */
    override fun getAuctions(filterPredicate: Predicate?) = repository.getAuctions()
            .observeOn(AndroidSchedulers.mainThread())!!

    /**
     * Fetched auctions replace the local set: records missing from the response are deleted and
     * the rest saved. Then the sync check and error handler run, and toCompletable discards the
     * list, so callers only learn whether it succeeded or failed.
     */
    override fun updateAuctions() = repository.fetchAuctions()
            .doOnSuccess {
                ClmLogger.log("Auctions updated")
                (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(it, Auction::class.java)
            }
            .doOnError { ClmLogger.log("Auctions update error ${it.localizedMessage}") }
            .compose(synchronizationUseCase.checkIfNeededSingle(Auction::class.java))
            .compose(errorHandler.handleSingleError())
            .toCompletable()
            .compose(internetNetworkState.handleOnSyncCompletable())!!

    /**
     * A single-auction refresh saves the fetched record without deleting any others. It skips the
     * logging, sync check and network-state handling that updateAuctions uses.
     */
    override fun updateAuction(code: String) = repository.fetchAuction(code)
            .doOnSuccess { (repository as Architecture.LocalRepository).save(it) }
            .compose(errorHandler.handleSingleError())
            .toCompletable()!!

    override fun getAuction(id: String) = repository.getAuction(id)

    override fun makeBid(price: String, auctionId: String) = repository.makeBid(price, auctionId)

    /**
     * When forceUpdate is set, the local read is subscribed only after the update completes, so it
     * sees freshly saved data. If the update fails, the read never runs.
     */
    override fun getAndUpdateAuctions(forceUpdate: Boolean) =
            if (forceUpdate) updateAuctions().andThen(getAuctions())!! else getAuctions()

    /**
     * The review call is wrapped with the error handler, the two scheduler transformers and
     * network-state handling, in that order. No local data is written.
     */
    override fun sendReview(code: String, auctionReview: Request.AuctionReview) = repository.sendReview(code, auctionReview)
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(schedulerApplier.changeToForeground())
            .compose(schedulerApplier.startOnBackgroundCompletable())
            .compose(internetNetworkState.handleOnSyncCompletable())!!
}
