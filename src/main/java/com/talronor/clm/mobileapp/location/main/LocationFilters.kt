/*
 * Builds the list of sort and filter views for the location list and keeps it current through a
 * BehaviorSubject. initFilters follows the language code, and each language emission rebuilds the
 * views with labels in that language: a sort view at position 0, a partner multi-choice view at 1
 * and an attribute multi-choice view at 2. The partner and attribute views are rebuilt whenever
 * their use-case streams emit. Each update copies the current list, edits the copy and emits it as
 * a new list. Subscriptions sit in two disposable sets so that a language change can drop the
 * per-language streams while the language subscription keeps running.
 */
package com.talronor.clm.mobileapp.location.main

import android.content.Context
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.getLocalString
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.R
import com.talronor.clm.mobileapp.location.data.model.Location
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

open class LocationFilters(
    val context: Context,
    val predicateFactory: PredicateFactory,
    val useCase: LocationContract.LocationUseCase
) : FilterContract.CreateFilterView {

    /**
     * Starts as an empty list, so the filter.value!! reads below find a value even before any
     * stream has emitted.
     */
    override var filter: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> =
        BehaviorSubject.createDefault(emptyList())

    override fun initFilters(): BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> {
        // Each language emission disposes the partner and attribute streams, so those from an
        // earlier language stop before new ones subscribe.
        useCase.getLanguageCode()
            .subscribeBy(
                onNext = { langCode ->
                    streamDisposables.clear()
                    if (filter.value!!.isNotEmpty()) {
                        // Emptying the list lets addSortFilter find no sort view, so it adds one
                        // again with labels in the new language. Emitting only when the list is
                        // non-empty avoids a redundant empty emission.
                        filter.onNext(emptyList())
                    }
                    behaviorSubject(langCode.value?.value)
                },
                onError = {
                    it.printStackTrace()
                })
            .addTo(disposables)
        // Returns the subject at once; its views arrive as the language and use-case streams emit.
        return filter
    }

    override val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Holds only the partner and attribute subscriptions, so initFilters can clear it on each
     * language change without ending the language subscription held in disposables.
     */
    private val streamDisposables: CompositeDisposable = CompositeDisposable()


    /**
     * Adds the sort view first. The other two views are added only when their streams emit, so
     * their place in the list follows emission order, while each view carries its own position
     * value.
     */
    private fun behaviorSubject(langCode: String?) {

        addSortFilter(0, langCode)
        addPartnerLocationFilter(1, langCode)
        addPartnerAttributesFilter(2, langCode)
    }


    /**
     * Does nothing when a SortDataView with this position is already in the list. Otherwise it
     * appends a sort view that starts on Location.DISTANCE and emits the new list.
     */
    private fun addSortFilter(pos: Int, langCode: String?) {
        val value: MutableList<CLMFilterPredicate.FilterDataViewInterface> = filter.value!!.toMutableList()
        value.firstOrNull { it.position == pos && it is CLMFilterPredicate.SortDataView }
            ?: kotlin.run {
                value.add(
                    CLMFilterPredicate.SortDataView(
                        "",
                        Location.DISTANCE,
                        sortOptionTabs(langCode),
                        pos
                    )
                )
                filter.onNext(value)
            }
    }

    /**
     * Builds three options: distance ascending, name ascending and name descending. Only the
     * distance item gets true as its first argument, which matches the distance default in
     * addSortFilter.
     */
    private fun sortOptionTabs(langCode: String?): List<CLMFilterPredicate.SortFilterDataViewSingleItem> {
        val itemDistanceSort = CLMFilterPredicate.SortFilterDataViewSingleItem(
            true,
            getLocalString(context, R.string.labels_cma_core_sort_distance_ascending, langCode),
            Location.DISTANCE,
            Order.ASCENDING
        )

        val itemNameSortAsc = CLMFilterPredicate.SortFilterDataViewSingleItem(
            false,
            getLocalString(context, R.string.labels_cma_core_sort_name_ascending, langCode),
            Location.FIELD_NAME,
            Order.ASCENDING
        )

        val itemNameSortDesc = CLMFilterPredicate.SortFilterDataViewSingleItem(
            false,
            getLocalString(context, R.string.labels_cma_core_sort_name_descending, langCode),
            Location.FIELD_NAME,
            Order.DESCENDING
        )
        return listOf(itemDistanceSort, itemNameSortAsc, itemNameSortDesc)
    }

    /**
     * On each emission, removes the partner MultiChoiceFilterDataView and appends a rebuilt one.
     * If the partner list is empty, the view is only removed and the list is still emitted.
     * langCode is captured at subscription, which is why a language change subscribes again.
     */
    private fun addPartnerLocationFilter(
        pos: Int,
        langCode: String?
    ) {

        useCase.observePartnerLocation()
            .subscribeBy(
                onNext = { partnerLocation ->
                    val filterView = filter.value!!.filter { !(it.packagePredicate == LocationContract.LOCATION_PARTNER && it is CLMFilterPredicate.MultiChoiceFilterDataView) }.toMutableList()
                    val list = setupPartnerListFilter(partnerLocation)
                    if(list.isNotEmpty())
                    filterView.add(
                        CLMFilterPredicate.MultiChoiceFilterDataView(
                            getLocalString(context, R.string.labels_cma_location_partner, langCode),
                            Location.PARTNER_CODE,
                            list,
                            position = pos,
                            packagePredicate = LocationContract.LOCATION_PARTNER
                        )
                    )
                    filter.onNext(filterView)
                }
            )
            .addTo(streamDisposables)
    }

    /**
     * Works like addPartnerAttributesFilter's partner counterpart above, but keyed by
     * LOCATION_ATTRIBUTE. It is open, so a subclass can replace how the attribute view is built.
     */
    open fun addPartnerAttributesFilter(
        pos: Int,
        langCode: String?
    ) {

        useCase.getPartnerAttributes()
            .subscribeBy(
                onNext = { partnerAttributes ->
                    val filterView = filter.value!!.filter { !(it.packagePredicate == LocationContract.LOCATION_ATTRIBUTE && it is CLMFilterPredicate.MultiChoiceFilterDataView) }.toMutableList()
                    val list = setupAttributeListFilter(partnerAttributes)
                    if(list.isNotEmpty())
                    filterView.add(
                        CLMFilterPredicate.MultiChoiceFilterDataView(
                            getLocalString(context, R.string.labels_cma_location_category, langCode),
                            Location.ATTRIBUTE_FILTER,
                            list,
                            position = pos,
                            packagePredicate = LocationContract.LOCATION_ATTRIBUTE
                        )
                    )
                    filter.onNext(filterView)
                }
            )
            .addTo(streamDisposables)
    }

    /**
     * CompositeDisposable.clear disposes the subscriptions but leaves both sets usable, so
     * initFilters can be called again afterwards.
     */
    override fun clearDisposable() {
        streamDisposables.clear()
        disposables.clear()
    }



    /**
     * Makes one item per partner, with the first argument false, labelled by partnerName and
     * matching PARTNER_CODE equal to partnerCode. Duplicate partners give duplicate items.
     */
    private fun setupPartnerListFilter(partnerLocation: List<LocationContract.PartnerLocation>): ArrayList<CLMFilterPredicate.FilterDataViewSingleItem> {
        val partnerList = ArrayList<CLMFilterPredicate.FilterDataViewSingleItem>()

        partnerLocation.forEach {
            partnerList.add(CLMFilterPredicate.FilterDataViewSingleItem(false, it.partnerName, predicateFactory.equal(Location.PARTNER_CODE, it.partnerCode)))
        }
        return partnerList
    }

    private fun setupAttributeListFilter(partnerAttributes: List<Attribute>): ArrayList<CLMFilterPredicate.FilterDataViewSingleItem> {
        val partnerList = ArrayList<CLMFilterPredicate.FilterDataViewSingleItem>()

        // A null name gives an empty label. The compared value is the code with "1" appended, so
        // code "A" yields equal(ATTRIBUTE_FILTER, "A1").
        partnerAttributes.forEach {
            partnerList.add(
                CLMFilterPredicate.FilterDataViewSingleItem(
                    false, it.name.orEmpty(), predicateFactory.equal(Location.ATTRIBUTE_FILTER, it.code + "1")
                )
            )
        }
        return partnerList
    }
}
