package com.talronor.clm.mobileapp.core.presentation

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.annotation.StringRes
import com.github.salomonbrys.kodein.instance
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector

/**
 * The date picker dialog in the program's colours: setStyle takes a CLMDatePickerDialogStyle
 * key, setAllDividerColor a colour key for the lines of the spinners.
 */
open class CLMDatePickerDialog(
    context: Context,
    themeResId: Int,
    listener: OnDateSetListener?,
    year: Int,
    month: Int,
    dayOfMonth: Int
) : DatePickerDialog(context, themeResId, listener, year, month, dayOfMonth) {

    class Style(key: Int, @StringRes val backgroundColor: Int) : CLMBaseStyle(key)

    private val resourcesResolver: CLMResourcesResolver by lazy { injector(context).instance<CLMResourcesResolver>() }

    fun setStyle(styleKey: Int) {
        setStyle(injector(context).instance<CLMStyleContainer<Style>>().fromKey(styleKey))
    }

    fun setStyle(style: Style) {
        window?.setBackgroundDrawable(ColorDrawable(resourcesResolver.resolveColor(style.backgroundColor)))
    }

    /**
     * The lines above and below the chosen value of each spinner. Android lets a line be hidden,
     * not recoloured: a transparent colour hides them (Android 10 and later), others keep the
     * theme's.
     */
    fun setAllDividerColor(@StringRes colorKey: Int) {
        val color = resourcesResolver.resolveColor(colorKey)
        if (Color.alpha(color) == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            numberPickers(datePicker).forEach { it.selectionDividerHeight = 0 }
        }
    }

    private fun numberPickers(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { numberPickers(view.getChildAt(it)) }
        else -> emptyList()
    }
}
