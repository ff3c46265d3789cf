/*
 * Handles search text for a single-choice filter whose selected choice brings up its own range
 * filters. Each call stores the text, narrows the items, and re-renders the choice list, with a
 * header row only when showFirstButton is set. Clicking a choice makes it the only checked item,
 * or unchecks it if it was already checked. It then passes the click to the optional onChoiceClick
 * callback and rebuilds the range list from the first checked item. When nothing is left checked,
 * or the checked item has no range filters, the range list is hidden. Each click ends by hiding
 * the keyboard, clearing focus, and redrawing the choices.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText

private class MultiRangeFilterLambda(
        val typesFilterView: CLMFilterPredicate.MultiRangeFilterDataView,
        val filterScreen: FilterScreen,
        val searchView: CLMEditText,
        val singleChoicesList: CLMListView,
        val langCode: String,
        val rangeFiltersList: CLMListView,
): (String) -> Unit {
    override fun invoke(text: String) {
        typesFilterView.searchText = text
        // The narrowing reads the search field's current text rather than the text argument.
        typesFilterView.displayedItemList = filterScreen.filterItemList(typesFilterView.itemList, searchView.text)
        singleChoicesList.render(object : Architecture.CLMListView.Renderable {
            override fun bindView(view: View, position: Int) {
                filterItemView(view, position)
            }

            private fun filterItemView(view: View, position: Int) {
                val btn = view.findViewById<CLMButton>(R.id.btn)
                typesFilterView.let { sifdv ->
                    filterScreen.presenter.refreshAmountButton()
                    // The header exists only when showFirstButton is set; otherwise row 0 is
                    // already a choice.
                    if (typesFilterView.showFirstButton && position == 0)
                        filterScreen.firstItemInListHorizontalFilter(singleChoicesList, btn, typesFilterView.itemList, langCode, searchView, rangeFiltersList)
                    else
                        filterScreen.setButtonProperties(btn, sifdv.displayedItemList[if (typesFilterView.showFirstButton) position - 1 else position] as CLMFilterPredicate.FilterDataViewSingleItemInterface, {
                            // Only the clicked choice can stay checked; clicking it again unchecks it
                            sifdv.itemList.forEach { item -> if (item == sifdv.displayedItemList[if (typesFilterView.showFirstButton) position - 1 else position]) item.isChecked = !item.isChecked else item.isChecked = false }
                            // The callback receives the full itemList along with the offset
                            // position within the displayed list.
                            typesFilterView.onChoiceClick?.invoke(typesFilterView.itemList, if (typesFilterView.showFirstButton) position - 1 else position)

                            // The clear-others loop leaves at most one item checked, so
                            // firstOrNull finds the selected choice, if there is one.
                            typesFilterView.itemList.firstOrNull { it.isChecked }?.let { checkedFilter ->
                                rangeFiltersList.render(object : Architecture.CLMListView.Renderable {
                                    override val size: Int = checkedFilter.rangeFilterList.size
                                    override fun bindView(view: View, position: Int) {
                                        // Labels are shown only when the choice has two or more
                                        // range filters; a single range filter is drawn without a
                                        // label.
                                        checkedFilter.rangeFilterList[position].showLabelText = size > 1
                                        filterScreen.logicRangeFilter(view, checkedFilter.rangeFilterList[position], langCode)
                                    }
                                })
                                rangeFiltersList.notifyDataSetChanged()
                                // A checked choice with an empty rangeFilterList still hides the
                                // range list.
                                rangeFiltersList.visibility = if (checkedFilter.rangeFilterList.isEmpty()) View.GONE else View.VISIBLE
                            } ?: run {
                                // This branch runs when the click unchecked the only checked
                                // choice.
                                rangeFiltersList.visibility = View.GONE
                            }

                            filterScreen.hideKeyboard()
                            searchView.clearFocus()
                            singleChoicesList.notifyDataSetChanged()
                        }, langCode)
                }
            }

            // The count includes the header row only when showFirstButton is set, so 3 displayed
            // items give 4 rows with the header and 3 without.
            override val size: Int = if (typesFilterView.showFirstButton) typesFilterView.displayedItemList.size + 1 else typesFilterView.displayedItemList.size
        })
    }
}
