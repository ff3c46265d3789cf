/*
 * Wraps an AppCompatRadioButton, inflated from a layout, in a FrameLayout and styles it from a
 * Style fetched from an injected style container. Construction reads the style, layout direction
 * and text from XML after inflation, because every step writes to the inner radio button. The
 * remaining methods forward text, alignment, checked state and listener calls to that inner
 * button.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatRadioButton
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

class CLMRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val resourcesResolver: CLMResourcesResolver = context.injector().instance()
    private val styleContainer: CLMStyleContainer<Style> = context.injector().instance()

    /**
     * Exposed so callers can reach the inner button directly; it is assigned in init right after
     * inflation.
     */
    val radioButton: AppCompatRadioButton

    init {
        inflate(context, R.layout.view_clm_radio_button, this)
        radioButton = findViewById(R.id.clmRadioButton)

        // Attributes are resolved through the theme, and the fallback values are never used
        // because each read is guarded by hasValue.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CLMRadioButton, 0, 0).apply {
            if (hasValue(R.styleable.CLMRadioButton_clmRadioButtonStyle)) {
                setStyle(
                    styleContainer.fromKey(getResourceId(R.styleable.CLMRadioButton_clmRadioButtonStyle, R.string.styles_radioButton_primary))
                )
            }

            if (hasValue(R.styleable.CLMRadioButton_android_layoutDirection)) {
                radioButton.layoutDirection = getInt(R.styleable.CLMRadioButton_android_layoutDirection, View.LAYOUT_DIRECTION_RTL)
            }

            if (hasValue(R.styleable.CLMRadioButton_android_text)) {
                setText(getString(R.styleable.CLMRadioButton_android_text)!!)
            }

            recycle()
        }


    }
    /**
     * Defaults to aligning text to the view end; only the inner button's alignment changes.
     */
    fun setRadioButtonTextAligment(aligment : Int = View.TEXT_ALIGNMENT_VIEW_END) {
       radioButton.textAlignment = aligment
    }

    fun setStyle(styleKey: Int) {
        setStyle(styleContainer.fromKey(styleKey))
    }

    fun setStyle(clmStyle: Style) {
        radioButton.setTextColor(resourcesResolver.resolveColor(clmStyle.fontColor))
        // ColorStateList takes the first matching state set. Unchecked (a negative attr id means
        // the state is absent) maps to checkColorEnable, and checked maps to checkColorDisable.
        val colorState = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                resourcesResolver.resolveColor(clmStyle.checkColorEnable),
                resourcesResolver.resolveColor(clmStyle.checkColorDisable)
            ))
        resourcesResolver.setCLMFontOnText(clmStyle.font, radioButton)
        radioButton.buttonTintList = colorState
        invalidate()
    }

    fun setText(text: String) {
        radioButton.text = text
    }

    fun check() {
        radioButton.isChecked = true
    }

    fun uncheck() {
        radioButton.isChecked = false
    }

    fun isChecked() = radioButton.isChecked

    /**
     * The listener is attached to the inner button, so its callback receives that button rather
     * than this wrapper; check and uncheck fire it when the state actually changes.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        radioButton.setOnCheckedChangeListener(listener)
    }

    /**
     * The colors are passed through resolveColor, and font is applied through setCLMFontOnText.
     */
    class Style(
        key: Int,
        val font: Int,
        val fontColor: Int,
        val checkColorDisable: Int,
        val checkColorEnable: Int
    ) : CLMBaseStyle(key)

}
