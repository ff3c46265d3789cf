/*
 * Draws a single-choice filter as a row of buttons. Position 0 is always the leading button from
 * firstItemInListHorizontalFilter, and position n shows displayedItemList[n-1]. Each other
 * button's callback makes its item the only checked one in itemList. If the search field is
 * visible, the callback also hides the keyboard and clears focus, then rebinds the list.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText

class FilterScreenSingleChoiceButtonRenderable(
        private val typesFilterView: CLMFilterPredicate.SingleChoiceFilterDataView,
        private val filterScreen: FilterScreen,
        private val singleChoicesList: CLMListView,
        private val langCode: String,
        private val searchView: CLMEditText

) : Architecture.CLMListView.Renderable {
    /**
     * The +1 keeps position 0 for the leading button, so two displayed items give a size of 3.
     */
    override val size: Int = typesFilterView.displayedItemList.size + 1

    override fun bindView(view: View, position: Int) {
        val btn = view.findViewById<CLMButton>(R.id.btn)
        filterScreen.presenter.refreshAmountButton()

        if (position == 0) {
            filterScreen.firstItemInListHorizontalFilter(
                singleChoicesList,
                btn,
                typesFilterView.itemList,
                langCode,
                searchView
            )
        } else {
            filterScreen.setButtonProperties(
                btn,
                typesFilterView.displayedItemList[position-1],
                {
                    typesFilterView.itemList.forEach {
                        if (it == typesFilterView.displayedItemList[position - 1]) {
                            // Clicking the checked item again flips it off, leaving no choice
                            // selected. Every other item in itemList, including those hidden by
                            // search, is set to false.
                            it.isChecked = !it.isChecked
                        } else {
                            it.isChecked = false
                        }
                    }
                    // When the search field is not visible, the keyboard and focus are left alone.
                    if (searchView.getVisibility() == View.VISIBLE) {
                        filterScreen.hideKeyboard()
                        searchView.clearFocus()
                    }

                    singleChoicesList.notifyDataSetChanged() },
                langCode
            )
        }

    }
}
