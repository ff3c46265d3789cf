/*
 * Lets the user trade points against money for a price plan inside given bounds, where each extra
 * point lowers the money price. getInstance stores the callback in a field and the four bounds in
 * the fragment arguments. The layout getter reads the bounds back, starts at minimum points and
 * maximum price, and wires a slider and two text fields so that each input rewrites the other two.
 * currentPoints and currentPrice are the shared state that all three inputs write and submit
 * reads.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Range
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast

import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.redemption.R

class DynamicPriceplanDialog : CLMDialog() {
    /**
     * Receives (price, points) in that order on a successful submit; it is held only in this
     * field, not in the arguments.
     */
    var listener: ((Long, Long) -> Unit)? = null
    lateinit var dialogView: View
    /**
     * Kept as a field so the neutral button can reset it; null until layout has been read.
     */
    var seekBar: SeekBar? = null
    var currentPrice = 0L
    var currentPoints = 0L

    companion object {
        /**
         * Here `this` is the companion object, so each key is the companion's canonical class name
         * plus a distinct suffix.
         */
        val BUNDLE_PRICE_PLAN_PRICE = this::class.java.canonicalName + "PRICE"
        val BUNDLE_PRICE_PLAN_PRICE_MAX = this::class.java.canonicalName + "PRICE_MAX"
        val BUNDLE_PRICE_PLAN_POINTS = this::class.java.canonicalName + "POINTS"
        val BUNDLE_PRICE_PLAN_POINTS_MAX = this::class.java.canonicalName + "POINTS_MAX"

        fun getInstance(
            price: Long,
            priceMax: Long,
            points: Long,
            pointsMax: Long,
            listener: (Long, Long) -> Unit
        ): DynamicPriceplanDialog {
            return DynamicPriceplanDialog().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putLong(BUNDLE_PRICE_PLAN_PRICE, price)
                    putLong(BUNDLE_PRICE_PLAN_PRICE_MAX, priceMax)
                    putLong(BUNDLE_PRICE_PLAN_POINTS, points)
                    putLong(BUNDLE_PRICE_PLAN_POINTS_MAX, pointsMax)
                }
            }
        }
    }

    override fun dialogOkText(): Int = R.string.labels_cma_core_action_done
    override fun dialogNeutralText(): Int = R.string.labels_cma_core_action_reset
    /**
     * Each read inflates a new view and attaches fresh listeners, replacing dialogView and
     * seekBar; without an attached activity the !! throws.
     */
    override val layout: View get() {
        dialogView = activity?.layoutInflater?.inflate(R.layout.dialog_dynamic_priceplan, null)!!
        // getLong yields 0 for a missing key, so the ?: 0L only matters when arguments itself is
        // null.
        val price = arguments?.getLong(BUNDLE_PRICE_PLAN_PRICE) ?: 0L
        val priceMax = arguments?.getLong(BUNDLE_PRICE_PLAN_PRICE_MAX) ?: 0L
        val points = arguments?.getLong(BUNDLE_PRICE_PLAN_POINTS) ?: 0L
        val pointsMax = arguments?.getLong(BUNDLE_PRICE_PLAN_POINTS_MAX) ?: 0L

        // Slider progress 0 means minimum points paying the full priceMax, so this starting pair
        // matches position 0.
        currentPoints = points
        currentPrice = priceMax

        // Points per unit of money, truncated. Example: price 2, priceMax 10, points 100,
        // pointsMax 500 gives (500 - 100) / (10 - 2) = 50 and maxMoneyPoints 100 + 10 * 50 = 600.
        // Equal price and priceMax make this Long division throw ArithmeticException.
        val pointsPerMoneyAmount = (pointsMax - points) / (priceMax - price)
        val maxMoneyPoints: Long = (points + (priceMax * pointsPerMoneyAmount))

        val pricePoints: EditText = dialogView.findViewById(R.id.price_points)
        val priceMoney: EditText = dialogView.findViewById(R.id.price_money)

        seekBar = dialogView.findViewById(R.id.seekBar)

        pricePoints.setOnEditorActionListener { it, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val enteredPoints = it.text.toString().toLongOrNull()
                if (enteredPoints != null && isGoodPointsValue(enteredPoints)) {
                    // Progress is the offset from minimum points; a changed value fires
                    // onProgressChanged, which already computes the same points and price that the
                    // next lines write again.
                    seekBar?.progress = (enteredPoints - points).toInt()
                    currentPoints = enteredPoints
                    // Division truncates: 125 points in the example gives 2 + 375 * 8 / 400 = 9.
                    currentPrice = price + (pointsMax - enteredPoints) * (priceMax - price) / (pointsMax - points)
                    priceMoney.setText(currentPrice.toString())
                } else {
                    // Rejected input resets the field to the minimum points and leaves
                    // currentPoints and currentPrice as they were.
                    pricePoints.setText(points.toString())
                    Toast.makeText(
                        activity,
                        "Points value must be between $points and $pointsMax",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Returning false leaves the Done action unconsumed, so the default IME handling still
            // runs.
            false
        }
        priceMoney.setOnEditorActionListener { it, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val enteredPrice = it.text.toString().toLongOrNull()
                if (enteredPrice != null && isGoodMoneyValue(enteredPrice)) {
                    currentPrice = enteredPrice
                    // Example: price 9 gives 600 - 9 * 50 = 150 points.
                    currentPoints = (maxMoneyPoints - (currentPrice * pointsPerMoneyAmount))
                    // This fires onProgressChanged, which recomputes currentPrice by the slider
                    // formula: 150 points gives 2 + 350 * 8 / 400 = 9.
                    seekBar?.progress = (currentPoints - points).toInt()
                    pricePoints.setText(currentPoints.toString())
                } else {
                    // Rejected input restores the last accepted price.
                    priceMoney.setText(currentPrice.toString())
                    Toast.makeText(
                        activity,
                        "Money value must be between $price and $priceMax",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            false
        }

        // Seeding happens before the slider listener is attached, so it does not pass through
        // onProgressChanged.
        pricePoints.setText(points.toString())
        priceMoney.setText(priceMax.toString())
        // The slider spans 0 to pointsMax - points, 400 in the example, converted to Int.
        seekBar?.max = (pointsMax - points).toInt()
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 25 gives 125 points; the price falls from priceMax at progress 0 to
                // price at the maximum.
                currentPoints = (progress + points)
                pricePoints.setText(currentPoints.toString())
                currentPrice = price + (pointsMax - currentPoints) * (priceMax - price) / (pointsMax - points)
                priceMoney.setText(currentPrice.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        return dialogView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Reset sets progress 0, and onProgressChanged restores minimum points and priceMax; if
        // progress is already 0 no change event fires.
        getAlertDialog()?.getButton(DialogInterface.BUTTON_NEUTRAL)?.setOnClickListener {
            seekBar?.progress = 0
        }

        return getAlertDialog()!!
    }

    override fun submit() {
        super.submit()
        // On failure the dialog stays open and only a toast is shown.
        if (
            isGoodPointsValue(currentPoints) && isGoodMoneyValue(currentPrice)
        ) {
            listener?.invoke(currentPrice, currentPoints)
            dialog!!.dismiss()
            return
        }
        Toast.makeText(activity, "Wrong data.", Toast.LENGTH_SHORT).show()

    }

    /**
     * Range includes both ends, so in the example 100 and 500 pass while 501 fails;
     * requireArguments throws without arguments, and Range throws if the lower bound exceeds the
     * upper.
     */
    fun isGoodPointsValue(value: Long) = Range(
        requireArguments().getLong(BUNDLE_PRICE_PLAN_POINTS),
        requireArguments().getLong(BUNDLE_PRICE_PLAN_POINTS_MAX)
    ).contains(value)

    fun isGoodMoneyValue(value: Long) = Range(
        requireArguments().getLong(BUNDLE_PRICE_PLAN_PRICE),
        requireArguments().getLong(BUNDLE_PRICE_PLAN_PRICE_MAX)
    ).contains(value)


}
