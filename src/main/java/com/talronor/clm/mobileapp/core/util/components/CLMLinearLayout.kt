/*
 * A LinearLayout whose background color is chosen by a color key, either from the clmColorStyle
 * XML attribute at inflation or through setColorStyle. It also passes only the bottom system inset
 * on to the inherited inset handling.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.instance

open class CLMLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val resourcesResolver = context.injector().instance<CLMResourcesResolver>()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CLMLinearLayout, 0, 0)
        if (typedArray.hasValue(R.styleable.CLMLinearLayout_clmColorStyle)) {
            // The styles_color_background fallback applies only when the attribute's value isn't a
            // resource reference.
            setColorStyle(typedArray.getResourceId(R.styleable.CLMLinearLayout_clmColorStyle, R.string.styles_color_background))
        }
        typedArray.recycle()
    }

    fun setColorStyle(colorKey: Int) {
        val color = resourcesResolver.resolveColor(colorKey)
        // Without a background a plain color is set, while an existing drawable is tinted so its
        // shape is kept.
        if(background == null) setBackgroundColor(color)
        else backgroundTintList = ColorStateList.valueOf(color)
    }

    // Keeps only the bottom system inset (e.g. for the soft keyboard)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Left, top and right are zeroed, e.g. (0, 48, 0, 300) becomes (0, 0, 0, 300).
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.systemWindowInsetBottom))
    }
}
