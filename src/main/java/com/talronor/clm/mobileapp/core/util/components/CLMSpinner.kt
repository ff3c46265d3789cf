package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMSpinnerStyles
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

/**
 * A drop-down list in one of the styles of [CLMSpinnerStyles].
 */
class CLMSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    private val resourcesResolver: CLMResourcesResolver by lazy { context.injector().instance<CLMResourcesResolver>() }
    private val styleContainer: CLMStyleContainer<Style> by lazy { context.injector().instance<CLMStyleContainer<Style>>() }

    /**
     * The chosen entry when the list holds dictionary entries.
     */
    val selectedItemDictionary: Dictionary?
        @JvmName("chosenDictionary") get() = selectedItem as? Dictionary

    init {
        if (!isInEditMode) setStyle(CLMSpinnerStyles.PRIMARY_SPINNER)
    }

    fun getSelectedItemDictionary(): Dictionary? = selectedItemDictionary

    /**
     * Shows the list full when a value is chosen and faded when not.
     */
    fun setValueSelected(isSelected: Boolean) {
        alpha = if (isSelected) 1f else UNSELECTED_ALPHA
    }

    fun setStyle(styleKey: Int) {
        val style = styleContainer.fromKey(styleKey)
        background = ContextCompat.getDrawable(context, style.spinnerBackground)
        setPopupBackgroundDrawable(null)
        style.spinnerContentColor.let { background?.setTint(resourcesResolver.resolveColor(it)) }
    }

    /**
     * A list style: the font and colours (palette keys) of the value, the header and the shadow,
     * and the background drawable.
     */
    class Style(
        key: Int,
        val spinnerFont: Int,
        val spinnerFontColor: Int,
        val spinnerBackground: Int,
        val spinnerHeaderColor: Int,
        val spinnerContentColor: Int,
        val spinnerShadowColor: Int
    ) : CLMBaseStyle(key)

    private companion object {
        const val UNSELECTED_ALPHA = 0.6f
    }
}
