/*
 * Binds transaction detail rows into list cells. setData swaps in a list of
 * TransactionDetailsItem, and bindView writes the first label/value pair of the item at a position
 * into the labelText and valueText labels, putting a localized no-value string in place of an
 * empty value.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.transaction.R
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.TransactionDetailsItem

open class TransactionDetailsRenderable(
    val imageRenderer: ImageRenderer,
    val dateFormatter: ClmDateFormatter,
    val transactionDetailsPresenter: TransactionContract.TransactionDetailsPresenter
) : Architecture.CLMListView.Renderable {

    /**
     * Starts empty; setData assigns the caller's list by reference, so later changes the caller
     * makes to it show up here.
     */
    protected var transactionDetailsRenderable:
            ArrayList<TransactionDetailsItem> = arrayListOf()

    /**
     * The count captured at construction. setData does not change it.
     */
    override val size: Int = transactionDetailsRenderable.size

    internal fun setData(data: ArrayList<TransactionDetailsItem>) {
        this.transactionDetailsRenderable = data
    }

    internal fun setPaymentRetryButtonVisibility(){

    }

    override fun bindView(view: View, position: Int) {
        // Only the first pair of each item's list is shown; an item with an empty list leaves both
        // labels as they were, and a position past the end throws IndexOutOfBoundsException.
        if (transactionDetailsRenderable[position].list.isNotEmpty()) {
            view.findViewById<CLMLabel>(R.id.labelText).setText(transactionDetailsRenderable[position].list[0].first)
            view.findViewById<CLMLabel>(R.id.valueText).setText(transactionDetailsRenderable[position].list[0].second)

            // Checks the label after setting it, so an empty second value shows the no-value
            // string instead of a blank cell.
            if(view.findViewById<CLMLabel>(R.id.valueText).text == "") {
                view.findViewById<CLMLabel>(R.id.valueText).text = view.context.getString(R.string.labels_cma_transaction_details_noValue)
            }
        }
    }

}
