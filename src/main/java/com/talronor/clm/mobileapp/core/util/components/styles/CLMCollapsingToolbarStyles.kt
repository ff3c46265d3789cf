/*
 * Registers two collapsing-toolbar looks, one on a light surface background and one on a dark
 * primary background, in the keyed map inherited from CLMStyleContainer. Each key is a string
 * resource id, so callers pass LIGHT_BACKGROUND or DARK_BACKGROUND to fromKey. The init block
 * fills the map during construction, so every lookup sees both entries.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapsingToolbar

open class CLMCollapsingToolbarStyles : CLMStyleContainer<CLMCollapsingToolbar.Style>() {

    /**
     * These ids equal those in CLMToolbarBigStyles, but each container keeps its own map, so the
     * two never collide.
     */
    companion object {
        /**
         * SURFACE TOOLBAR STYLE
         */
        val LIGHT_BACKGROUND = R.string.styles_toolbar_secondary

        /**
         * PRIMARY TOOLBAR STYLE
         */
        val DARK_BACKGROUND = R.string.styles_toolbar_primary

    }

    init {

        //LIGHT BACKGROUND style
        addStyle(CLMCollapsingToolbar.Style(
                key = LIGHT_BACKGROUND,
                backgroundStyle = R.string.styles_color_surface,
                iconsStyle = R.string.styles_color_primary,
                titleFontStyle = CLMLabelStyles.HEADER_1_ON_SURFACE_PRIMARY,
                tvFontStyle = CLMLabelStyles.HEADER_1_ON_SURFACE_PRIMARY,
                buttonStyle = CLMButtonStyles.BUTTON_OUTLINED_SECONDARY_SMALL
        ))

        //DARK BACKGROUND style
        addStyle(CLMCollapsingToolbar.Style(
                key = DARK_BACKGROUND,
                backgroundStyle = R.string.styles_color_primary,
                iconsStyle = R.string.styles_color_onPrimary,
                titleFontStyle = CLMLabelStyles.HEADER_1_ON_PRIMARY,
                tvFontStyle = CLMLabelStyles.HEADER_1_ON_PRIMARY,
                buttonStyle = CLMButtonStyles.BUTTON_OUTLINED_ON_PRIMARY_SMALL
        ))
    }

}
