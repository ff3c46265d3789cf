package com.talronor.clm.mobileapp.core.util.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMBaseStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMEditTextStyles
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A text field with a floating hint and an error line under it, in one of the styles of
 * [CLMEditTextStyles]; validators ([CLMValidator.attachTo]) check what is typed.
 */
class CLMEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val resourcesResolver: CLMResourcesResolver by lazy { context.injector().instance<CLMResourcesResolver>() }
    private val styleContainer: CLMStyleContainer<Style> by lazy { context.injector().instance<CLMStyleContainer<Style>>() }

    private var keyImeListener: KeyImeChange? = null

    /**
     * The field the text is typed in.
     */
    val editInputText: TextInputEditText = object : TextInputEditText(this.context) {
        override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
            keyImeListener?.onKeyIme(keyCode, event)
            return super.onKeyPreIme(keyCode, event)
        }
    }
        @JvmName("inputText") get

    var text: String
        @JvmName("currentText") get() = editInputText.text?.toString().orEmpty()
        @JvmName("changeText") set(value) = renderText(value)

    var maxLine: Int = Int.MAX_VALUE
        set(value) {
            field = value
            // Single-line is set first: turning it off resets the max lines to unlimited.
            editInputText.isSingleLine = value == 1
            editInputText.maxLines = value
        }

    init {
        addView(editInputText, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        if (!isInEditMode) setStyle(CLMEditTextStyles.PRIMARY_EDIT_TEXT)
    }

    fun getEditInputText(): TextInputEditText = editInputText

    fun getText(): String = text

    /**
     * Shows the text unless it is already there, so the cursor stays where it is.
     */
    fun renderText(value: String?) {
        if (text != value.orEmpty()) editInputText.setText(value.orEmpty())
    }

    fun setText(value: String?) {
        editInputText.setText(value.orEmpty())
    }

    fun renderHint(hint: String?, placeholder: String? = null) {
        this.hint = hint
        placeholderText = placeholder
    }

    fun setInputType(inputType: Int) {
        editInputText.inputType = inputType
    }

    /**
     * Marks the field as in error, with no message under it.
     */
    fun setError() {
        error = " "
    }

    /**
     * Calls the listener with every text, blank ones too.
     */
    fun setTextListenerWithBlank(listener: (String) -> Unit) {
        editInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                listener(s?.toString().orEmpty())
            }
        })
    }

    /**
     * Tells the listener of the keys pressed while the keyboard is shown (e.g. back).
     */
    fun setKeyImeListener(listener: KeyImeChange) {
        keyImeListener = listener
    }

    /**
     * Hands the touches on the field to the listener (e.g. to catch taps on its end drawable).
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setEndDrawableClick(listener: (View, MotionEvent?) -> Boolean) {
        editInputText.setOnTouchListener { view, event -> listener(view, event) }
    }

    fun hideUnderline() {
        editInputText.background = null
    }

    fun setStyle(styleKey: Int) {
        setStyle(styleContainer.fromKey(styleKey))
    }

    fun setStyle(style: Style) {
        editInputText.setTextColor(resourcesResolver.resolveColor(style.fontColor))
        resourcesResolver.setCLMFontOnText(style.font, editInputText)
        defaultHintTextColor = ColorStateList.valueOf(resourcesResolver.resolveColor(style.hintColor))
        boxStrokeColor = resourcesResolver.resolveColor(style.separatorColor)
        if (style.isPassword) {
            editInputText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            endIconMode = END_ICON_PASSWORD_TOGGLE
        }
    }

    /**
     * A field style: the font and colours (palette keys) of the text, hint, underline and shadow.
     */
    class Style(
        key: Int,
        val font: Int,
        val fontColor: Int,
        val hintColor: Int,
        val separatorColor: Int,
        val shadowColor: Int,
        val isPassword: Boolean = false
    ) : CLMBaseStyle(key)
}
