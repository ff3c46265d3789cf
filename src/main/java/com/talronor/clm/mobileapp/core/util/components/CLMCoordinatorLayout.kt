/*
 * A CoordinatorLayout whose background color comes from a style key resolved through an injected
 * CLMResourcesResolver. The key can come from the clmColorStyle XML attribute, read once in init,
 * or later through setColorStyle. Window insets handed on to children keep only their bottom
 * system inset.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

open class CLMCoordinatorLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved from the context's Kodein injector during construction, before init runs, because
     * property initializers run in declaration order.
     */
    private val resourcesResolver: CLMResourcesResolver = context.injector().kodein.instance()

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CLMCoordinatorLayout, 0, 0)

        if (attributes.hasValue(R.styleable.CLMCoordinatorLayout_clmColorStyle)) {
            val defColorId = R.string.styles_color_background
            val colorId = attributes.getResourceId(R.styleable.CLMCoordinatorLayout_clmColorStyle, defColorId)
            setColorStyle(colorId)
        }

        attributes.recycle()
    }

    fun setColorStyle(colorKey: Int) {
        val color = resourcesResolver.resolveColor(colorKey)

        // With no background the color becomes a plain background color; an existing drawable is
        // tinted instead, so its shape is kept.
        if (background == null) {
            setBackgroundColor(color)
        } else {
            backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    // Only the bottom system inset is passed on to the children
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(
                0,
                0,
                0,
                insets.systemWindowInsetBottom))
    }
}
