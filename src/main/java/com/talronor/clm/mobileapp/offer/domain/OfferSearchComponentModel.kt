/*
 * Provides the offer search. The query becomes a "contains" predicate on the offer name. Both the
 * suggestions and the results stream the stored offers that match it from OfferUseCase. The
 * suggestions carry a serialized offer id and the name. The results pair each offer with no
 * coupon.
 */
package com.talronor.clm.mobileapp.offer.domain

import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.data.model.Offer
import io.reactivex.Observable

/**
 * Searches the stored offers by name.
 */
open class OfferSearchComponentModel(
    val offerUseCase: OfferContract.OfferUseCase,
    val couponUseCase: OfferContract.CouponUseCase,
    val predicateFactory: PredicateFactory
) : SearchContract.SearchComponentModel {

    companion object {
        /**
         * OfferDependency uses the same tag for this model, the filter provider and the filter
         * subject.
         */
        val COMPONENT_TAG: String = "OfferSearchComponent"
    }

    /**
     * Builds a contains condition on the name field with the raw query.
     */
    override fun createFilterPredicate(query: String): Predicate =
        predicateFactory.contains(Offer.FIELD_NAME, query)

    override fun observeSearchSuggestions(predicate: Predicate, args: Any?): Observable<List<SearchContract.SearchItem.SearchSuggestionItem>> =
        offerUseCase.getOffers(predicate).map { offers ->
            offers.map {
                // The suggestion's id is an OfferCouponId built from the offer code alone, then
                // serialized. The offer name is the visible text.
                SearchContract.SearchItem.SearchSuggestionItem(
                    OfferContract.OfferCouponId.serializeOfferCouponId(OfferContract.OfferCouponId(it.code)),
                    it.name
                )
            }
        }

    /**
     * Each offer is paired with a null coupon, so every result is an offer entry.
     */
    override fun observeData(predicate: Predicate, args: Any?): Observable<SearchContract.SearchResultData> =
        offerUseCase.getOffers(predicate).map { offers ->
            OfferContract.OfferRenderableData(offers.map { Pair<Offer?, Coupon?>(it, null) })
        }
}
