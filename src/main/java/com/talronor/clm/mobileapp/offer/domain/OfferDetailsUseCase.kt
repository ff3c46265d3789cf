/*
 * Provides one offer's details: reading the stored offer, observing a coupon and activating the
 * offer. Each operation goes straight to the offer repository. Only activation passes through the
 * error handler's transformer.
 */
package com.talronor.clm.mobileapp.offer.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.data.model.Offer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * schedulerApplier and applicationState are passed on to the UseCase base class.
 */
open class OfferDetailsUseCase(
    protected val errorHandler: Architecture.ErrorHandler,
    protected val repository: OfferContract.OfferRepository,
    protected val predicateFactory: PredicateFactory,
    schedulerApplier: Architecture.SchedulerApplier,
    protected val applicationState: ApplicationContract.ApplicationState,
    protected val offerUseCase: OfferContract.OfferUseCase
) : UseCase(schedulerApplier, applicationState), OfferContract.OfferDetailsUseCase {

    /**
     * Reads the stored offer with this code; the Single fails when none is stored.
     */
    override fun getOffer(code: String): Single<Offer> {
        // The read runs on subscription.
        return Single.fromCallable { repository.getCopyByCode(Offer::class.java, code)!! }
    }

    override fun getCoupon(couponNumber: Long): Observable<ClmOptional<Coupon>> {
        // The value is matched against the id field (FIELD_ID_NAME), not the coupon number. The
        // stream emits a ClmOptional for that coupon.
        return repository.getObservable(Coupon::class.java, Coupon.FIELD_ID_NAME, couponNumber)
    }

    override fun acceptOffer(code: String): Completable {
        // Errors from the token, the POST or the local save all pass through the error handler's
        // transformer before reaching the subscriber.
        return repository.acceptOffer(code)
            .compose(errorHandler.handleErrorOnCompletable())
    }
}
