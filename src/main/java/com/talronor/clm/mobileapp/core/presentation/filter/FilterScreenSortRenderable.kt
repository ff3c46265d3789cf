/*
 * Draws sort options as buttons, one for each optionTabs entry, with no leading button. Each entry
 * is cast to SortFilterDataViewSingleItem. A click makes its tab the only checked one, copies that
 * tab's order and nameField onto the SortDataView, then rebinds the list so every button shows its
 * new style.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.styles.CLMButtonStyles

class FilterScreenSortRenderable(
        private val sortDataView: CLMFilterPredicate.SortDataView,
        private val filterScreen: FilterScreen,
        private val list: CLMListView
) :
        Architecture.CLMListView.Renderable {
    /**
     * Positions map straight to optionTabs indices, with no shift.
     */
    override val size: Int = sortDataView.optionTabs.size

    override fun bindView(view: View, position: Int) {
        val btn = view.findViewById<CLMButton>(R.id.btn)
        // The string resource is used when labelResourceId is set. labelText is used only when
        // labelResourceId is null.
        btn.setText(
                (sortDataView.optionTabs[position] as CLMFilterPredicate.SortFilterDataViewSingleItem).labelResourceId?.let { filterScreen.getContext().getString(it) } ?: run {
                    (sortDataView.optionTabs[position] as CLMFilterPredicate.SortFilterDataViewSingleItem).labelText
                }
        )

        // The checked tab gets the outlined secondary style, and every other tab gets its disabled
        // variant.
        if ((sortDataView.optionTabs[position] as CLMFilterPredicate.SortFilterDataViewSingleItem).isChecked) {
            btn.setStyle(CLMButtonStyles.BUTTON_VARIANT_OUTLINED_SECONDARY)
        } else {
            btn.setStyle(CLMButtonStyles.BUTTON_VARIANT_OUTLINED_SECONDARY_DISABLED)
        }

        btn.setOnClickListener {
            // Each tab is visited, and only the clicked one ends up checked, so clicking the
            // current tab keeps it checked.
            for (i in 0..sortDataView.optionTabs.size - 1) {
                (sortDataView.optionTabs[i] as CLMFilterPredicate.SortFilterDataViewSingleItem).isChecked =
                        i == position
                if ((sortDataView.optionTabs[i] as CLMFilterPredicate.SortFilterDataViewSingleItem).isChecked) {
                    // Only the tab just checked writes order and nameField, so the data view
                    // always holds the clicked tab's sort settings.
                    sortDataView.order =
                            (sortDataView.optionTabs[i] as CLMFilterPredicate.SortFilterDataViewSingleItem).order
                    sortDataView.nameField =
                            (sortDataView.optionTabs[i] as CLMFilterPredicate.SortFilterDataViewSingleItem).nameField
                }
            }
            // Rebinding restyles every button from its new isChecked value.
            list.notifyDataSetChanged()
        }
    }
}
