/*
 * A text view whose color and font come from a style looked up by key in an injected style
 * container and resolved through an injected resource resolver. The style is applied from the
 * clmLabelStyle XML attribute at inflation, or later through setStyle or the style property.
 * Separate helpers work on the text itself: renderLink colors a substring, appendText adds
 * formatted text, and animatePoints counts between two integers. Only a label styled from XML
 * reacts to setValueSelected.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.github.salomonbrys.kodein.instance

class CLMLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val resourcesResolver = context.injector().instance<CLMResourcesResolver>()
    private val styleContainer = context.injector().instance<CLMStyleContainer<Style>>()
    /**
     * Set only when the XML attribute is present, and its being non-null is the sole gate for
     * dimming in setValueSelected.
     */
    private var xmlStyle: Style? = null

    /**
     * The key of the style last set, also set as `label.style = CLMLabelStyles.X`; 0 before any.
     */
    var style: Int
        /**
         * The JvmName annotations keep these accessors from clashing on the JVM with the
         * setStyle(Int) function declared below.
         */
        @JvmName("styleKey") get() = lastStyleKey
        @JvmName("changeStyle") set(value) = setStyle(value)

    /**
     * Stays 0 for a style applied from XML, because init calls the Style overload, which doesn't
     * record a key.
     */
    private var lastStyleKey = 0

    init {
        layoutDirection = resources.configuration.layoutDirection

        // Attributes are read and styles applied only at runtime, not in the layout editor
        // preview.
        if (!isInEditMode) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CLMLabel, 0, 0)

            if (typedArray.hasValue(R.styleable.CLMLabel_clmLabelStyle)) {
                // The attribute's resource id is used directly as the lookup key in the style
                // container.
                xmlStyle = styleContainer.fromKey(typedArray.getResourceId(R.styleable.CLMLabel_clmLabelStyle, 0))
                setStyle(xmlStyle!!)
            }

            // Runs after the style so the link color is applied over text already set from XML.
            typedArray.getString(R.styleable.CLMLabel_linkText)?.let { linkText ->
                renderLink(linkText)
            }

            typedArray.recycle()
        }
    }

    fun renderLink(linkText: String, keyRes: Int = R.string.styles_color_secondary) {
        // Only the first occurrence is colored, e.g. "Read terms" with "terms" gets a span from 5
        // to 10.
        val index = text?.indexOf(linkText)
        if (index != null && index != -1) {
            val spannable = SpannableString(text)
            spannable.setSpan(
                ForegroundColorSpan(resourcesResolver.resolveColor(keyRes)),
                index, index + linkText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setText(spannable, TextView.BufferType.SPANNABLE)
        } else ClmLogger.log("CLMLabel given link text not found")
    }

    fun setValueSelected(isSelected: Boolean) {

        if (xmlStyle != null) {
            if (isSelected)
                alpha = 1f
            else
                alpha = 0.3f
        }
    }

    /**
     * typeface codes are 0 plain, 1 bold, 2 italic and 3 bold italic, and any other value is
     * plain.
     */
    fun appendText(text: String, typeface: Int = 0, newLine: Boolean = false) {
        val builder = SpannableStringBuilder()

        // A separator is added only after non-blank text, e.g. "Hello" plus "world" gives "Hello
        // world" with any span covering 6 to 11.
        if (!this.text.isNullOrBlank()) {

            if (newLine)
                // Appending the existing CharSequence keeps its spans, so earlier link colors or
                // styles survive.
                builder.append(this.text).append('\n')
            else
                builder.append(this.text).append(" ")
        }

        when (typeface) {
            0 -> builder.append(text)
            1 -> {
                val selectedEnd = StyleSpan(Typeface.BOLD)
                val start = builder.length
                builder.append(text)
                builder.setSpan(selectedEnd, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            2 -> {
                val selectedEnd = StyleSpan(Typeface.ITALIC)
                val start = builder.length
                builder.append(text)
                builder.setSpan(selectedEnd, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            3 -> {
                val selectedEnd = StyleSpan(Typeface.BOLD)
                val start = builder.length

                val selectedEnd2 = StyleSpan(Typeface.ITALIC)
                // start2 equals start, so the bold and italic spans cover the same range.
                val start2 = builder.length
                builder.append(text)

                builder.setSpan(selectedEnd2, start2, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(selectedEnd, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            else -> builder.append(text)
        }
        setText(builder)
    }

    fun setStyle(styleKey: Int) {
        // The key is stored before resolving so the style getter reports it.
        lastStyleKey = styleKey
        setStyle(styleContainer.fromKey(styleKey))
    }

    fun setLabelColor(colorKey: Int) {
        setTextColor(colorKey)
    }

    /**
     * For 0 to 100 over 1500 ms, the text shows each intermediate integer, slowing toward the end
     * with the default interpolator. A given color key is resolved and applied on every frame.
     */
    fun animatePoints(initialValue: Int, finalValue: Int, duration: Long = 1500L, color: Int? = null, interpolator: TimeInterpolator = LinearOutSlowInInterpolator()) {
        // Captured before the animator starts so the original color can be restored once the
        // animation ends.
        val textColor = currentTextColor

        val animator = ValueAnimator.ofInt(initialValue, finalValue)
        animator.duration = duration
        animator.interpolator = interpolator
        animator.addUpdateListener {
            text = it.animatedValue.toString()
            color?.let { i ->
                setTextColor(resourcesResolver.resolveColor(i))
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // ValueAnimator also calls onAnimationEnd after a cancel, so the color is restored
                // in that case too.
                setTextColor(textColor)
            }
        })
        animator.start()
    }

    fun setStyle(style: Style) {
        // The style stores resource keys, which are resolved to an actual color and font here.
        setTextColor(resourcesResolver.resolveColor(style.color))
        resourcesResolver.setCLMFontOnText(style.font, this)
    }

    private fun addRippleBackground() {
        val array = intArrayOf(R.attr.selectableItemBackground)
        val typedArray = context.obtainStyledAttributes(array)
        val backgroundResource = typedArray.getResourceId(0, 0)
        setBackgroundResource(backgroundResource)
        typedArray.recycle()
    }

    /**
     * Holds only resource keys, and the name key goes to the base style.
     */
    class Style(styleNameResId: Int, colorNameResId: Int, fontStyleNameResId: Int) : CLMBaseStyle(styleNameResId) {
        val color = colorNameResId
        val font = fontStyleNameResId
    }

    fun setUnderLine(accentColor: Int, defaultColor: Int) {
        background = getTintedUnderlineDrawable(accentColor, defaultColor)
    }

    private fun getTintedUnderlineDrawable(selectedColor: Int, color: Int): StateListDrawable {
        val animSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.background_clm_edit_text_underline_activated)
        animSelectedDrawable?.setTintList(ColorStateList.valueOf(selectedColor))
        val defaultDrawable = ContextCompat.getDrawable(context, R.drawable.background_clm_edit_text_underline)
        defaultDrawable?.setTintList(ColorStateList.valueOf(color))
        val stateListDrawable = StateListDrawable()
        // StateListDrawable picks the first matching entry, so the focused entry must precede the
        // empty set, which matches every state.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_focused), animSelectedDrawable)
        stateListDrawable.addState(intArrayOf(), defaultDrawable)
        return stateListDrawable
    }
}
