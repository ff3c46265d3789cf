/*
 * Reads and syncs coupons and coupon types for a cloud backend on top of the shared CouponUseCase.
 * Read methods build a Predicate with predicateFactory and query the local store, returning
 * Observables. Update methods fetch from the remote, carry over locally held attributes, replace
 * the stored set and return a Completable passed through the error handler and then the
 * network-state sync transformer. The one injected repository is cast to CloudCouponRepository for
 * remote coupon-type calls and to LocalRepository for saving, so it must implement both or a
 * ClassCastException is thrown at call time.
 */
package com.talronor.clm.mobile.cloud.coupon.domain

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract.CloudCouponRepository
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract.CouponDistributionMode
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract.CouponTypeEnum
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.Architecture.LocalRepository
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.filters.ActiveDateRangeFilter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.domain.CouponUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Date

/**
 * Most dependencies go to CouponUseCase; cloudCouponTypeHandler is used only here, to merge a
 * stored coupon type with a freshly fetched one.
 */
class CloudCouponUseCase(private val errorHandler: Architecture.ErrorHandler,
                         private val repository: OfferContract.CouponRepository,
                         private val parametersUseCase: ParametersContract.ParametersUseCase,
                         synchronizationManager: DataSynchronizationContract.DataSynchronizationManager,
                         private val internetNetworkState: ApplicationContract.ApplicationState,
                         schedulerApplier: Architecture.SchedulerApplier,
                         private val predicateFactory: PredicateFactory,
                         private val cloudCouponTypeHandler: ModelHandler<CloudCouponType>)
    : CouponUseCase(
        errorHandler,
        repository,
        parametersUseCase,
        synchronizationManager,
        internetNetworkState,
        schedulerApplier,
        predicateFactory
), CloudCouponContract.CloudCouponUseCase {

    /**
     * Unlike getCoupons, no public-coupon condition is added, and both the validity start date and
     * the expiry date bound the result.
     */
    override fun getMyCoupons(
        filterPredicate: Predicate?,
        isLimitAndSortPredicate: Boolean
    ): Observable<List<Coupon>> {
        // The base condition is the active date range between validity start and expiry, with no
        // earlier predicate to extend.
        var predicate = ActiveDateRangeFilter.create(
            Coupon.VALIDITY_START_DATE,
            Coupon.EXPIRY_DATE,
            currentFilterPredicate = null,
            predicateFactory = predicateFactory
        )

        if (filterPredicate != null) {
            // The caller's filter is AND-ed in, so it can only narrow the active set.
            predicate = predicateFactory.and(filterPredicate, predicate)
        }

        if (isLimitAndSortPredicate) {
            // Sorts by expiry date descending, then type name ascending, and caps the result at
            // 10: with 25 matches, the 10 latest-expiring come back.
            predicate = predicateFactory.limit(
                    predicateFactory.sort(
                            predicate,
                            arrayOf(Coupon.EXPIRY_DATE, Coupon.FIELD_TYPE_NAME),
                            arrayOf(Order.DESCENDING, Order.ASCENDING)
                    ),
                    10
            )
        }

        // Without the limit, the result is instead sorted by coupon type name ascending, so each
        // query path is sorted exactly once.
        return repository.getCoupons(if (isLimitAndSortPredicate) predicate else predicateFactory.sort(predicate, CloudCoupon.FIELD_COUPON_TYPE_NAME, Order.ASCENDING))
    }


    /**
     * Fetches all coupon types, then deleteNotExistingInAndSave removes stored types missing from
     * the fetched list and saves the rest.
     */
    override fun updateCouponTypes(forced: Boolean): Completable = (repository as CloudCouponRepository)
        .fetchCouponsTypes()
        .doOnSuccess { fetchedTypes ->
            fetchedTypes.forEach {
                // A type with no stored copy (new on the server) skips the merge and is saved as
                // fetched.
                repository.getCopyByCode(CloudCouponType::class.java, it.getCode())?.let { localType ->
                    cloudCouponTypeHandler.rewriteLocalAttributes(localType, it)
                }

            }
            (repository as LocalRepository).deleteNotExistingInAndSave(fetchedTypes, CloudCouponType::class.java)
        }
        .toCompletable()
        .compose(errorHandler.handleErrorOnCompletable())
        .compose(internetNetworkState.handleOnSyncCompletable())

    /**
     * Refreshes a single coupon type by code; couponType selects whether a stored coupon or the
     * stored type record is updated.
     */
    override fun updateCouponType(code: String, couponType : CouponTypeEnum): Completable = (repository as CloudCouponRepository)
        .fetchCouponType(code)
        .doOnSuccess { fetchedCouponType ->
            when (couponType) {
                CouponTypeEnum.COUPON -> {
                    // Finds a stored coupon by its coupon-type code; if one is found, its
                    // description and distribution fields are replaced from the fetched type and
                    // it is saved. If none is found, nothing is written. The cast assumes stored
                    // coupons are CloudCoupon.
                    repository.getByFieldCopy<Coupon>(
                        Coupon::class.java,
                        code,
                        CloudCoupon.FIELD_COUPON_TYPE_CODE
                    )?.also { realmCoupon ->
                        (realmCoupon as CloudCoupon).also {
                            it.description = fetchedCouponType.externalDescription
                            it.distributionMode = fetchedCouponType.distributionMode
                            it.distributionModeName = fetchedCouponType.distributionModeName
                        }
                        (repository as LocalRepository).save(realmCoupon)
                    }
                }


                CouponTypeEnum.COUPON_TYPE -> {
                    // The fetched type is saved whether or not a stored copy existed; the merge
                    // runs only when one did.
                    repository.getCopyByCode(CloudCouponType::class.java, code)?.let { localType ->
                        fetchedCouponType.let { fetchedType ->
                            cloudCouponTypeHandler.rewriteLocalAttributes(localType, fetchedType)
                        }
                    }
                    (repository as LocalRepository).save(fetchedCouponType)
                }
            }
        }
        .toCompletable()
        .compose(errorHandler.handleErrorOnCompletable())
        .compose(internetNetworkState.handleOnSyncCompletable())

    override fun getCouponTypes(
        filterPredicate: Predicate?,
        sortByName: Boolean
    ): Observable<List<CloudCouponType>> {
        // A null filter stays null unless sortByName wraps it in the name sort.
        var predicate = filterPredicate
        if (sortByName) {
            predicate = predicateFactory.sort(predicate, CloudCouponType.FIELD_EXTERNAL_NAME, Order.ASCENDING)
        }
        // Taken once, so every type is checked against the same instant.
        val now = Date()
        return (repository as CloudCouponRepository)
            .getCouponsTypes(predicate)
            .map {
                it.filter {
                    val couponType : CloudCouponType = it
                    // A missing distributionModeData, period or bound falls back to now, which
                    // makes that side always pass. For example, from yesterday and to null gives
                    // to = now, so the type is kept, while from tomorrow drops it. Both bounds are
                    // inclusive.
                    val validFrom = couponType.distributionModeData?.validityPeriod?.from ?: now
                    val validTo = couponType.distributionModeData?.validityPeriod?.to ?: now
                    return@filter (validFrom <= now && validTo >= now)
                }
            }
    }


    /**
     * Only expiry is checked here, not the validity start, and only public coupons are returned.
     */
    override fun getCoupons(filterPredicate: Predicate?, isLimitAndSortPredicate: Boolean): Observable<List<Coupon>> {
        // Keeps coupons with no expiry date or an expiry at or after now.
        var predicate = predicateFactory.or(
                predicateFactory.equal(Coupon.EXPIRY_DATE, null as Date?),
                predicateFactory.greaterThanOrEqual(Coupon.EXPIRY_DATE, Date())
        )

        if (filterPredicate != null) {
            predicate = predicateFactory.and(filterPredicate, predicate)
        }

        if (isLimitAndSortPredicate) {
            predicate = predicateFactory.limit(
                    predicateFactory.sort(
                            predicate,
                            arrayOf(Coupon.EXPIRY_DATE, Coupon.FIELD_TYPE_NAME),
                            arrayOf(Order.DESCENDING, Order.ASCENDING)
                    ),
                    10
            )
        }

        // The public flag is AND-ed around the already sorted and limited predicate, not inside
        // it.
        predicate = predicateFactory.and(
            predicate,
            predicateFactory.equal(CloudCoupon.FIELD_IS_PUBLIC_COUPON, true)
        )

        return repository.getCoupons(predicate)
    }

    override fun updateCoupons(forced: Boolean): Completable {
        // Refreshes the distribution-mode dictionary alongside the coupon fetch.
        val couponDistributionModesDictionaryCompletable = parametersUseCase.updateAndGetDictionary("COUPON_DISTRIBUTION_MODES")

        // zip emits only when both Singles succeed; a failure in either fails the whole chain
        // before any save.
        return Single.zip(
            couponDistributionModesDictionaryCompletable,
            repository.fetchCoupons(),
            BiFunction { couponDistributionModes: List<Dictionary>, fetchedCoupons: List<Coupon> ->
                val promotionModeName = couponDistributionModes.firstOrNull {
                    it.code == CouponDistributionMode.PROMOTION.code
                }?.value

                fetchedCoupons.forEach {
                    val cloudCoupon = it as CloudCoupon
                    // Coupons issued by a promotion are relabelled with the PROMOTION code and its
                    // dictionary name. If the dictionary has no PROMOTION entry, they keep the
                    // fetched mode.
                    if (cloudCoupon.issuedByPromotion != null && promotionModeName != null) {
                        cloudCoupon.distributionMode = CouponDistributionMode.PROMOTION.code
                        cloudCoupon.distributionModeName = promotionModeName
                    }
                }

                return@BiFunction fetchedCoupons
            }
        )
            .doOnSuccess { fetchedCoupons: List<Coupon> ->
                // Make sure that wishlist info is synced
                val allCoupons = (repository as LocalRepository).getList(Coupon::class.java)
                // Each fetched coupon takes isInWishlist from the stored coupon with the same
                // number, so saving does not replace the stored flag. Coupons with no stored match
                // keep the fetched value.
                fetchedCoupons.forEach { fetchedCoupon ->
                    allCoupons.firstOrNull { fetchedCoupon.couponNumber == it.couponNumber }?.let {
                        fetchedCoupon.isInWishlist = it.isInWishlist
                    }
                }

                // Logs each coupon number on its own line. The store then drops coupons whose
                // number is absent from the fetched list and saves the rest.
                ClmLogger.log(fetchedCoupons.map { it.couponNumber }.fold("") { acc, s -> "$acc\nCLOUDCoupon $s" })
                (repository as LocalRepository).deleteNotExistingInAndSave(fetchedCoupons, Coupon::class.java, Coupon.FIELD_COUPON_NUMBER_NAME)
            }
            .toCompletable()
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(internetNetworkState.handleOnSyncCompletable())
    }

    /**
     * Delegates the lookup of one coupon type by s to the cloud repository.
     */
    override fun getCouponType(s: String): Observable<ClmOptional<CloudCouponType>> = (repository as CloudCouponRepository)
        .getCouponType(s)
}
