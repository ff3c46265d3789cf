/*
 * Drives offer search. A query becomes an AND predicate over offer name and coupon type name. Both
 * the suggestion and the result streams keep only the offer half of that predicate and fetch
 * offers through the offer use case. Suggestions are keyed by a serialized offer-coupon id built
 * from the offer code and titled with the offer name. Results pair each offer with a null coupon.
 * Both lists are sorted by name.
 */
package com.talronor.clm.mobile.cloud.offer

import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateAnd
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.talronor.clm.mobileapp.offer.domain.OfferSearchComponentModel

import io.reactivex.Observable

import java.util.Comparator

import kotlin.Pair

open class CloudOfferSearchComponentModel(
    offerUseCase: OfferContract.OfferUseCase,
    couponUseCase: OfferContract.CouponUseCase,
    predicateFactory: PredicateFactory
) : OfferSearchComponentModel(offerUseCase, couponUseCase, predicateFactory) {

    companion object {
        val COMPONENT_TAG: String = "OfferSearchComponent"
    }

    /**
     * Argument order matters: extractOfferPredicate reads firstPredicate and
     * extractCouponsPredicate reads secondPredicate. For the query "pizza", offers are filtered by
     * contains(Offer.FIELD_NAME, "pizza").
     */
    override fun createFilterPredicate(query: String): Predicate = predicateFactory.and(
        predicateFactory.contains(Offer.FIELD_NAME, query),
        predicateFactory.contains(Coupon.FIELD_TYPE_NAME, query)
    )

    /**
     * args is ignored. If predicate is not a PredicateAnd, getOffers receives null. compareValues
     * sorts null titles before any non-null title.
     */
    override fun observeSearchSuggestions(predicate: Predicate, args: Any?) =
        offerUseCase.getOffers(extractOfferPredicate(predicate))
            .map { offers ->
                offers.map { offer ->
                    SearchContract.SearchItem.SearchSuggestionItem(
                        OfferContract.OfferCouponId.serializeOfferCouponId(
                            OfferContract.OfferCouponId(offer.code)
                        ),
                        offer.name
                    )
                }.sortedWith(
                    Comparator { o1: SearchContract.SearchItem.SearchSuggestionItem, o2: SearchContract.SearchItem.SearchSuggestionItem ->
                        compareValues(
                            o1.title,
                            o2.title
                        )
                    }
                )
            }

    override fun observeData(predicate: Predicate, args: Any?): Observable<SearchContract.SearchResultData> =
        offerUseCase.getOffers(extractOfferPredicate(predicate))
            .map { offers ->
                OfferContract.OfferRenderableData(offers.map { Pair<Offer?, Coupon?>(it, null) }.sortedWith { (offer1: Offer?, coupon1: Coupon?), (offer2: Offer?, coupon2: Coupon?) ->
                    compareValues(
                        if (offer1 != null) offer1.name else coupon1!!.typeName,
                        if (offer2 != null) offer2.name else coupon2!!.typeName
                    )
                })
            }

    /**
     * Returns the offer-name half of the AND built by createFilterPredicate, or null for any other
     * predicate type.
     */
    private fun extractOfferPredicate(predicate: Predicate): Predicate? =
        if (predicate is PredicateAnd) {
            predicate.firstPredicate as Predicate
        } else null

    /**
     * Returns the coupon type name half of the AND, or null when predicate is not a PredicateAnd.
     */
    private fun extractCouponsPredicate(predicate: Predicate): Predicate? =
        if (predicate is PredicateAnd) {
            predicate.secondPredicate as Predicate
        } else null

}
