package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.io.Serializable

/**
 * The filter screen: it edits the filter rows a list screen keeps (bound under the component tag)
 * and shows how many items they leave.
 */
interface FilterContract {

    companion object {
        const val ITEM_TYPE_SORT = 1
        const val ITEM_TYPE_FILTER_SINGLE_CHOICE = 2
        const val ITEM_TYPE_FILTER_MULTI_CHOICE = 3
        const val ITEM_TYPE_LABEL_EQUAL_LIST_VIEW = 4
        const val ITEM_TYPE_FILTER_RANGE = 5
        const val ITEM_TYPE_FILTER_DATE_RANGE = 6
        const val ITEM_TYPE_FILTER_MULTI_RANGE = 7
        const val ITEM_TYPE_TRANSACTION_TYPE_CHOICE = 8
    }

    /**
     * What the filter screen edits: the filters of the view model with the given class name, kept
     * under the component tag, for the listed model type.
     */
    class FilterOptions(val viewModelName: String, val componentTag: String, val type: Class<*>) : Serializable

    class FilterRoute(val filterOptions: FilterOptions) : Serializable

    /**
     * Counts the items of the type that the filters leave.
     */
    interface FilterProvider {
        fun observeAmount(type: Class<*>, filter: List<CLMFilterPredicate.FilterDataViewInterface>): Observable<Int>
    }

    /**
     * Builds the filter rows of a list screen.
     */
    interface CreateFilterView {
        /**
         * The filter rows, re-emitted whole whenever they are rebuilt.
         */
        var filter: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>
        val disposables: CompositeDisposable
        fun initFilters(): BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>
        fun clearDisposable()
    }

    /**
     * The rows are redrawn when [renderFilters] is set; [amount] is what they leave.
     */
    data class FilterViewState(
        val filterDataViews: List<CLMFilterPredicate.FilterDataViewInterface> = emptyList(),
        var amount: Int? = null,
        var renderFilters: Boolean = false,
        var isReset: Boolean = false,
        val langCode: String? = null
    )

    interface FilterView : Architecture.Screen<FilterPresenter>, BaseView {
        fun render(state: FilterViewState)
    }

    interface FilterPresenter : Architecture.Presenter {
        fun refreshAmountButton()
        fun showFilter()
        fun dismiss()
        fun resetCurrentFilter()
    }

    interface FilterViewModel : Architecture.ViewModel<FilterViewState> {
        fun refreshAmountButton()
        fun setPredicate()
        fun restoreCurrentFilters()
        fun resetFilter()
    }
}
