/*
 * Loads offers for the cloud screen and turns them into a sorted list. It records how many filters
 * are active in state, builds the coupon filter, maps the offer and coupon filter views to
 * predicates and fetches offers through useCase. It then emits a list of pairs to an observer
 * resolved from the injector. Each pair holds an offer first and null second.
 */
package com.talronor.clm.mobile.cloud.offer.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.talronor.clm.mobileapp.offer.presentation.OfferViewModel
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class CloudOfferViewModel(app: Application) : OfferViewModel(app) {

    /**
     * The override has an empty body, so calling it on this class has no effect.
     */
    override fun updateCoupon() {}

    override fun refreshObserverAndGetOffer(filterViews: List<CLMFilterPredicate.FilterDataViewInterface>) {
        // Only views with isActive set are counted; for example, three views with two active give
        // filterCount 2.
        val count = filterViews.count { it.isActive }
        state = state.copy(filterCount = count)

        // A new observer is resolved from the injector, scoped to this view model, on every call.
        val observer = injector(app).with(this).instance<OfferViewModel.Observers.GetOffersObserver>()

        // This must run before the mapping two lines below, which reads filterCoupon.
        filterCoupon = offerFilter.createFilterCoupon(filterViews, mapper.predicateFactory)

        val sortView = filterViews.find { it is CLMFilterPredicate.SortDataView } as? CLMFilterPredicate.SortDataView

        val filterOfferPredicate = mapper.mapperViewToFilter(filterViews)
        val filterCouponPredicate = mapper.mapperViewToFilter(filterCoupon)

        offersSubscription.set(useCase.getOffers(filterOfferPredicate)
                .map { offers ->
                    val filterModel = filterViews.find { it is CLMFilterPredicate.SingleChoiceFilterDataView && it.packagePredicate == "OFFER_MODELS" } as? CLMFilterPredicate.SingleChoiceFilterDataView?
                    var what = ""
                    // The result is the fieldValue of the last checked item in the OFFER_MODELS
                    // single-choice filter, or empty when nothing is checked or fieldValue is
                    // null.
                    filterModel?.run {
                        this.itemList?.forEach {
                            if (it.isChecked) {
                                what = it.fieldValue ?: ""
                            }
                        }
                    }

                    val sortedList = mutableListOf<Pair<Any?, Any?>>()
                    // Offers are added only when that choice is "O" or empty; any other value
                    // leaves the list empty.
                    if (what == "O" || what == ""){
                        offers.forEach{
                            sortedList.add(Pair(it, null))
                        }
                    }
                    if (sortView != null){
                        // The last checked sort option wins; ascending when none is checked
                        var order = Order.ASCENDING
                        sortView.itemList.forEach {
                            if (it.isChecked) {
                                order = it.order
                            }
                        }
                        order.run {
                            // The sort key is the offer name when first is set, and otherwise the
                            // coupon typeName, or empty when that is null.
                            operator fun Pair<Any?, Any?>.invoke():String{
                                val item = this
                                return if(item.first != null){
                                    (item.first as Offer).name
                                } else {
                                    (item.second as Coupon).typeName ?: ""
                                }
                            }

                            // sortBy and sortByDescending are stable, so offers with equal names
                            // keep their fetched order.
                            if(this == Order.ASCENDING){
                                sortedList.sortBy { it() }
                            } else{
                                sortedList.sortByDescending { it() }
                            }
                        }
                    } else {
                        // Without a sort view the list is sorted ascending by the same key.
                        operator fun Pair<Any?, Any?>.invoke():String{
                            val item = this
                            return if(item.first != null){
                                (item.first as Offer).name
                            } else {
                                (item.second as Coupon).typeName ?: ""
                            }
                        }
                        sortedList.sortBy { it() }
                    }
                    // This mutable list of pairs is what the observer receives.
                    sortedList
                }
                .subscribeWith(observer))
    }
}
