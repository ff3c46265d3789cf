/*
 * A ConstraintLayout that lets the user pick a split between points and money on a linear price
 * plan, either by dragging a seek bar or by typing into one of two edit fields. setPricePlan must
 * be called after construction: it sizes the bar to the points range, shows the starting values
 * once, and installs the bar and keyboard handlers, which all write the shared rewardDetailsPoints
 * and rewardDetailsMoney. Every path maps its input onto the line from (points, maxMoney) to
 * (maxPoints, money), refreshes both labels and reports the pair to listener when a drag ends or
 * an edit is confirmed. Tapping a label swaps it for its edit field, and moving the bar or
 * confirming an edit swaps it back.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import kotlinx.android.synthetic.main.view_clm_dynamic_points_price_seekbar.view.*
import kotlin.math.ceil

class CLMPointsPriceDynamicSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs) {

    /**
     * Receives the chosen points and money pair when a drag ends or a typed value is accepted.
     */
    var listener: Listener? = null

    /**
     * The last selection computed by the bar or an edit field; the initial display in setPricePlan
     * does not write these, so they keep their defaults until one of those paths runs.
     */
    var rewardDetailsPoints: Long = 0L
    var rewardDetailsMoney: Double = 0.0

    /**
     * Looked up from the root view on every access rather than cached.
     */
    val rewardDetailsSeekBar: SeekBar
        get() = this.rootView.findViewById(R.id.rewardDetailsSeekBar)

    /**
     * The bar's progress runs from 0 to maxPoints - points, and progress plus points is the
     * selected points value; each call replaces the previous bar and editor listeners, so the
     * latest plan's bounds win.
     */
    fun setPricePlan(
        points: Long, maxPoints: Long, money: Double, maxMoney: Double,
        pointsSign: String? = null, moneySign: String? = null, pointsDynamicPricePlanUserSetting: Long? = null,
        moneyDynamicPricePlanUserSetting: Double? = null
    ) {
        val deltaPoints = maxPoints - points
        // Money per point along the plan, so that points maps to maxMoney and maxPoints maps to
        // money; e.g. points 100, maxPoints 500, money 10.0, maxMoney 50.0 gives a ratio of 40.0 /
        // 400 = 0.1.
        val dynamicRatio = (maxMoney - money) / deltaPoints
        // The starting values are only written while the money label is still empty and a money
        // sign is given, so a later call keeps whatever selection is already shown.
        if (clmSliderMoney.text.isEmpty() && moneySign != null) {
            // Without user settings, the display starts at the minimum points and the maximum
            // money, which is the same point on the plan line.
            val fromMoneyDynamic = moneyDynamicPricePlanUserSetting ?: maxMoney
            val fromPointsDynamic = pointsDynamicPricePlanUserSetting ?: points
            rewardDetailsSeekBar.max = deltaPoints.toInt()
            // On the first call this runs before the change listener below is installed, so no
            // onProgressChanged recomputation happens for the starting value.
            rewardDetailsSeekBar.progress = (fromPointsDynamic - points).toInt()
            clmSliderMoney.text = this.context.getString(
                R.string.labels_cma_core_seekbar_value_formatted,
                ClmTextUtils.getNumberFormattedString(fromMoneyDynamic, removeTrailingZeros = true), moneySign
            )
            clmSliderPointsValue.text = this.context.getString(
                R.string.labels_cma_core_seekbar_value_formatted,
                ClmTextUtils.getNumberFormattedString(fromPointsDynamic, removeTrailingZeros = true), pointsSign ?: ""
            )
        }
        rewardDetailsSeekBar.max = deltaPoints.toInt()
        rewardDetailsSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (clmSliderPointsValueEdit.visibility == View.VISIBLE) {
                    clmSliderPointsValueEdit.visibility = View.GONE
                    clmSliderPointsValue.visibility = View.VISIBLE
                }
                if (clmSliderPriceValueEdit.visibility == View.VISIBLE) {
                    clmSliderPriceValueEdit.visibility = View.GONE
                    clmSliderMoney.visibility = View.VISIBLE
                }
                // With the example plan, progress 150 gives 250 points.
                rewardDetailsPoints = progress + points
                clmSliderPointsValue.text = context.getString(
                    R.string.labels_cma_core_seekbar_value_formatted,
                    ClmTextUtils.getNumberFormattedString(rewardDetailsPoints, removeTrailingZeros = true),
                    pointsSign ?: ""
                )
                // Money rises as points fall and is rounded up to whole cents: 10 + (500 - 250) *
                // 0.1 = 35.0, and a raw 35.123 would become 35.13.
                rewardDetailsMoney = ceil((money + (maxPoints - rewardDetailsPoints) * dynamicRatio) * 100.0) / 100.0
                clmSliderMoney.text = context.getString(
                    R.string.labels_cma_core_seekbar_value_formatted,
                    ClmTextUtils.getNumberFormattedString(rewardDetailsMoney, removeTrailingZeros = true), moneySign
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The listener is told only when the drag ends, not on each progress step.
                listener?.onStopRangeChange(rewardDetailsPoints, rewardDetailsMoney)
            }
        })

        clmSliderPointsValueEdit.editInputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Text that is not a whole number gives null and leaves the selection unchanged,
                // but the editor still closes below.
                val educationLength = clmSliderPointsValueEdit.editInputText.text.toString().toLongOrNull()
                educationLength?.let {
                    val pointsSafe = ensurePointsRange(points, maxPoints, educationLength)
                    rewardDetailsPoints = pointsSafe
                    rewardDetailsMoney = ceil((money + (maxPoints - rewardDetailsPoints) * dynamicRatio) * 100.0) / 100.0
                    clmSliderMoney.text = this.context.getString(
                        R.string.labels_cma_core_seekbar_value_formatted,
                        ClmTextUtils.getNumberFormattedString(rewardDetailsMoney, removeTrailingZeros = true), moneySign
                    )
                    clmSliderPointsValue.text = this.context.getString(
                        R.string.labels_cma_core_seekbar_value_formatted,
                        ClmTextUtils.getNumberFormattedString(rewardDetailsPoints, removeTrailingZeros = true),
                        pointsSign ?: ""
                    )
                    // If the value differs, setting progress on the UI thread fires
                    // onProgressChanged with fromUser false, which recomputes both fields from the
                    // bar before the listener call below.
                    rewardDetailsSeekBar.progress = (pointsSafe - points).toInt()
                    listener?.onStopRangeChange(rewardDetailsPoints, rewardDetailsMoney)
                }
                clmSliderPointsValueEdit.visibility = View.GONE
                clmSliderPointsValue.visibility = View.VISIBLE
                hideKeyboard()
                true
            } else {
                false
            }
        }
        clmSliderPriceValueEdit.editInputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val eductionPrice = clmSliderPriceValueEdit.editInputText.text.toString().toDoubleOrNull()
                eductionPrice?.let {
                    val moneySafe = ensureMoneyRange(money, maxMoney, eductionPrice)
                    rewardDetailsMoney = moneySafe
                    // This inverts the plan line and rounds toward more points: with the example
                    // plan, typing 35.05 gives (10 - 35.05) / 0.1 = -250.5, ceil -250, so 250
                    // points.
                    rewardDetailsPoints = (maxPoints
                            + ceil((money - rewardDetailsMoney) / dynamicRatio)).toLong()
                    clmSliderMoney.text = this.context.getString(
                        R.string.labels_cma_core_seekbar_value_formatted,
                        ClmTextUtils.getNumberFormattedString(rewardDetailsMoney, removeTrailingZeros = true), moneySign
                    )
                    clmSliderPointsValue.text = this.context.getString(
                        R.string.labels_cma_core_seekbar_value_formatted,
                        ClmTextUtils.getNumberFormattedString(rewardDetailsPoints, removeTrailingZeros = true),
                        pointsSign ?: ""
                    )
                    // If this changes the progress, onProgressChanged recomputes
                    // rewardDetailsMoney from the points, so 35.05 above would be reported as
                    // 35.0.
                    rewardDetailsSeekBar.progress = (rewardDetailsPoints - points).toInt()
                    listener?.onStopRangeChange(rewardDetailsPoints, rewardDetailsMoney)
                }
                clmSliderPriceValueEdit.visibility = View.GONE
                clmSliderMoney.visibility = View.VISIBLE
                hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    /**
     * Clamps a typed points value to fromPoints..toPoints, showing a toast with the allowed range
     * whenever it has to move the value.
     */
    private fun ensurePointsRange(fromPoints: Long, toPoints: Long, eductionLength: Long): Long {
        return when {
            (eductionLength in fromPoints..toPoints) -> {
                eductionLength
            }
            eductionLength < fromPoints -> {
                Toast.makeText(
                    this.context,
                    this.context.getString(
                        R.string.labels_cma_core_seekbar_points_range,
                        ClmTextUtils.getNumberFormattedString(fromPoints, removeTrailingZeros = true),
                        ClmTextUtils.getNumberFormattedString(toPoints, removeTrailingZeros = true)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                fromPoints
            }
            eductionLength > toPoints -> {
                Toast.makeText(
                    this.context,
                    this.context.getString(
                        R.string.labels_cma_core_seekbar_points_range,
                        ClmTextUtils.getNumberFormattedString(fromPoints, removeTrailingZeros = true),
                        ClmTextUtils.getNumberFormattedString(toPoints, removeTrailingZeros = true)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                toPoints
            }
            else -> {
                toPoints
            }
        }
    }

    /**
     * Same clamping as ensurePointsRange for money, with the money range message in the toast.
     */
    private fun ensureMoneyRange(fromMoney: Double, toMoney: Double, eductionMoney: Double): Double {
        return when {
            eductionMoney in fromMoney..toMoney -> {
                eductionMoney
            }
            eductionMoney < fromMoney -> {
                Toast.makeText(
                    this.context,
                    this.context.getString(
                        R.string.labels_cma_core_seekbar_money_range,
                        ClmTextUtils.getNumberFormattedString(fromMoney, removeTrailingZeros = true),
                        ClmTextUtils.getNumberFormattedString(toMoney, removeTrailingZeros = true)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                fromMoney
            }
            eductionMoney > toMoney -> {
                Toast.makeText(
                    this.context,
                    this.context.getString(
                        R.string.labels_cma_core_seekbar_money_range,
                        ClmTextUtils.getNumberFormattedString(fromMoney, removeTrailingZeros = true),
                        ClmTextUtils.getNumberFormattedString(toMoney, removeTrailingZeros = true)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                toMoney
            }
            else -> {
                // not comparable (NaN): fall back to the upper bound
                toMoney
            }
        }
    }

    /**
     * Each value label toggles with its edit field; bringToFront keeps the edit field drawn above
     * the overlapping siblings in the layout.
     */
    private fun initViews() {
        clmSliderPointsValue.setOnClickListener {
            clmSliderPointsValueEdit.bringToFront()

            if (clmSliderPointsValueEdit.visibility == View.VISIBLE) {
                clmSliderPointsValueEdit.visibility = View.GONE
                clmSliderPointsValue.visibility = View.VISIBLE
            } else {
                clmSliderPointsValueEdit.visibility = View.VISIBLE
                clmSliderPointsValue.visibility = View.GONE
            }
        }
        clmSliderMoney.setOnClickListener {
            clmSliderPriceValueEdit.bringToFront()

            if (clmSliderPriceValueEdit.visibility == View.VISIBLE) {
                clmSliderPriceValueEdit.visibility = View.GONE
                clmSliderMoney.visibility = View.VISIBLE
            } else {
                clmSliderPriceValueEdit.visibility = View.VISIBLE
                clmSliderMoney.visibility = View.GONE
            }
        }
    }

    init {
        init(attrs, defStyle, defStyleRes)
    }

    /**
     * The layout must be inflated into this view before initViews, since the click handlers are
     * attached to its child views.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_clm_dynamic_points_price_seekbar, this, true)
        initViews()
    }

    /**
     * Uses the root view's window token, so the keyboard is dismissed for the whole window, not
     * just one field.
     */
    private fun hideKeyboard() {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.rootView.windowToken, 0)
    }

    /**
     * Implemented by the host to receive the final points and money selection.
     */
    interface Listener {
        fun onStopRangeChange(points: Long, money: Double)
    }
}
