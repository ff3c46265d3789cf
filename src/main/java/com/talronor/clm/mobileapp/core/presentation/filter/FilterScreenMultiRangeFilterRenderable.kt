/*
 * Draws a multi-range filter as a row of choice buttons. When showFirstButton is set, position 0
 * is a leading button built by FilterScreen.firstItemInListHorizontalFilter, and later positions
 * map into displayedItemList. Each choice button gets a callback, passed to setButtonProperties,
 * that checks its item and unchecks the others, then reports the choice through onChoiceClick. The
 * callback then draws the checked item's range filters into rangeFiltersList. The items are shared
 * objects that are changed in place, so the notifyDataSetChanged calls are what show the new
 * checked state.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText

class FilterScreenMultiRangeFilterRenderable(
        private val typesFilterView: CLMFilterPredicate.MultiRangeFilterDataView,
        private val filterScreen: FilterScreen,
        private val singleChoicesList: CLMListView,
        private val langCode: String,
        private val searchView: CLMEditText,
        private val rangeFiltersList: CLMListView
) :
        Architecture.CLMListView.Renderable {
    /**
     * Size is fixed when the object is built, so changes to displayedItemList need a new
     * renderable. For example, with showFirstButton and 3 displayed items the size is 4.
     */
    override val size: Int =
        if (typesFilterView.showFirstButton)
            typesFilterView.displayedItemList.size + 1
        else
            typesFilterView.displayedItemList.size

    override fun bindView(view: View, position: Int) {

        val btn = view.findViewById<CLMButton>(R.id.btn)
        // Runs on every bind, not only on clicks, so the presenter's amount button is refreshed
        // each time any row is rebound.
        filterScreen.presenter.refreshAmountButton()

        if (typesFilterView.showFirstButton && position == 0) {
            filterScreen.firstItemInListHorizontalFilter(singleChoicesList, btn, typesFilterView.itemList, langCode, searchView, rangeFiltersList)
        } else {
            // Shift by one when the first button occupies position 0
            val correctPosition = if (typesFilterView.showFirstButton) position - 1 else position

            filterScreen.setButtonProperties(
                btn, typesFilterView.displayedItemList[correctPosition],
                {
                    // Walks the full itemList, not only the displayed subset, so items hidden by a
                    // search are unchecked too. The clicked item is flipped, so clicking an
                    // already checked item leaves nothing checked.
                    typesFilterView.itemList.forEach {
                        if (it == typesFilterView.displayedItemList[correctPosition]) {
                            it.isChecked = !it.isChecked
                        } else {
                            it.isChecked = false
                        }
                    }
                    // The index passed here points into displayedItemList, not itemList. The two
                    // differ once a search has narrowed the list.
                    typesFilterView.onChoiceClick?.invoke(
                        typesFilterView.itemList,
                        correctPosition
                    )

                    // After the loop at most one item is checked. When the click unchecked the
                    // item, no item is checked and the range list is hidden instead.
                    typesFilterView.itemList.find { it.isChecked }?.let {
                        rangeFiltersList.render(object : Architecture.CLMListView.Renderable {
                            override val size: Int = it.rangeFilterList.size

                            override fun bindView(view: View, position: Int) {
                                // showLabelText is set to true only when the checked item has more
                                // than one range filter. A single range is drawn with it set to
                                // false.
                                it.rangeFilterList[position].showLabelText = size > 1
                                filterScreen.logicRangeFilter(
                                    view,
                                    it.rangeFilterList[position],
                                    langCode
                                )
                            }
                        })
                        rangeFiltersList.notifyDataSetChanged()
                        // An item with no range filters hides the range list, even though it is
                        // checked.
                        rangeFiltersList.visibility = if (it.rangeFilterList.isEmpty()) View.GONE else View.VISIBLE
                    } ?: rangeFiltersList.let {
                        it.visibility = View.GONE
                    }

                    // The keyboard is hidden and search focus is dropped only while the search
                    // field is shown.
                    if (searchView.getVisibility() == View.VISIBLE) {
                        filterScreen.hideKeyboard()
                        searchView.clearFocus()
                    }
                    // Rebinding every button makes the previous choice, now unchecked, pick up its
                    // new isChecked value.
                    singleChoicesList.notifyDataSetChanged()
                },
                langCode
            )
        }
    }
}
