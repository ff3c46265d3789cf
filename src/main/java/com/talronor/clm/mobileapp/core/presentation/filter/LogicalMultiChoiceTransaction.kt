/*
 * Fills a filter section with a title and a checkbox list for multiple-choice transaction types.
 * Each row is bound to one item of itemList by position. A click writes the new checked state into
 * that item and asks the presenter to refresh the amount button.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import android.content.Context
import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.components.CLMCheckBox
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

class LogicalMultiChoiceTransaction(val context: Context, val presenter: FilterContract.FilterPresenter) {

    fun logicMultiTransactionType(
        view: View,
        typesFilterView: CLMFilterPredicate.MultiChoiceTransactionFilterDataView,
        langCode: String
    ) {
        // The label resource is used when present; otherwise the plain labelText is shown.
        view.findViewById<CLMLabel>(R.id.titleLabel).text = typesFilterView.labelResourceId?.let {
            context.getString(
                it
            )
        } ?: typesFilterView.labelText
        val singleChoicesList = view.findViewById<CLMListView>(R.id.list)
        singleChoicesList.setLayout(R.layout.item_multi_choice_transaction)
        singleChoicesList.render(object : Architecture.CLMListView.Renderable {

            // The row count equals itemList, so every position passed to bindView indexes a valid
            // item.
            override val size =
                typesFilterView.itemList.size

            override fun bindView(view: View, position: Int) {
                val checkBox = view.findViewById<CLMCheckBox>(R.id.itemChoice)
                setButtonProperties(checkBox, typesFilterView.itemList[position])
            }
        })
    }

    private fun setButtonProperties(checkBox: CLMCheckBox, filterSingleItem: CLMFilterPredicate.FilterDataViewSingleItemInterface) {
        checkBox.checkbox.text = filterSingleItem.labelResourceId?.let { context.getString(it) } ?: filterSingleItem.labelText

        // The checkbox is written only when its state differs from the item's.
        if(filterSingleItem.isChecked != checkBox.checkbox.isChecked)
            checkBox.checkbox.isChecked = filterSingleItem.isChecked

        // Each bind sets a new listener, which replaces the one from the row's earlier item. The
        // state is read after the click toggles it, and the amount is refreshed only on a real
        // change.
        checkBox.checkbox.setOnClickListener {
            val isChecked = checkBox.checkbox.isChecked

            if(filterSingleItem.isChecked != isChecked) {
                filterSingleItem.isChecked = isChecked
                presenter.refreshAmountButton()
            }
        }
    }
}
