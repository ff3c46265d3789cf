/*
 * Adapts a list of filter and sort entries to a list view. Each entry gets a view type from its
 * concrete class, and binding passes the row view to the matching FilterScreen routine with the
 * entry cast to that class. getViewTypeForPos sets both the row layout and which branch bindView
 * runs, so the two must stay in step. Every routine gets the language code, but only the
 * equal-list and date-range routines get the reset flag.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import android.view.View

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate

class FilterRenderable(
    private val filterDataViews: List<CLMFilterPredicate.FilterDataViewInterface>,
    private val filterScreen: FilterScreen,
    private val langCode: String,
    private val isReset: Boolean
) : Architecture.CLMListView.Renderable {

    /**
     * This is computed once at construction. The list is read-only, so the count stays in step
     * with the positions passed in.
     */
    override val size: Int = filterDataViews.size

    override fun getViewTypeForPos(position: Int): Int {

        // An empty list yields 0. On a non-empty list, a position outside its indices throws
        // instead of returning 0.
        if (filterDataViews.isNotEmpty()) {

            with(filterDataViews[position]) {

                // Both multi-choice classes share one view type, so bindView must treat them
                // through their common interface. Any class not listed here falls to 0.
                return when (this) {
                    is CLMFilterPredicate.SortDataView -> FilterContract.ITEM_TYPE_SORT
                    is CLMFilterPredicate.RangeFilterDataView<*> -> FilterContract.ITEM_TYPE_FILTER_RANGE
                    is CLMFilterPredicate.SingleChoiceFilterDataView -> FilterContract.ITEM_TYPE_FILTER_SINGLE_CHOICE
                    is CLMFilterPredicate.MultiChoiceFilterDataView -> FilterContract.ITEM_TYPE_FILTER_MULTI_CHOICE
                    is CLMFilterPredicate.MultiChoiceFilterAndDataView -> FilterContract.ITEM_TYPE_FILTER_MULTI_CHOICE
                    is CLMFilterPredicate.MultiChoiceExpandFilterDataView -> FilterContract.ITEM_TYPE_LABEL_EQUAL_LIST_VIEW
                    is CLMFilterPredicate.RangeDateFilterDataView -> FilterContract.ITEM_TYPE_FILTER_DATE_RANGE
                    is CLMFilterPredicate.MultiRangeFilterDataView -> FilterContract.ITEM_TYPE_FILTER_MULTI_RANGE
                    is CLMFilterPredicate.MultiChoiceTransactionFilterDataView -> FilterContract.ITEM_TYPE_TRANSACTION_TYPE_CHOICE
                    else ->  0
                }
                
            } 
        }

        return 0
    }

    override fun bindView(view: View, position: Int) {

        // The view type is worked out again here rather than cached, so each cast below relies on
        // the same class checks as getViewTypeForPos.
        when (getViewTypeForPos(position)) {

            FilterContract.ITEM_TYPE_SORT -> filterScreen.logicSort(
                view,
                filterDataViews[position] as CLMFilterPredicate.SortDataView,
                langCode)

            FilterContract.ITEM_TYPE_FILTER_SINGLE_CHOICE -> filterScreen.logicSingleChoiceFilter(
                view,
                filterDataViews[position] as CLMFilterPredicate.SingleChoiceFilterDataView,
                langCode)

            FilterContract.ITEM_TYPE_FILTER_MULTI_CHOICE -> filterScreen.logicMultiChoiceFilter(
                view,
                filterDataViews[position] as CLMFilterPredicate.MultiChoiceFilterDataViewInterface,
                langCode)

            // The element type is erased at runtime, so this cast succeeds for Int and Double
            // range filters alike.
            FilterContract.ITEM_TYPE_FILTER_RANGE -> filterScreen.logicRangeFilter(
                view,
                filterDataViews[position] as CLMFilterPredicate.RangeFilterDataView<Number>,
                langCode)

            FilterContract.ITEM_TYPE_LABEL_EQUAL_LIST_VIEW -> filterScreen.logicEqualListView(
                view,
                filterDataViews[position] as CLMFilterPredicate.MultiChoiceExpandFilterDataView,
                isReset,
                langCode)


            FilterContract.ITEM_TYPE_FILTER_DATE_RANGE -> filterScreen.logicRangeFilterDate(
                view,
                filterDataViews[position] as CLMFilterPredicate.RangeDateFilterDataView,
                langCode,
                isReset)

            FilterContract.ITEM_TYPE_FILTER_MULTI_RANGE -> filterScreen.logicMultiRangeFilter(
                view,
                filterDataViews[position] as CLMFilterPredicate.MultiRangeFilterDataView,
                langCode
            )

            // Transaction types are handled by a helper held on the screen, not by the screen
            // itself.
            FilterContract.ITEM_TYPE_TRANSACTION_TYPE_CHOICE -> filterScreen.logicalMultiChoiceTransaction.logicMultiTransactionType(
                view,
                filterDataViews[position] as CLMFilterPredicate.MultiChoiceTransactionFilterDataView,
                langCode
            )

            else -> {
                //nothing todo
            }
        }
    }
}
