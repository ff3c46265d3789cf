/*
 * Wraps an AppCompatCheckBox in a FrameLayout and styles it from a CheckBoxStyle that the injected
 * style container looks up by key. Outside the layout editor, the constructor applies
 * CLMCheckBoxStyle.PRIMARY, and setStyle can change it later. The inner box is exposed as
 * checkbox, so callers read and set the checked state and listeners on it directly. The label
 * colour comes from textColorChecked in both states, while the box tint switches between the
 * checked and unchecked colours.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMCheckBoxStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

/**
 * A check box with its label, in one of the styles of [CLMCheckBoxStyle].
 */
class CLMCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These are lazy, so the injector is reached only when setStyle runs, which the constructor
     * skips in the layout editor.
     */
    private val resourcesResolver: CLMResourcesResolver by lazy { context.injector().instance<CLMResourcesResolver>() }
    private val styleContainer: CLMStyleContainer<CheckBoxStyle> by lazy { context.injector().instance<CLMStyleContainer<CheckBoxStyle>>() }

    val checkbox = AppCompatCheckBox(context)

    init {
        // The box fills the width and takes its own height.
        addView(checkbox, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        if (!isInEditMode) setStyle(CLMCheckBoxStyle.PRIMARY)
    }

    fun setStyle(styleKey: Int) {
        val style = styleContainer.fromKey(styleKey)
        // The label colour does not change with the checked state.
        checkbox.setTextColor(resourcesResolver.resolveColor(style.textColorChecked))
        resourcesResolver.setCLMFontOnText(style.fontStyle, checkbox)
        // A state list uses its first matching entry, so checked boxes get borderColorChecked and
        // the empty state set catches all others; reversing the order would give the unchecked
        // colour to every state.
        checkbox.buttonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(resourcesResolver.resolveColor(style.borderColorChecked), resourcesResolver.resolveColor(style.borderColorUnchecked))
        )
    }

    /**
     * A check box style: the label's font and colour and the box's colours, checked and not
     * (palette keys).
     */
    class CheckBoxStyle(
        styleName: Int,
        val fontStyle: Int,
        val textColorChecked: Int,
        val borderColorChecked: Int,
        val borderColorUnchecked: Int
    ) : CLMBaseStyle(styleName)
}
