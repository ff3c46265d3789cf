/*
 * Wraps Material's RangeSlider in a chaining API. The set* methods only store pending values and
 * return the bar, and apply() writes them to valueFrom, valueTo and values in an order the slider
 * accepts. changeListener hears each user move and each apply. finalValueListener hears when a
 * touch ends. Colours come from the injected style container and resolver.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMRangeSeekbarStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.google.android.material.slider.RangeSlider

/**
 * Told of each move of a [CLMRangeSeekbar].
 */
interface OnRangeSeekbarChangeListener {
    fun valueChanged(minValue: Number, maxValue: Number)
}

/**
 * Told of the range a [CLMRangeSeekbar] is left at.
 */
interface OnRangeSeekbarFinalValueListener {
    fun finalValue(minValue: Number, maxValue: Number)
}

/**
 * A bar with two thumbs choosing a range from 0 to [maxValue]. The set* calls are kept until
 * [apply] shows them.
 */
class CLMRangeSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.sliderStyle
) : RangeSlider(context, attrs, defStyleAttr) {

    /**
     * No setter assigns pendingMin, so apply always starts the range at this value.
     */
    private var pendingMin = 0f
    private var pendingStart = 0f
    private var pendingEnd = 0f
    private var pendingMax = 0f

    private var changeListener: OnRangeSeekbarChangeListener? = null
    private var finalValueListener: OnRangeSeekbarFinalValueListener? = null

    /**
     * The top of the range.
     */
    val maxValue: Float
        get() = valueTo

    init {
        // Only moves made by the user are forwarded. Values set in code reach the listener through
        // apply() instead.
        addOnChangeListener { slider, _, fromUser ->
            if (fromUser) changeListener?.valueChanged(slider.values[0], slider.values[1])
        }
        addOnSliderTouchListener(object : OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) = Unit
            override fun onStopTrackingTouch(slider: RangeSlider) {
                finalValueListener?.finalValue(slider.values[0], slider.values[1])
            }
        })
        if (!isInEditMode) setStyle(CLMRangeSeekbarStyle.RANGESEEKBAR_SECONDARY)
    }

    fun setMinStartValue(value: Number): CLMRangeSeekbar = apply { pendingStart = value.toFloat() }

    fun setMaxStartValue(value: Number): CLMRangeSeekbar = apply { pendingEnd = value.toFloat() }

    fun setMaxValue(value: Number): CLMRangeSeekbar = apply { pendingMax = value.toFloat() }

    fun setStartValue(start: Number, end: Number): CLMRangeSeekbar = apply {
        pendingStart = start.toFloat()
        pendingEnd = end.toFloat()
        // Keeps the top from shrinking below the slider's current top when only start values are
        // given. For example, valueTo 100 with pendingMax 0 makes pendingMax 100.
        if (pendingMax < valueTo) pendingMax = valueTo
    }

    /**
     * Shows the range set, each value kept within 0 and the top.
     */
    fun apply() {
        // The top stays at least one above the bottom, because RangeSlider rejects a valueFrom
        // that is not below valueTo. For example, pendingMax 0 gives top 1.
        val top = maxOf(pendingMax, pendingMin + 1f)
        valueFrom = pendingMin
        valueTo = top
        // Values are clamped because the slider rejects values outside its bounds. The end is
        // clamped from start so the thumbs never cross: start 30, end 10 and top 50 give 30 and
        // 30.
        val start = pendingStart.coerceIn(pendingMin, top)
        values = listOf(start, pendingEnd.coerceIn(start, top))
        // Reports the applied range even though no user moved the thumbs.
        changeListener?.valueChanged(values[0], values[1])
    }

    fun setOnRangeSeekbarChangeListener(listener: OnRangeSeekbarChangeListener) {
        changeListener = listener
    }

    fun setOnRangeSeekbarFinalValueListener(listener: OnRangeSeekbarFinalValueListener) {
        finalValueListener = listener
    }

    fun removeRangeSeekbarChangeListener() {
        changeListener = null
        // Clears both listeners, not only the change listener.
        finalValueListener = null
    }

    fun setStyle(styleKey: Int) {
        val resolver = context.injector().instance<CLMResourcesResolver>()
        val style = context.injector().instance<CLMStyleContainer<Style>>().fromKey(styleKey)
        thumbTintList = ColorStateList.valueOf(resolver.resolveColor(style.minThumbColor))
        trackActiveTintList = ColorStateList.valueOf(resolver.resolveColor(style.maxThumbColor))
    }

    /**
     * A bar style: the colours (palette keys) of the thumbs and their texts.
     */
    class Style(
        key: Int,
        val minThumbTextColor: Int,
        val minThumbColor: Int,
        val thumbTextColor: Int,
        val maxThumbColor: Int
    ) : CLMBaseStyle(key)
}
