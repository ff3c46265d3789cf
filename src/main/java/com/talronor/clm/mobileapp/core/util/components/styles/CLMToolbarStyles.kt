/*
 * Registers the two toolbar styles so they can be looked up by their styles_toolbar_* key. Each
 * style pairs palette keys for the background and icons with label and button style constants for
 * the title, subtitle, text and button.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar

/**
 * The toolbar's styles: on the primary colour and on the surface.
 */
open class CLMToolbarStyles : CLMStyleContainer<CLMToolbar.Style>() {

    companion object {
        /**
         * Kept in the companion so other code can use a style directly as well as by key.
         */
        val PRIMARY_STYLE = CLMToolbar.Style(
            key = R.string.styles_toolbar_primary,
            backgroundStyle = R.string.styles_color_primary,
            iconsStyle = R.string.styles_color_onPrimary,
            titleFontStyle = CLMLabelStyles.HEADER_3_ON_PRIMARY,
            subTitleFontStyle = CLMLabelStyles.BODY_2_ON_PRIMARY,
            tvFontStyle = CLMLabelStyles.BUTTON_TEXT_ON_PRIMARY,
            buttonStyle = CLMButtonStyles.BUTTON_OUTLINED_ON_PRIMARY_SMALL
        )

        val SECONDARY_STYLE = CLMToolbar.Style(
            key = R.string.styles_toolbar_secondary,
            backgroundStyle = R.string.styles_color_surface,
            iconsStyle = R.string.styles_color_secondary,
            titleFontStyle = CLMLabelStyles.HEADER_3_ON_SURFACE_PRIMARY,
            subTitleFontStyle = CLMLabelStyles.BODY_2_ON_SURFACE_VARIANT,
            tvFontStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_SECONDARY,
            buttonStyle = CLMButtonStyles.BUTTON_BORDERLESS_SECONDARY
        )
    }

    init {
        // Added at construction, so every new container holds both styles before any lookup.
        addStyle(PRIMARY_STYLE)
        addStyle(SECONDARY_STYLE)
    }
}
