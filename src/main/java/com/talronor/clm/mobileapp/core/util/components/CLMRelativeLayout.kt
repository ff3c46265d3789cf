/*
 * Gives a RelativeLayout a background colour taken from the palette. The optional clmColorStyle
 * attribute is read when the layout is built and passed to setColorStyle. Callers can also call
 * setColorStyle later, and each call resolves the key through the injected CLMResourcesResolver.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

/**
 * A relative layout whose background takes a palette colour (clmColorStyle).
 */
open class CLMRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        // The typed array is recycled once the attribute has been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CLMRelativeLayout, 0, 0)
        if (typedArray.hasValue(R.styleable.CLMRelativeLayout_clmColorStyle)) {
            setColorStyle(typedArray.getResourceId(R.styleable.CLMRelativeLayout_clmColorStyle, R.string.styles_color_background))
        }
        typedArray.recycle()
    }

    fun setColorStyle(colorKey: Int) {
        val color = context.injector().instance<CLMResourcesResolver>().resolveColor(colorKey)
        // A view without a background gets a plain colour. A view with a drawable keeps its
        // drawable and has it tinted.
        if (background == null) setBackgroundColor(color)
        else backgroundTintList = ColorStateList.valueOf(color)
    }
}
