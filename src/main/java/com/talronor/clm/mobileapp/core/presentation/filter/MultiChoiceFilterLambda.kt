/*
 * Acts on search text typed for a multi-choice filter by storing the text, narrowing the item list
 * through FilterScreen, and re-rendering the list as a header button followed by one toggle button
 * per matching item. Each time a row is bound, the presenter refreshes its amount button before
 * the code picks the header or an item. Clicking an item flips isChecked on the equal entry in the
 * full itemList, so the choice survives later searches, and then hides the keyboard and redraws
 * the list.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText

private class MultiChoiceFilterLambda(
        val typesFilterView: CLMFilterPredicate.MultiChoiceFilterDataViewInterface,
        val filterScreen: FilterScreen,
        val multiChoicesList: CLMListView,
        val langCode: String,
        val searchView: CLMEditText,
): (String) -> Unit {
    override fun invoke(it: String) {
        typesFilterView.searchText = it
        // searchText is assigned first, so the narrowed list and any later read of searchText
        // agree.
        typesFilterView.displayedItemList = filterScreen.filterItemList(typesFilterView.itemList, typesFilterView.searchText)
        multiChoicesList.render(object : Architecture.CLMListView.Renderable {
            // The first row is the header button, the rest map to displayedItemList
            override val size = typesFilterView.displayedItemList.size + 1
            override fun bindView(view: View, position: Int) {
                filterItemView(view, position)
            }

            private fun filterItemView(view: View, position: Int) {
                val btn = view.findViewById<CLMButton>(R.id.btn)
                typesFilterView.let { mcfdvi ->
                    filterScreen.presenter.refreshAmountButton()
                    // Row 0 is always the header, whatever the search matched.
                    if (position == 0) {
                        filterScreen.firstItemInListHorizontalFilter(multiChoicesList, btn, typesFilterView.itemList, langCode, searchView)
                    } else {
                        // Item rows are offset by one because of the header, so row 2 with
                        // displayed items [B, D] binds D.
                        filterScreen.setButtonProperties(btn, mcfdvi.displayedItemList[position - 1] as CLMFilterPredicate.FilterDataViewSingleItemInterface, {
                            // Toggles the item in itemList that equals the displayed one; first
                            // throws NoSuchElementException if no entry is equal.
                            mcfdvi.itemList.first { it == mcfdvi.displayedItemList[position - 1] }.isChecked = !mcfdvi.itemList.first { it == mcfdvi.displayedItemList[position - 1] }.isChecked
                            filterScreen.hideKeyboard()
                            searchView.clearFocus()
                            // A full redraw lets every button pick up the new checked state.
                            multiChoicesList.notifyDataSetChanged()
                        }, langCode)
                    }
                }
            }
        })
    }
}
