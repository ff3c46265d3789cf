/*
 * Registers three named checkbox styles at construction. Each pairs a string-resource style name
 * with a font resource, a checked text color, and color resources for the checked and unchecked
 * borders.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMCheckBox

open class CLMCheckBoxStyle: CLMStyleContainer<CLMCheckBox.CheckBoxStyle>() {

    companion object {
        val PRIMARY = R.string.styles_checkBox_primary
        val SECONDARY = R.string.styles_checkBox_secondary
        val SECONDARY_TABLET = R.string.styles_checkBox_secondary_tablet
    }

    init {
        // No unchecked text color is passed, so each style here gets the CheckBoxStyle default for
        // it.
        addStyle(
            CLMCheckBox.CheckBoxStyle(
                styleName = PRIMARY,
                fontStyle = R.string.styles_font_header_2,
                textColorChecked = R.string.styles_color_onSurface,
                borderColorChecked = R.string.styles_color_primary,
                borderColorUnchecked = R.string.styles_color_onSurface_variant
            )
        )

        // Differs from PRIMARY only in the checked border color, secondary instead of primary.
        addStyle(
            CLMCheckBox.CheckBoxStyle(
                styleName = SECONDARY,
                fontStyle = R.string.styles_font_header_2,
                textColorChecked = R.string.styles_color_onSurface,
                borderColorChecked = R.string.styles_color_secondary,
                borderColorUnchecked = R.string.styles_color_onSurface_variant
            )
        )

        // Passes exactly the same arguments as SECONDARY, so the tablet style looks identical and
        // differs only by its name.
        addStyle(
            CLMCheckBox.CheckBoxStyle(
                styleName = SECONDARY_TABLET,
                fontStyle = R.string.styles_font_header_2,
                textColorChecked = R.string.styles_color_onSurface,
                borderColorChecked = R.string.styles_color_secondary,
                borderColorUnchecked = R.string.styles_color_onSurface_variant
            )
        )
    }
}
