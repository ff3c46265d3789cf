package com.talronor.clm.mobileapp.core.presentation.filter

import android.app.Application
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataViewInterface
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.instanceOrNull
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date

/**
 * The filter screen's view model. It edits the rows the list screen keeps under the options'
 * component tag (one shared subject), counts through that tag's FilterProvider (else the default one) how many items of
 * the options' type the rows leave, and hands the rows back to the list when they are shown. What
 * the rows held when the screen opened is kept, so leaving without showing puts it back.
 */
class FilterViewModel(
    app: Application,
    private val options: FilterContract.FilterOptions
) : BaseViewModel<FilterContract.FilterViewState>(app), FilterContract.FilterViewModel {

    private val filters: BehaviorSubject<List<FilterDataViewInterface>> = injector(app).instance(options.componentTag)
    // a list without a counter of its own (locations) is counted in the local store
    private val filterProvider: FilterContract.FilterProvider =
        injector(app).instanceOrNull(options.componentTag) ?: injector(app).instance()
    private val parametersUseCase: ParametersContract.ParametersUseCase = injector(app).instance()

    private val rows: List<FilterDataViewInterface> = filters.value.orEmpty()

    private var shown: List<RowState> = rows.map { RowState(it) }

    private var amountDisposable: Disposable? = null

    init {
        setState(state.copy(filterDataViews = rows, renderFilters = true,
            langCode = parametersUseCase.getLocalPreference("LANGUAGE_CODE")))
        refreshAmountButton()
    }

    override fun getDefaultViewState(): FilterContract.FilterViewState = FilterContract.FilterViewState()

    /**
     * Counts again what the rows, as they are now, leave; a count still on its way is dropped.
     */
    override fun refreshAmountButton() {
        amountDisposable?.dispose()
        amountDisposable = filterProvider.observeAmount(options.type, rows)
            .subscribeWith(ViewModelObserver(this, onNext = { amount: Int -> setState(state.copy(amount = amount)) }))
    }

    /**
     * A row is active when it differs from what a reset gives; ranges keep the activity the screen
     * gave them. The list gets the rows again, and they are what a later dismiss goes back to.
     */
    override fun setPredicate() {
        rows.filter { it !is CLMFilterPredicate.RangeFilterDataView<*> }.forEach { row ->
            val now = RowState(row)
            row.reset()
            val reset = RowState(row)
            now.restore()
            row.isActive = now != reset
        }
        shown = rows.map { RowState(it) }
        filters.onNext(rows)
    }

    override fun restoreCurrentFilters() {
        shown.forEach { it.restore() }
    }

    override fun resetFilter() {
        CLMFilterPredicate.resetListFilter(rows)
        setState(state.copy(amount = null, renderFilters = true, isReset = true))
        refreshAmountButton()
    }

    override fun clear() {
        super.clear()
        amountDisposable?.dispose()
    }

    /**
     * What one row holds: its activity, which of its options are chosen, and its values (sort,
     * ranges, dates); two states are equal when the options and values are.
     */
    private class RowState(private val row: FilterDataViewInterface) {

        private val active = row.isActive

        private val options = options(row)

        private val checked = options.map { it.isChecked }

        private val values = values(row)

        private val search = (row as? CLMFilterPredicate.MultiChoiceFilterDataViewInterface)
            ?.let { Pair(it.searchText, it.displayedItemList) }

        fun restore() {
            row.isActive = active
            options.forEachIndexed { index, option -> option.isChecked = checked[index] }
            restoreValues(row, values.iterator())
            search?.let { (text, displayed) ->
                (row as CLMFilterPredicate.MultiChoiceFilterDataViewInterface).searchText = text
                row.displayedItemList = displayed
            }
        }

        override fun equals(other: Any?): Boolean =
            other is RowState && other.checked == checked && other.values == values

        override fun hashCode(): Int = checked.hashCode() * 31 + values.hashCode()

        companion object {

            fun options(row: FilterDataViewInterface): List<CLMFilterPredicate.FilterDataViewSingleItemInterface> = when (row) {
                is CLMFilterPredicate.SortDataView -> row.itemList
                is CLMFilterPredicate.MultiChoiceFilterDataViewInterface -> row.itemList
                is CLMFilterPredicate.MultiChoiceTransactionFilterDataView -> row.itemList
                is CLMFilterPredicate.MultiRangeFilterDataView -> row.itemList
                is CLMFilterPredicate.MultiChoiceExpandFilterDataView -> tree(row.itemList)
                else -> emptyList()
            }

            private fun tree(items: List<CLMFilterPredicate.FilterDataExpandViewSingleItem>): List<CLMFilterPredicate.FilterDataExpandViewSingleItem> =
                items.flatMap { listOf(it) + tree(it.subList) }

            fun values(row: FilterDataViewInterface): List<Any?> = when (row) {
                is CLMFilterPredicate.SortDataView -> listOf(row.order, row.nameField)
                is CLMFilterPredicate.RangeFilterDataView<*> -> listOf(row.startNumberValue, row.endNumberValue)
                is CLMFilterPredicate.RangeDateFilterDataView -> listOf(row.minValue, row.maxValue)
                is CLMFilterPredicate.MultiRangeFilterDataView -> row.itemList.flatMap { item ->
                    item.rangeFilterList.flatMap { listOf(it.startNumberValue, it.endNumberValue, it.isActive) }
                }
                else -> emptyList()
            }

            @Suppress("UNCHECKED_CAST")
            fun restoreValues(row: FilterDataViewInterface, values: Iterator<Any?>) {
                when (row) {
                    is CLMFilterPredicate.SortDataView -> {
                        row.order = values.next() as Order?
                        row.nameField = values.next() as String
                    }
                    is CLMFilterPredicate.RangeFilterDataView<*> -> (row as CLMFilterPredicate.RangeFilterDataView<Number>).apply {
                        startNumberValue = values.next() as Number?
                        endNumberValue = values.next() as Number?
                    }
                    is CLMFilterPredicate.RangeDateFilterDataView -> {
                        row.minValue = values.next() as Date?
                        row.maxValue = values.next() as Date?
                    }
                    is CLMFilterPredicate.MultiRangeFilterDataView -> row.itemList.forEach { item ->
                        item.rangeFilterList.forEach {
                            restoreValues(it, values)
                            it.isActive = values.next() as Boolean
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
