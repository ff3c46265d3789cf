/*
 * Draws an AppCompat button in a style looked up by key from the injected style container:
 * background drawable and tint, text colour and font from the label style that the style's
 * textStyle key names, opacity and elevation. A style comes from the clmButtonStyle layout
 * attribute, from setStyle with a key or a Style, or from the style property. setStateEnabled
 * restores the opacity of the last applied style, so it reads state that setStyle leaves behind.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

/**
 * A button drawn in one of the styles of [com.talronor.clm.mobileapp.core.util.components.styles.CLMButtonStyles]
 * (clmButtonStyle in a layout, or [setStyle]).
 */
class CLMButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * These are lazy, so the injector is reached only when a style is applied, which the
     * constructor skips in the layout editor.
     */
    private val resourcesResolver: CLMResourcesResolver by lazy { context.injector().instance<CLMResourcesResolver>() }
    private val styleContainer: CLMStyleContainer<Style> by lazy { context.injector().instance<CLMStyleContainer<Style>>() }
    private val labelStyleContainer: CLMStyleContainer<CLMLabel.Style> by lazy { context.injector().instance<CLMStyleContainer<CLMLabel.Style>>() }

    /**
     * This is kept for setStateEnabled, which restores its opacity when the button is enabled.
     */
    private var currentStyle: Style? = null

    /**
     * The key of the button's style.
     */
    var style: Int = 0
        @JvmName("currentStyleKey") get
        /**
         * The setter stores the key and then applies it; calling setStyle directly leaves this
         * property unchanged.
         */
        @JvmName("changeStyleKey") set(value) {
            field = value
            setStyle(value)
        }

    init {
        isAllCaps = false
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CLMButton, 0, 0)
            // Without the attribute no style is applied, and the button keeps AppCompat's look
            // apart from the case change.
            if (typedArray.hasValue(R.styleable.CLMButton_clmButtonStyle)) {
                setStyle(typedArray.getResourceId(R.styleable.CLMButton_clmButtonStyle, 0))
            }
            typedArray.recycle()
        }
    }

    fun setStyle(styleKey: Int) {
        setStyle(styleContainer.fromKey(styleKey))
    }

    fun setStyle(style: Style) {
        currentStyle = style
        if (style.backgroundRes != 0) {
            // mutate gives this button its own drawable state, so the tint below does not reach
            // other users of the same resource.
            background = ContextCompat.getDrawable(context, style.backgroundRes)?.mutate()
            // -1 keeps the drawable's own colours, and any tint set earlier stays in place.
            if (style.backgroundColor != -1) {
                backgroundTintList = ColorStateList.valueOf(resourcesResolver.resolveColor(style.backgroundColor))
            }
        } else {
            // A backgroundRes of 0 removes the background.
            background = null
        }
        labelStyleContainer.fromKey(style.textStyle).let {
            setTextColor(resourcesResolver.resolveColor(it.color))
            resourcesResolver.setCLMFontOnText(it.font, this)
        }
        alpha = style.opacity
        // Elevation is given in dp and converted to pixels: 4 at density 2.0 gives 8 px.
        elevation = style.elevation * resources.displayMetrics.density
    }

    /**
     * Enables the button, or disables it and shows it faded.
     */
    fun setStateEnabled(enabled: Boolean) {
        isEnabled = enabled
        // A disabled button always shows at 0.5; an enabled one returns to its style's opacity, or
        // to 1 when no style has been applied.
        alpha = if (enabled) currentStyle?.opacity ?: 1f else DISABLED_ALPHA
    }

    /**
     * A button style: its text (label) style, its background drawable tinted with a palette
     * colour (-1: as drawn), its opacity and elevation.
     */
    class Style(
        styleName: Int,
        val textStyle: Int,
        background: Int = 0,
        color: Int = -1,
        alpha: Float = 1f,
        val elevation: Int = 0
    ) : CLMBaseStyle(styleName) {
        val backgroundRes = background
        val backgroundColor = color
        val opacity = alpha
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
