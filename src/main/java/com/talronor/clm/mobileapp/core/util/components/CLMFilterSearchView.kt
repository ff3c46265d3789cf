/*
 * A FrameLayout holding a filter label, a search button and a count badge, all inflated from one
 * layout. The child views are looked up once in init and kept in the public fields. Callers toggle
 * the filter label and set the badge count.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talronor.clm.mobileapp.core.R

class CLMFilterSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var filter: CLMLabel
    var searchButton: View
    var filterAmount: CLMLabel

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_clm_filter_search_component, this, true)

        filter = view.findViewById(R.id.filter)
        searchButton = view.findViewById(R.id.searchButton)
        filterAmount = view.findViewById(R.id.filterAmount)
    }

    fun setFilterVisible(visible: Boolean) {
        if(visible) {
            filter.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the label keeps its space and the layout does not
            // shift.
            filter.visibility = View.INVISIBLE
        }
    }

    /**
     * Zero or negative counts hide the badge container with GONE; a count of 3 shows it and reads
     * "3".
     */
    fun setAmount(amount: Int) {
        if(amount>0) {
            findViewById<CLMConstraintLayout>(R.id.filterAmountLayout).visibility = View.VISIBLE
            filterAmount.text = amount.toString()
        } else {
            findViewById<CLMConstraintLayout>(R.id.filterAmountLayout).visibility = View.GONE
        }
    }
}
