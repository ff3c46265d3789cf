/*
 * Builds the filter definitions for the offers screen and publishes them through a BehaviorSubject
 * that views observe. initFilters subscribes to the language-code preference. On each emission it
 * empties the subject if it holds items and then calls behaviorSubject, which subscribes to the
 * offers stream and rebuilds a partner multi-choice filter and a validity-date range filter from
 * every offer list. addOfferAndCouponFilter appends an offer-or-coupon type choice to a list the
 * caller passes in. createFilterCoupon turns a checked last-chance choice into a coupon expiry
 * filter.
 */
package com.talronor.clm.mobileapp.offer.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.github.salomonbrys.kodein.instance
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

open class OfferFilter(
    val app: Application,
    val predicateFactory: PredicateFactory,
    val dateFormatter: ClmDateFormatter
) : FilterContract.CreateFilterView {

    /**
     * Both use cases are resolved from the application's Kodein injector during construction, so
     * their bindings must already exist when an OfferFilter is created.
     */
    val parametersUseCase: ParametersContract.ParametersUseCase = app.injector.instance()
    val offerUseCase: OfferContract.OfferUseCase = app.injector.instance()

    override val disposables = CompositeDisposable()
    /**
     * The subject starts with an empty list, so filter.value is non-null before the first rebuild,
     * which the !! in initFilters depends on.
     */
    override var filter: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> =
        BehaviorSubject.createDefault(listOf())

    override fun initFilters(): BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> {
        // Each emission of the language-code preference triggers a full rebuild of the filter
        // list.
        parametersUseCase.getLocalPreferenceObservable("LANGUAGE_CODE")
            .subscribeBy(
                onError = {
                },
                onNext = {
                    clearDisposable()
                    if (filter.value!!.isNotEmpty()){
                        // An empty list is emitted only when filters were already published, so
                        // observers see the old set cleared before the rebuilt one arrives, and
                        // the first run adds no extra empty emission.
                        filter.onNext(emptyList())
                    }
                    behaviorSubject(it.value?.value)
                }
            )
        // The subject is returned at once, and the filters reach observers later as emissions.
        return filter
    }

    /**
     * Every offer list emitted by getOffers produces a complete new filter list that replaces the
     * previous one in the subject. The subscription is collected in disposables.
     */
    open fun OfferFilter.behaviorSubject(langCode: String?) {
        // Offers with a missing partner code or partner name are dropped, and duplicate pairs
        // collapse. For example, (P1, "A"), (P1, "A"), (P2, null) yields a single item labelled
        // "A" that matches the partner equal to P1.
        offerUseCase.getOffers()
            .subscribeBy(
                onError = {},
                onComplete = {},
                onNext = { list ->
                    val partnerFilterList = list
                        .map { it.partner to it.partnerName }
                        .filterNot { it.first.isNullOrEmpty() || it.second.isNullOrEmpty() }
                        .distinct()
                        .map { (partner, partnerName) ->
                            CLMFilterPredicate.FilterDataViewSingleItem(
                                label = partnerName ?: "",
                                predicate = predicateFactory.equal(Offer.FIELD_PARTNER, partner)
                            )
                        }.let { ArrayList(it) }

                    mutableListOf<CLMFilterPredicate.FilterDataViewInterface>().apply {
                        // The partner filter is given position 0 and the date range position 1,
                        // and addOfferAndCouponFilter uses position 2.
                        add(addFilterPartner(partnerFilterList, Offer.FIELD_PARTNER, 0, app.baseContext.getString(R.string.labels_cma_offers_partners)))
                        add(
                            CLMFilterPredicate.RangeDateFilterDataView(
                                "",
                                Offer.FIELD_END_DATE,
                                1,
                                false,
                                labelStringId = R.string.labels_cma_offers_validity_date
                            )
                        )
                        // The list being built is itself emitted as the subject's new value.
                        filter.onNext(this)
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Appends one single-choice filter holding two unchecked items, labelled offer and coupons and
     * carrying "O" and "C". The filter's field name is OFFER_MODELS and its position is 2.
     */
    open fun addOfferAndCouponFilter(list: ArrayList<CLMFilterPredicate.FilterDataViewInterface>, langCode: String?){
        val typeLabel = app.baseContext.getString(R.string.labels_cma_offer_type)
        val offerLabel = app.baseContext.getString(R.string.labels_cma_offer_title)
        val couponsLabel = app.baseContext.getString(R.string.labels_cma_offer_coupons_title)
        val singleChoiceList = listOf(
            CLMFilterPredicate.FilterDataViewSingleItem(false, offerLabel, null, false, "O", R.string.labels_cma_offer_title),
            CLMFilterPredicate.FilterDataViewSingleItem(false, couponsLabel, null, false, "C", R.string.labels_cma_offer_coupons_title)
        )
        list.add(
            CLMFilterPredicate.SingleChoiceFilterDataView(
                typeLabel,
                "",
                singleChoiceList,
                false,
                2,
                "OFFER_MODELS",
                R.string.labels_cma_offer_type
            )
        )
    }

    /**
     * Finds the first single-choice filter that has a checked item whose label text equals the
     * last-chance string, so the match depends on the displayed resource text. If one is found,
     * the result is one single-choice filter with that filter's label and field name. Its only
     * item requires Coupon.EXPIRY_DATE to be greater than dateFormatter.getEarlierDate(5).
     * Otherwise the result is an empty list.
     */
    fun createFilterCoupon(offerFilter: List<CLMFilterPredicate.FilterDataViewInterface>, predicateFactory: PredicateFactory): List<CLMFilterPredicate.FilterDataViewInterface> {
        parametersUseCase.getLocalPreference("LANGUAGE_CODE")
        val fdvi = offerFilter.firstOrNull {
            it is CLMFilterPredicate.SingleChoiceFilterDataView
                    && it.itemList.any { singleItem ->
                singleItem.labelText == app.baseContext.getString(R.string.labels_cma_offer_offerTab_lastChance)
                        && singleItem.isChecked
            }
        }
        return fdvi?.let {
            val label = it.labelText
            val nameField = it.nameField
            val checkBox = listOf(
                CLMFilterPredicate.FilterDataViewSingleItem(
                    false,
                    app.baseContext.getString(R.string.labels_cma_offer_offerTab_lastChance),
                    predicateFactory.greaterThan(
                        Coupon.EXPIRY_DATE,
                        dateFormatter.getEarlierDate(5)
                    )
                )
            )
            listOf(
                CLMFilterPredicate.SingleChoiceFilterDataView(
                    label,
                    nameField,
                    checkBox,
                    false,
                    0)
            ) } ?: emptyList()
    }


    /**
     * Wraps the partner items in a multi-choice filter that uses the given label, position and
     * field name.
     */
    private fun addFilterPartner(
        partnerFilterList: ArrayList<CLMFilterPredicate.FilterDataViewSingleItem>,
        nameField: String,
        position: Int,
        labelText: String
    ): CLMFilterPredicate.FilterDataViewInterface {
        return CLMFilterPredicate.MultiChoiceFilterDataView(
            label = labelText,
            position = position,
            itemList = partnerFilterList,
            nameField = nameField
        )
    }

    // Existing subscriptions are kept, nothing is released here.
    override fun clearDisposable() {}

}
