/*
 * Backs a search component over cloud coupons. A query becomes an AND of two contains predicates,
 * which both observe methods split apart again: the first filters coupon types and the second
 * filters the user's own coupons. Each observe method joins the two use-case streams with
 * combineLatest, so nothing is emitted until both streams have emitted, and the result is rebuilt
 * whenever either changes. Both lists are merged and sorted by display name. Search item actions
 * go to the wishlist use case as Completables.
 */
package com.talronor.clm.mobile.cloud.coupon.domain

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract.CloudCouponTypeCouponId
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateAnd
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import io.reactivex.Completable
import io.reactivex.Observable

open class CloudCouponSearchComponentModel(
    val couponUseCase: CloudCouponContract.CloudCouponUseCase,
    open val wishlistUseCase: CloudRedemptionContract.CloudWishlistUseCase,
    val predicateFactory: PredicateFactory
): SearchContract.SearchComponentModel, SearchContract.SearchItemActionHandler {
    /**
     * These are the only action types handleSearchItemAction acts on; any other SearchItemAction
     * is ignored.
     */
    companion object {
        class AddToCouponWishlistAction(val coupon: Coupon): SearchContract.SearchItemAction
        class AddToCouponTypeWishlistAction(val couponType: CloudCouponType): SearchContract.SearchItemAction

        val COMPONENT_TAG = "CloudCouponSearchComponent"
    }

    /**
     * Argument order to and() matters: the extract helpers read firstPredicate as the coupon-type
     * filter and secondPredicate as the coupon filter. For example, the query "gold" matches types
     * whose external name contains it and coupons whose type name contains it.
     */
    override fun createFilterPredicate(query: String): Predicate{
        val externalNameToText = predicateFactory.contains(CloudCouponType.FIELD_EXTERNAL_NAME, query)
        val couponTypeName = predicateFactory.contains(CloudCoupon.FIELD_COUPON_TYPE_NAME, query)
        return predicateFactory.and(externalNameToText, couponTypeName)
    }

    override fun observeSearchSuggestions(
        predicate: Predicate,
        args: Any?
    ): Observable<List<SearchContract.SearchItem.SearchSuggestionItem>> {
        val couponTypes = couponUseCase.getCouponTypes(extractCouponTypesPredicate(predicate), false)
        val myCoupons = couponUseCase.getMyCoupons(extractCouponsPredicate(predicate))
        // Ids for both sources are serialized CloudCouponTypeCouponId values built from a coupon
        // type code, so a coupon and its own type produce suggestions with the same id.
        return Observable.combineLatest(couponTypes, myCoupons, { ctSource, cSource ->
            val couponTypeSuggestions = ctSource.map { ct ->
                SearchContract.SearchItem.SearchSuggestionItem(
                    CloudCouponTypeCouponId.serializeOfferCouponId(CloudCouponTypeCouponId(ct.code)),
                    ct.externalName
                )
            }
            // Requires every coupon from getMyCoupons to be a CloudCoupon, since the cast throws
            // otherwise.
            val couponSuggestions = cSource.map { c ->
                SearchContract.SearchItem.SearchSuggestionItem(
                    CloudCouponTypeCouponId.serializeOfferCouponId(CloudCouponTypeCouponId(cloudCouponTypeCode = (c as CloudCoupon).couponTypeCode)),
                    c.couponTypeName
                )
            }

            (couponTypeSuggestions + couponSuggestions)
                .sortedBy { it.title }
        })
    }

    override fun observeData(
        predicate: Predicate,
        args: Any?
    ): Observable<SearchContract.SearchResultData> {
        val couponTypes = couponUseCase.getCouponTypes(extractCouponTypesPredicate(predicate), false)
        val myCoupons = couponUseCase.getMyCoupons(extractCouponsPredicate(predicate))

        // Each entry is a pair with exactly one side set: (null, type) for coupon types and
        // (coupon, null) for coupons.
        return Observable.combineLatest(couponTypes, myCoupons) { ct, c ->
            val mergedData = ct.map { null to it } + c.map { it to null }
            // The key is the coupon's type name when the pair holds a coupon and otherwise the
            // type's external name, so the two kinds interleave; a type named "Bravo" sorts
            // between coupons typed "Alpha" and "Charlie".
            val sortedData = mergedData.sortedBy {
                if (it.first != null) (it.first as CloudCoupon).couponTypeName else it.second!!.externalName
            }
            CloudCouponContract.CloudCouponRenderableData(sortedData)
        }
    }

    /**
     * Any predicate other than PredicateAnd yields null, which is passed straight to
     * getCouponTypes.
     */
    private fun extractCouponTypesPredicate(predicate: Predicate): Predicate? {
        return when(predicate){
            is PredicateAnd -> predicate.firstPredicate as Predicate
            else -> null
        }
    }

    /**
     * Mirrors extractCouponsPredicate's sibling by taking the second operand, which is the
     * coupon-type-name filter.
     */
    private fun extractCouponsPredicate(predicate: Predicate): Predicate? {
        return when(predicate){
            is PredicateAnd -> predicate.secondPredicate as Predicate
            else -> null
        }
    }

    /**
     * Unrecognised actions complete at once with no side effect.
     */
    override fun handleSearchItemAction(action: SearchContract.SearchItemAction): Completable {
        return when(action) {
            is AddToCouponWishlistAction -> handleAddToWishlistAction(action)
            is AddToCouponTypeWishlistAction -> handleAddToCouponTypesWishlistAction(action)
            else -> Completable.complete()
        }
    }

    /**
     * fromCallable defers the wishlist call until subscription, and any exception it throws
     * becomes the Completable's error.
     */
    private fun handleAddToWishlistAction(addToWishlistAction: AddToCouponWishlistAction): Completable {
        return Completable.fromCallable {
            wishlistUseCase.onAddToWishlistClicked(addToWishlistAction.coupon)
        }
    }

    /**
     * Same deferral as the coupon case, passing the coupon type instead.
     */
    private fun handleAddToCouponTypesWishlistAction(addToWishlistAction: AddToCouponTypeWishlistAction): Completable {
        return Completable.fromCallable {
            wishlistUseCase.onAddToWishlistClicked(addToWishlistAction.couponType)
        }
    }
}
