/*
 * Draws single-choice filter buttons the same way as FilterScreenSingleChoiceButtonRenderable,
 * with position 0 as the leading button and position n showing displayedItemList[n-1]. The
 * difference is that a click always hides the keyboard and clears search focus, whether or not the
 * search field is shown. FilterScreenSingleChoiceSearchListener builds a new one of these after
 * each search, so its size tracks the filtered list.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText

class FilterScreenSingleChoiceRenderable(
        private val typesFilterView: CLMFilterPredicate.SingleChoiceFilterDataView,
        private val filterScreen: FilterScreen,
        private val singleChoicesList: CLMListView,
        private val langCode: String,
        private val searchView: CLMEditText

): Architecture.CLMListView.Renderable {
    /**
     * Size is fixed when built: one leading button plus the displayed items, so 4 displayed items
     * give a size of 5.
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
                        // Every item in itemList is updated, including those a search has hidden.
                        // Only the clicked one can end up checked, and clicking it twice leaves
                        // none checked.
                        typesFilterView.itemList
                                .forEach {
                                    if (it == typesFilterView.displayedItemList[position - 1]) {
                                        it.isChecked = !it.isChecked
                                    } else {
                                        it.isChecked = false
                                    }
                                }

                        // Unlike the button variant, these calls run even when the search field is
                        // not visible.
                        filterScreen.hideKeyboard()
                        searchView.clearFocus()

                        singleChoicesList.notifyDataSetChanged()
                    },
                    langCode
            )

        }
    }

}
