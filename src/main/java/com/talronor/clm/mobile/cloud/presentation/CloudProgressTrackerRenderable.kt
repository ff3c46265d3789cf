/*
 * Binds one row of a progress tracker list. Each row shows a counter against a threshold, both in
 * a progress bar and in a label with the counter in bold followed by "/threshold". The row count
 * comes from whichever list is present, but bindView only draws rows when the promotion list is
 * non-null, reading the entry at the given position. The operator name label is filled in on every
 * row except the first.
 */
package com.talronor.clm.mobile.cloud.presentation

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudExpressions
import com.talronor.clm.mobile.cloud.member.data.CloudTierWrapperExpressions
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressBar

class CloudProgressTrackerRenderable(
    renderableProgressData: Companion.ProgressTrackerRenderableData = Companion.ProgressTrackerRenderableData()
) : Architecture.CLMListView.Renderable {

    /**
     * The promotion list size wins when that list is non-null; otherwise the tier list size is
     * used, and 0 when both are null.
     */
    override val size: Int = renderableProgressData.expressionsPromotionList?.size
        ?: renderableProgressData.expressionsTierList?.size ?: 0

    val renderableProgressData = renderableProgressData

    companion object {
        data class ProgressTrackerRenderableData(
            val expressionsPromotionList: List<CloudExpressions>? = null,
            val expressionsTierList: List<CloudTierWrapperExpressions>? = null,
            val operatorName: String = "",
        )
    }

    override fun bindView(view: View, position: Int) {
        renderableProgressData.expressionsPromotionList?.let {
            renderPromotionProgress(renderableProgressData, view, position)
        }
    }

    private fun renderPromotionProgress(
        data: ProgressTrackerRenderableData,
        view: View,
        position: Int
    ) {
        var counterValue: Number?
        val expressionsPromotionWrapper = data.expressionsPromotionList!!
        // The !! holds because bindView only calls this when the promotion list is non-null;
        // position must still be within that list.
        val expressions = expressionsPromotionWrapper[position]
        view.findViewById<CLMLabel>(R.id.progressOperatorName).setAllCaps(true)

        // The operator name is hidden on the first row and whenever there is only one row; later
        // rows show it.
        if (position == 0 || size == 1) {
            view.findViewById<CLMLabel>(R.id.progressOperatorName).setVisibility(View.GONE)
        } else {
            view.findViewById<CLMLabel>(R.id.progressOperatorName).setVisibility(View.VISIBLE)
            view.findViewById<CLMLabel>(R.id.progressOperatorName).setText(data.operatorName)
        }

        val progressValue: Double = expressions.conditionData?.let { it ->
            it.counterValue ?: 0.0
        } ?: 0.0
        val maxValue: Double? = expressions.conditionData.let { it ->
            it?.condition?.threshold
        }
        // With zero progress the bar is set to 1 out of 100 rather than left empty, whatever the
        // threshold is. Otherwise max changes only for a positive threshold, so a missing or
        // non-positive threshold keeps the bar's current max.
        if (progressValue == 0.0) {
            view.findViewById<CLMProgressBar>(R.id.progressBar).max = 100
            view.findViewById<CLMProgressBar>(R.id.progressBar).progress = 1
        } else {
            maxValue?.takeIf { it > 0.0 }?.let { threshold ->
                view.findViewById<CLMProgressBar>(R.id.progressBar).max = threshold.toInt()
            }
            view.findViewById<CLMProgressBar>(R.id.progressBar).progress = progressValue.toInt()
        }

        view.findViewById<CLMLabel>(R.id.progressCondition).text =
            expressions.conditionData?.condition?.conditionTypeName ?: ""

        // Whole counts are shown without a decimal: 3.0 becomes Int 3 and prints "3", while 2.5
        // stays a Double and prints "2.5".
        progressValue.toInt().let {
            counterValue = if (progressValue - it == 0.0) {
                progressValue.toInt()
            } else {
                progressValue
            }
        }

        val maxValueDisplay: Number? = maxValue?.takeIf { it > 0.0 } ?: maxValue?.toInt()
        val progressValueText =
            SpannableStringBuilder("$counterValue").apply {
                // The span is set before the append, so only the counter text is bold.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append("/${maxValueDisplay?.toInt()}")
            }

        view.findViewById<CLMLabel>(R.id.progressConditionValue).text = progressValueText
    }
}
