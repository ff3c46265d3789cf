/*
 * Mirrors a range seekbar's thumbs into two labels and into the Int range filter it edits, and
 * marks the filter active once the chosen range leaves the filter's full bounds.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.OnRangeSeekbarChangeListener

class IntRangeSeekbarListener(val endView: CLMLabel,
                              val startView: CLMLabel,
                              val rangeFilter: CLMFilterPredicate.RangeFilterDataView<Int>): OnRangeSeekbarChangeListener {
    override fun valueChanged(minValue: Number, maxValue: Number) {
        endView.text = maxValue.toString()
        startView.text = minValue.toString()
        with(rangeFilter) {
            startNumberValue = minValue.toInt()
            endNumberValue = maxValue.toInt()
            // toInt truncates the values. With bounds 0–10, thumbs at 0 and 10 give false and a
            // start of 3 gives true. Both bounds must be non-null, or this line throws.
            isActive = startNumberValue!!.toInt() != minNumberValue!!.toInt() || (endNumberValue != null && endNumberValue != maxNumberValue!!.toInt())
        }
    }
}
