/*
 * Mirrors a range seekbar's thumbs into two labels and into the Double range filter it edits, and
 * marks the filter active once the chosen range leaves the filter's full bounds.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.OnRangeSeekbarChangeListener

class DoubleRangeSeekbarListener(val endView: CLMLabel,
                                 val startView: CLMLabel,
                                 val rangeFilter: CLMFilterPredicate.RangeFilterDataView<Double>): OnRangeSeekbarChangeListener {
    override fun valueChanged(minValue: Number, maxValue: Number) {
        endView.text = maxValue.toString()
        startView.text = minValue.toString()
        with(rangeFilter) {
            startNumberValue = minValue.toDouble()
            endNumberValue = maxValue.toDouble()
            // With bounds 0.0–100.0, thumbs at 0.0 and 100.0 give false and a start of 5.0 gives
            // true. Both bounds must be non-null, or this line throws.
            isActive = startNumberValue!!.toDouble() != minNumberValue!!.toDouble() || (endNumberValue != null && endNumberValue != maxNumberValue!!.toDouble())
        }
    }
}
