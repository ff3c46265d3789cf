/*
 * Reads stored coupons and refreshes them from the remote source. Reads return only issued coupons
 * that have no expiry or have not yet expired. They are optionally narrowed by a caller filter,
 * sorted and capped, and any read error becomes an empty list. An update zips the fetched coupons
 * with two dictionaries to fill each coupon's image ID and type name. It then hands the list to
 * the repository's delete-and-save call. The result passes through the sync check, error handling
 * and network-state transformers, in that order.
 */
package com.talronor.clm.mobileapp.offer.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date

open class CouponUseCase(
    private val errorHandler: Architecture.ErrorHandler,

    private val repository: OfferContract.CouponRepository,
    private val dictionaryUseCase: ParametersContract.ParametersUseCase,

    private val synchronizationManager: DataSynchronizationContract.DataSynchronizationManager,
    private val internetNetworkState: ApplicationContract.ApplicationState,

    schedulerApplier: Architecture.SchedulerApplier,
    private val predicateFactory: PredicateFactory
) : UseCase(schedulerApplier, internetNetworkState), OfferContract.CouponUseCase {

    override fun getCoupons(
        filterPredicate: Predicate?,
        isLimitAndSortPredicate: Boolean
    ): Observable<List<Coupon>> {

        // Predicate to fetch issued coupons and not expired
        val statusPredicate = predicateFactory.equal(Coupon.FIELD_STATUS_NAME, Coupon.COUPON_STATUS_ISSUED)

        // A null expiry date counts as never expiring. Date() is taken when getCoupons is called,
        // so a long-lived stream keeps that moment as "now".
        val expirationDatePredicate = predicateFactory.or(
            predicateFactory.equal(Coupon.EXPIRY_DATE, null as Date?),
            predicateFactory.greaterThanOrEqual(Coupon.EXPIRY_DATE, Date())
        )

        val statusAndExpirationDatePredicate = predicateFactory.and(
            statusPredicate,
            expirationDatePredicate
        )

        // A caller filter is ANDed with the status and expiry conditions. With a null filter, only
        // those conditions apply.
        val mainPredicate = filterPredicate?.let {
            predicateFactory.and(it, statusAndExpirationDatePredicate)
        } ?: statusAndExpirationDatePredicate

        // When limited, fetch coupons sorted by expiration date and then by type name
        return repository.getCoupons(
            predicate = if (isLimitAndSortPredicate) {
                // Sorts by expiry date descending, with type name ascending as the tiebreaker, and
                // keeps at most 10 coupons.
                predicateFactory.limit(
                    predicate = predicateFactory.sort(
                        predicate = mainPredicate,
                        fieldNames = arrayOf(Coupon.EXPIRY_DATE, Coupon.FIELD_TYPE_NAME),
                        orders = arrayOf(Order.DESCENDING, Order.ASCENDING)
                    ),
                    limit = 10L
                )
            } else {
                mainPredicate
            }
        )
            .onErrorReturn { emptyList() }
    }

    override fun updateCoupons(forced: Boolean): Completable {
        // Zip emits only once all three sources succeed. Either dictionary failing becomes an
        // empty list, so the coupons are still saved without images or names. A failure in
        // fetchCoupons fails the whole update.
        return Single
            .zip(
                repository.fetchCoupons(),
                dictionaryUseCase.getPublicDictionary("PUBLIC_COUPON_TYPES_IMAGES")
                    .onErrorResumeNext { Single.just(emptyList()) },
                // Load coupon types dictionary
                dictionaryUseCase.updateAndGetDictionary(Coupon.COUPON_TYPES)
                    .onErrorResumeNext { Single.just(emptyList()) }
            ) { coupons, typesToImageId: List<Dictionary>, typesDefinition: List<Dictionary> ->

                coupons.forEach {
                    // Get coupon image type ID by coupon type
                    val imageId = typesToImageId.find { imageType ->
                        imageType.value == it.type
                    }?.imageId

                    // The image dictionary is matched on its value field against the coupon type.
                    // A type with no match leaves the ID null.
                    it.typeImageId = imageId

                    // Image ID parsed from visualUrl takes precedence over the dictionary one
                    if (it.visualUrl.split("/").size > 2) {
                        // Takes the second-to-last path segment. For example, "a/b/123/img.png"
                        // splits into 4 parts, and index 2 gives "123". Two or fewer parts keep
                        // the dictionary ID.
                        val parsedId = it.visualUrl.split("/")[it.visualUrl.split("/").size - 2]
                        it.typeImageId = parsedId
                    }

                    // Get coupon type name by coupon type code
                    val couponTypeName =
                        typesDefinition.find { param ->
                            param.code == it.type
                        }?.value
                    // The type dictionary is matched on code, not value, and yields null when no
                    // code matches.
                    it.typeName = couponTypeName
                }

                coupons
            }.doOnSuccess {
                repository.run {
                    // Runs as a side effect before completion, so an exception thrown here fails
                    // the Completable. Coupon IDs are given to the repository as Long values in
                    // the Coupon ID field.
                    deleteNotExistingInAndSave(
                        list = it,
                        type = Coupon::class.java,
                        idFieldName = Coupon.FIELD_ID_NAME,
                        idFieldType = Architecture.IdFieldType.LONG
                    )
                }
            }
            .toCompletable()
            .compose(
                synchronizationManager.checkIfNeeded(
                    type = Coupon::class.java,
                    forced = forced
                )
            )
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(internetNetworkState.handleOnSyncCompletable())
    }

    /**
     * Goes straight to the repository, with none of the filtering or error fallback that
     * getCoupons applies.
     */
    override fun getCoupon(couponId: Long): Single<Coupon> {
        return repository.getCoupon(couponId = couponId)
    }
}
