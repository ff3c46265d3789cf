package com.talronor.clm.mobileapp.core.presentation

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

/**
 * A date picker dialog in a style of [com.talronor.clm.mobileapp.core.util.components.styles.CLMDatePickerDialogStyle].
 */
class CLMDatePickerDialog(
    context: Context,
    themeResId: Int,
    listener: OnDateSetListener?,
    year: Int,
    month: Int,
    dayOfMonth: Int
) : DatePickerDialog(context, themeResId, listener, year, month, dayOfMonth) {

    private val resourcesResolver: CLMResourcesResolver by lazy { context.injector().instance<CLMResourcesResolver>() }

    fun setStyle(styleKey: Int) {
        val style = context.injector().instance<CLMStyleContainer<Style>>().fromKey(styleKey)
        window?.setBackgroundDrawable(ColorDrawable(resourcesResolver.resolveColor(style.backgroundColor)))
    }

    /**
     * Colours the lines around the chosen day, month and year of the spinners with a palette
     * colour (a styles_color_* key).
     */
    fun setAllDividerColor(colorKey: Int) {
        val color = resourcesResolver.resolveColor(colorKey)
        numberPickers(datePicker).forEach { picker ->
            // NumberPicker has no setter of its divider: its drawable is replaced.
            runCatching {
                NumberPicker::class.java.getDeclaredField("mSelectionDivider").apply {
                    isAccessible = true
                    set(picker, ColorDrawable(color))
                }
                picker.invalidate()
            }
        }
    }

    private fun numberPickers(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { numberPickers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A date picker style: the dialog's background colour (a palette key).
     */
    class Style(
        key: Int,
        val backgroundColor: Int
    ) : CLMBaseStyle(key)
}
