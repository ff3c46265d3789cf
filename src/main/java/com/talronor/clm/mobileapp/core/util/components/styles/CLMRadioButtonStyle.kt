/*
 * Registers two radio-button styles keyed by string resource ids, which share the header-2 font
 * and the onSurface text colour key. They differ only in checkColorDisable, primary versus
 * secondary, and both use onSurface_variant for checkColorEnable.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMRadioButton

open class CLMRadioButtonStyle : CLMStyleContainer<CLMRadioButton.Style>() {

    companion object {
        /**
         * DEFAULT Primary style
         */
        val PRIMARY = R.string.styles_radioButton_primary

        /**
         * DEFAULT SECONDARY style
         */
        val SECONDARY = R.string.styles_radioButton_secondary

    }

    /**
     * PRIMARY and SECONDARY are separate ids, so both entries stay in the map and fromKey returns
     * each one.
     */
    init {

        //DEFAULT primary style
        addStyle(CLMRadioButton.Style(
                key = PRIMARY,
                font = R.string.styles_font_header_2,
                fontColor = R.string.styles_color_onSurface,
                checkColorDisable = R.string.styles_color_primary,
                checkColorEnable = R.string.styles_color_onSurface_variant
        ))

        //DEFAULT secondary style
        addStyle(CLMRadioButton.Style(
                key = SECONDARY,
                font = R.string.styles_font_header_2,
                fontColor = R.string.styles_color_onSurface,
                checkColorDisable = R.string.styles_color_secondary,
                checkColorEnable = R.string.styles_color_onSurface_variant
        ))
    }

}
