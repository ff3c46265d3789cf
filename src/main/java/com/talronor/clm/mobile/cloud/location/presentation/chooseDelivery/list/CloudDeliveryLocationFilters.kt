/*
 * Builds the sort options for a delivery location list and publishes them through a
 * BehaviorSubject that starts as an empty list. initFilters adds one sort section at position 0.
 * That section defaults to Location.DISTANCE and has tabs for distance ascending, name ascending
 * and name descending. initFilters then returns the subject, so subscribers get the current list
 * at once and any later lists as they are emitted.
 */
package com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.list

import android.content.Context

import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataViewInterface
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.SortDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.SortFilterDataViewSingleItem
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.R
import com.talronor.clm.mobileapp.location.data.model.Location

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class CloudDeliveryLocationFilters(
    val context: Context,
    val predicateFactory: PredicateFactory,
    val useCase: LocationContract.LocationUseCase
) : FilterContract.CreateFilterView {

    override val disposables: CompositeDisposable = CompositeDisposable()
    override var filter: BehaviorSubject<List<FilterDataViewInterface>> = BehaviorSubject.createDefault(
        listOf()
    )

    /**
     * Calling this again adds no second sort section, because addSortFilter finds the one already
     * at position 0.
     */
    override fun initFilters(): BehaviorSubject<List<FilterDataViewInterface>> {
        behaviorSubject(null)
        return filter
    }

    private fun behaviorSubject(langCode: String?) {
        addSortFilter(0, langCode)
    }

    // Adds the sort options only if no sort filter exists at the given position yet.
    private fun addSortFilter(position: Int, langCode: String?) {
        // The empty default keeps value non-null here, and the list is copied so a new list is
        // emitted instead of changing the one subscribers already hold.
        val filtersList = filter.value!!.toMutableList()
        // Example: on an empty list nothing matches, so the section is added and a one-item list
        // is emitted; on the next call the section is found and nothing is emitted.
        val filterSort = filtersList.firstOrNull { it.position == position && it is SortDataView }
        if (filterSort == null) {
            filtersList.add(
                SortDataView("", Location.DISTANCE, sortOptionTabs(langCode), position)
            )
            filter.onNext(filtersList)
        }
    }

    private fun sortOptionTabs(langCode: String?): List<SortFilterDataViewSingleItem> {
        // Only the first tab is flagged true, and it is the one matching the Location.DISTANCE
        // field given to SortDataView.
        return listOf(
            SortFilterDataViewSingleItem(
                true,
                context.getString(R.string.labels_cma_core_sort_distance_ascending),
                Location.DISTANCE,
                Order.ASCENDING
            ),
            SortFilterDataViewSingleItem(
                false,
                context.getString(R.string.labels_cma_core_sort_name_ascending),
                Location.FIELD_NAME,
                Order.ASCENDING
            ),
            SortFilterDataViewSingleItem(
                false,
                context.getString(R.string.labels_cma_core_sort_name_descending),
                Location.FIELD_NAME,
                Order.DESCENDING
            )
        )
    }

    /**
     * clear disposes the held subscriptions but leaves the composite usable for new ones.
     */
    override fun clearDisposable() {
        disposables.clear()
    }
}
