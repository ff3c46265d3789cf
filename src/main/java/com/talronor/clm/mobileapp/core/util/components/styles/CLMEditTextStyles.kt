/*
 * Registers three edit-text styles in the inherited key map: the primary input, a password variant
 * and a body-1 variant. All three share the same font colour, hint, separator and shadow colour
 * keys. The password style differs from the primary one only by isPassword = true, and the body-1
 * style differs only in its font key. Keys are string resource ids, and fromKey fails for any id
 * that is not added here.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMEditText

open class CLMEditTextStyles : CLMStyleContainer<CLMEditText.Style>() {

    companion object {
        /**
         * EDIT TEXT DEFAULT Primary style
         */
        val PRIMARY_EDIT_TEXT = R.string.styles_editText

        /**
         * EDIT TEXT DEFAULT PASSWORD style
         */
        val PASSWORD_EDIT_TEXT = R.string.styles_editText_password

        /**
         * EDIT TEXT DEFAULT SECONDARY EDIT TEXT style
         */
        val BODY_1_SECONDARY = R.string.styles_editText_body1_secondary
    }

    /**
     * Each addStyle call stores the style under style.key, so a later style added with one of
     * these keys replaces the one set here.
     */
    init {

        //Default Primary EditText style
        addStyle(CLMEditText.Style(
                key = PRIMARY_EDIT_TEXT,
                font = R.string.styles_font_input_text,
                fontColor = R.string.styles_color_onSurface,
                hintColor = R.string.styles_color_onSurface_variant,
                separatorColor = R.string.styles_color_secondary,
                shadowColor = R.string.styles_color_shadow
        ))

        //Default Password EditText style
        addStyle(CLMEditText.Style(
                key = PASSWORD_EDIT_TEXT,
                font = R.string.styles_font_input_text,
                fontColor = R.string.styles_color_onSurface,
                hintColor = R.string.styles_color_onSurface_variant,
                separatorColor = R.string.styles_color_secondary,
                shadowColor = R.string.styles_color_shadow,
                isPassword = true
        ))

        //Default Secondary EditText style
        addStyle(CLMEditText.Style(
                key = BODY_1_SECONDARY,
                font = R.string.styles_font_body_1,
                fontColor = R.string.styles_color_onSurface,
                hintColor = R.string.styles_color_onSurface_variant,
                separatorColor = R.string.styles_color_secondary,
                shadowColor = R.string.styles_color_shadow
        ))

    }

}
