/*
 * Binds a multi-choice filter list as a reusable Renderable. Row 0 becomes the header button
 * through FilterScreen, and each later row becomes a toggle for one entry of displayedItemList. A
 * toggle writes its checked state into the full itemList and then redraws the list.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText

class MultiChoiceFilterRenderable(
        val typesFilterView: CLMFilterPredicate.MultiChoiceFilterDataViewInterface,
        val filterScreen: FilterScreen,
        val multiChoicesList: CLMListView,
        val langCode: String,
        val searchView: CLMEditText,
): Architecture.CLMListView.Renderable {
    /**
     * Computed once at construction, so it does not follow later changes to displayedItemList
     * unless it is reassigned; the +1 counts the header row.
     */
    override var size = typesFilterView.displayedItemList.size + 1
    override fun bindView(view: View, position: Int) {
        filterItemView(view, position)
    }

    private fun filterItemView(view: View, position: Int) {
        val btn = view.findViewById<CLMButton>(R.id.btn)
        typesFilterView.let { mcfdvi ->
            filterScreen.presenter.refreshAmountButton()
            // Row 0 is the header; any other row maps to displayedItemList[position - 1].
            if (position == 0) {
                filterScreen.firstItemInListHorizontalFilter(multiChoicesList, btn, typesFilterView.itemList, langCode, searchView)
            } else {
                filterScreen.setButtonProperties(btn, mcfdvi.displayedItemList[position - 1] as CLMFilterPredicate.FilterDataViewSingleItemInterface, {
                    // Flips isChecked on the itemList entry equal to the displayed item; first
                    // throws if there is none.
                    mcfdvi.itemList.first { it == mcfdvi.displayedItemList[position - 1] }.isChecked = !mcfdvi.itemList.first { it == mcfdvi.displayedItemList[position - 1] }.isChecked
                    // The keyboard and focus are handled only while the search field is shown, so
                    // a hidden field is left alone.
                    if (searchView.visibility == View.VISIBLE) {
                        filterScreen.hideKeyboard()
                        searchView.clearFocus()
                    }
                    multiChoicesList.notifyDataSetChanged()
                }, langCode)
            }
        }
    }
}
