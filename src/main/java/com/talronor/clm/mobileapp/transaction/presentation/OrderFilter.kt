/*
 * Builds the order list's filter set and republishes it through a BehaviorSubject whenever the
 * stored language code changes. initFilters subscribes to that preference and returns the subject
 * at once. Each emission clears the held disposables, empties the list if it has entries, and then
 * rebuilds a date sort at position 0 and a date range at position 1 with labels in that language.
 * Each builder reads the subject's current value, appends its entry only if none of its type sits
 * at its position, and pushes the new list, so subscribers see one emission per step.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.getLocalString
import com.talronor.clm.mobileapp.transaction.R
import com.talronor.clm.mobileapp.transaction.data.model.Order
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime

class OrderFilter(private val app: Application,
                   private val parametersUseCase: ParametersContract.ParametersUseCase,
                   val predicateFactory: PredicateFactory): FilterContract.CreateFilterView {

    /**
     * Seeded with an empty list, so the value!! reads below find a list rather than null.
     */
    override var filter: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> = BehaviorSubject.createDefault(listOf())
    override fun initFilters(): BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> {
        parametersUseCase.getLocalPreferenceObservable("LANGUAGE_CODE").subscribeBy(
            onError = { },
            onNext = {
                clearDisposable()
                if (filter.value!!.isNotEmpty()) {
                    filter.onNext(listOf())
                }
                behaviorSubject(it.value?.value)
            }
        )
        return filter
    }

    private fun behaviorSubject(langCode: String?){
        // The call order sets the list order: the sort entry is appended before the date range.
        addSortFilter(0, langCode)
        addRangeDateFilter(1)
    }

    private fun addSortFilter(position: Int, langCode: String?) {
        val updated = filter.value!!.toMutableList()
        // The safe cast yields null when no SortDataView sits at this position, and that is the
        // only case that adds an entry.
        val sort = filter.value!!.find { it.position == position && it is CLMFilterPredicate.SortDataView } as? CLMFilterPredicate.SortDataView
        if (sort == null) {
            // Descending by order date is the first option and starts selected; ascending is the
            // second and starts unselected, both with labels localized in langCode.
            updated.add(CLMFilterPredicate.SortDataView(
                "",
                Order.ORDER_DATE,
                listOf(
                    CLMFilterPredicate.SortFilterDataViewSingleItem(true, getLocalString(app.baseContext, R.string.labels_cma_core_sort_date_descending, langCode),
                        Order.ORDER_DATE, com.talronor.clm.mobileapp.core.data.repository.filter.Order.DESCENDING, R.string.labels_cma_core_sort_date_descending),
                    CLMFilterPredicate.SortFilterDataViewSingleItem(false, getLocalString(app.baseContext, R.string.labels_cma_core_sort_date_ascending, langCode),
                        Order.ORDER_DATE, com.talronor.clm.mobileapp.core.data.repository.filter.Order.ASCENDING, R.string.labels_cma_core_sort_date_ascending),
                ),
                0,
                false,
                com.talronor.clm.mobileapp.core.data.repository.filter.Order.DESCENDING
            )
            )
            // Emits only when an entry was added; otherwise the subject keeps its current list and
            // no event fires.
            filter.onNext(updated)
        }
    }


    private fun addRangeDateFilter(position: Int) {
        val updated = filter.value!!.toMutableList()
        val fromDate = filter.value!!.find { it.position == position && it is CLMFilterPredicate.RangeDateFilterDataView } as? CLMFilterPredicate.RangeDateFilterDataView
        if (fromDate == null) {
            // Both range ends start unselected (null). Joda's minusMonths clamps the day to the
            // target month's length, so a 31st landing in a 30-day month becomes the 30th.
            updated.add(
                CLMFilterPredicate.RangeDateFilterDataView("", Order.ORDER_DATE, 2, false,
                    rangeFromSelected = null,
                    rangeToSelected = null,
                    minDate = Calendar.getInstance().apply {
                        // The lower bound is midnight three months before now. The upper bound
                        // is the moment the filter is built.
                        time = DateTime().minusMonths(3).toDate()
                        set(Calendar.MILLISECOND, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.HOUR_OF_DAY, 0)
                    }.time,
                    maxDate = Date(),
                    labelKey = R.string.labels_cma_core_filter_dateHeader
                )
            )
            filter.onNext(updated)
        }
    }

    override val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Called at the start of every language emission; clear disposes what the composite holds but
     * leaves it usable for later additions.
     */
    override fun clearDisposable() {
        disposables.clear()
    }
}
