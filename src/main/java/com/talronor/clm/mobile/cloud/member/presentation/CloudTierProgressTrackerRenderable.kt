/*
 * Turns a tier's upgrade conditions into list rows, one per condition, each with an operator
 * label, a progress bar and a "counter/threshold" value. The constructor flattens every condition
 * group into one list; that list sets the row count reported by size, and bindView reads from it
 * by position. Row 0 also holds the header. With a single condition the header shows the current
 * and next tier names; with more, the operator label is reused as a heading that names the next
 * tier. The optional date goes into that heading when there are several rows, or after the
 * condition name when there is only one.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.member.data.CloudTierWrapperCondition
import com.talronor.clm.mobile.cloud.member.data.CloudTierWrapperExpressions
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressBar
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles

class CloudTierProgressTrackerRenderable(val renderableProgressData: Companion.CloudTierProgressTrackerRenderableData = Companion.CloudTierProgressTrackerRenderableData()) : Architecture.CLMListView.Renderable {

    /**
     * Built once in init and never rebuilt, so later changes to renderableProgressData's list are
     * not reflected in size or binding.
     */
    private val expressions: MutableList<CloudTierExpressionHelper>

    init {
        expressions = flattenExpressions()
    }

    companion object {
        /**
         * With the defaults the tier list is empty, so the renderable reports size 0 and binds no
         * rows.
         */
        data class CloudTierProgressTrackerRenderableData(
            val expressionsTierList: List<CloudTierWrapperExpressions> = mutableListOf(),
            val currentTierName: String? = null,
            val nextTierName: String = "",
            val date: String? = null
        )

        /**
         * One flattened row: the operator shown above it plus the counter and threshold for its
         * progress bar.
         */
        data class CloudTierExpressionHelper(
            val operator: String,
            val operatorName: String,
            val conditionTypeName: String,
            val upgradeConditionThreshold: Double,
            val counterValue: Double
        )
    }

    override fun bindView(view: View, position: Int) {
        renderTierProgress(view, position)
    }

    override val size: Int
        get() = expressions.size

    /**
     * Walks groups and their expressions in input order, so row order matches the data; a null
     * conditionData throws here, during construction.
     */
    private fun flattenExpressions(): MutableList<CloudTierExpressionHelper> {
        val temp = mutableListOf<CloudTierExpressionHelper>()
        renderableProgressData.expressionsTierList.forEach { wrapper ->
            wrapper.expressions.forEachIndexed { index, element ->
                val condition: CloudTierWrapperCondition = element.conditionData!!
                // The first expression of each group is always joined with "or"
                if (index == 0) temp.add(
                    CloudTierExpressionHelper(
                        operator = "or",
                        operatorName = "or",
                        conditionTypeName = condition.condition.conditionTypeName,
                        upgradeConditionThreshold = condition.condition.upgradeConditionThreshold,
                        counterValue = condition.counterValue
                    )
                )
                else temp.add(
                    CloudTierExpressionHelper(
                        operator = wrapper.operator,
                        operatorName = wrapper.operatorName,
                        conditionTypeName = condition.condition.conditionTypeName,
                        upgradeConditionThreshold = condition.condition.upgradeConditionThreshold,
                        counterValue = condition.counterValue
                    )
                )
            }
        }
        return temp
    }

    private fun renderTierProgress(view: View, position: Int) {
        val item = expressions[position]

        // Row 0 gets the header instead of an operator label; in the multi-row case renderHeader
        // writes the heading into that same label.
        if (position == 0) {
            renderHeader(view)
        } else {
            view.findViewById<CLMLabel>(R.id.progressOperatorName).apply {
                setAllCaps(true)
                text = item.operatorName
            }
        }

        // A zero counter is drawn as 1 out of 100, so the bar is not fully empty; a nonzero
        // counter uses the real threshold as max.
        if (item.counterValue == 0.0) {
            view.findViewById<CLMProgressBar>(R.id.progressBar).apply {
                setMax(100)
                setProgress(1)
            }
        } else {
            view.findViewById<CLMProgressBar>(R.id.progressBar).apply {
                // Both values are truncated to Int; threshold 10.5 with counter 3.7 gives max 10
                // and progress 3.
                setMax(item.upgradeConditionThreshold.toInt())
                setProgress(item.counterValue.toInt())
            }
        }

        val date = renderableProgressData.date
        var tierDate = ""
        // Only a single-row list puts the date next to the condition name; multi-row lists show it
        // in the header instead.
        if (expressions.size == 1 && date != null) {
            tierDate = view.context.getString(R.string.labels_cloud_member_tier_progress_time, date)
        }

        view.findViewById<CLMLabel>(R.id.progressCondition).text = "${item.conditionTypeName} $tierDate"
        view.findViewById<CLMLabel>(R.id.progressConditionValue).apply {
            // Only the counter part is bolded; e.g. counter 3.0 and threshold 10.5 show "3/10.5"
            // with "3" in bold.
            val firstNumber = getFinalValueWithDouble(item.counterValue)
            val spannableString = SpannableStringBuilder(firstNumber.toString())
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.append("/" + getFinalValueWithDouble(item.upgradeConditionThreshold))
            this.text = spannableString
        }
    }

    /**
     * Returns an Int when the value has no fractional part so it prints without ".0": 5.0 gives 5
     * and 2.5 stays 2.5.
     */
    private fun getFinalValueWithDouble(number: Double): Any {
        val intDouble = number.toInt()
        return if(number - intDouble == 0.0) {
            intDouble
        } else {
            number
        }
    }

    private fun renderHeader(view: View) {
        // Single condition: the operator label is hidden and both tier names are shown; the
        // current tier label is only touched when currentTierName is non-null.
        if (expressions.size == 1) {
            renderableProgressData.currentTierName?.let { tierName ->
                view.findViewById<CLMLabel>(R.id.progressCurrentTier).apply {
                    visibility = View.VISIBLE
                    text = tierName
                }

            }

            view.findViewById<CLMLabel>(R.id.progressOperatorName).apply {
                visibility = View.GONE
            }

            view.findViewById<CLMLabel>(R.id.progressNextTier).apply {
                visibility = View.VISIBLE
                text = renderableProgressData.nextTierName
            }


        } else {
            val date = renderableProgressData.date
            var tierDate = ""
            if (date != null) {
                tierDate = view.context.getString(R.string.labels_cloud_member_tier_progress_time, date)
            }
            // Here the operator label becomes the header line; its text ends with a space even
            // when there is no date.
            view.findViewById<CLMLabel>(R.id.progressOperatorName).apply {
                text = view.context.getString(R.string.labels_cloud_member_tier_progress, renderableProgressData.nextTierName) + " " + tierDate
                setStyle(CLMLabelStyles.HEADER_2_ON_PRIMARY)
            }
        }
    }

}
