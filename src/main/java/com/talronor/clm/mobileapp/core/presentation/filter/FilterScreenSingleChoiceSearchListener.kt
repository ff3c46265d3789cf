/*
 * Runs each time the search text changes for a single-choice filter. It stores the text and the
 * filtered items on the shared data view, then draws singleChoicesList again with a new
 * FilterScreenSingleChoiceRenderable.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMEditText

class FilterScreenSingleChoiceSearchListener(
        private val typesFilterView: CLMFilterPredicate.SingleChoiceFilterDataView,
        private val filterScreen: FilterScreen,
        private val singleChoicesList: CLMListView,
        private val langCode: String,
        private val searchView: CLMEditText,
) : (String) -> Unit {
    override fun invoke(searchText: String) {
        // The text is stored on the data view first, and filterItemList then reads it back from
        // there.
        typesFilterView.searchText = searchText
        typesFilterView.displayedItemList =
                filterScreen.filterItemList(
                        typesFilterView.itemList,
                        typesFilterView.searchText
                )
        // A new renderable is needed because its size is fixed when built from displayedItemList.
        // Refreshing the old one would keep the old item count.
        singleChoicesList.render(
                FilterScreenSingleChoiceRenderable(
                        typesFilterView,
                        filterScreen,
                        singleChoicesList,
                        langCode,
                        searchView))
    }
}
