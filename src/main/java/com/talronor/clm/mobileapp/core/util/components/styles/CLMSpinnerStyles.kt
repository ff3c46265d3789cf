/*
 * Registers two spinner styles keyed by string resource ids. Every field of the two entries is the
 * same: the input-text font, the spinner_underline drawable and the same colour keys. As a result,
 * PRIMARY_SPINNER and SECONDARY_SPINNER render alike.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner

open class CLMSpinnerStyles : CLMStyleContainer<CLMSpinner.Style>() {

    companion object {
        /**
         * SPINNER PRIMARY STYLE
         */
        val PRIMARY_SPINNER = R.string.styles_spinner_primary

        /**
         * SPINNER SECONDARY STYLE
         */
        val SECONDARY_SPINNER = R.string.styles_spinner_secondary

    }

    /**
     * spinnerBackground takes a drawable resource id, while the font and colour fields take string
     * ids, so these two kinds of key must not be swapped.
     */
    init {

        //Default Primary Spinner style
        addStyle(CLMSpinner.Style(
                key = PRIMARY_SPINNER,
                spinnerFont = R.string.styles_font_input_text,
                spinnerFontColor = R.string.styles_color_onSurface,
                spinnerBackground = R.drawable.spinner_underline,
                spinnerHeaderColor = R.string.styles_color_onSurface_variant,
                spinnerContentColor = R.string.styles_color_secondary,
                spinnerShadowColor = R.string.styles_color_shadow
        ))

        //Default Secondary Spinner style
        addStyle(CLMSpinner.Style(
                key = SECONDARY_SPINNER,
                spinnerFont = R.string.styles_font_input_text,
                spinnerFontColor = R.string.styles_color_onSurface,
                spinnerBackground = R.drawable.spinner_underline,
                spinnerHeaderColor = R.string.styles_color_onSurface_variant,
                spinnerContentColor = R.string.styles_color_secondary,
                spinnerShadowColor = R.string.styles_color_shadow
        ))
    }

}
