/*
 * Registers the light and dark big-toolbar styles in the inherited key map. Each names a
 * background colour key, a status-bar colour key, a title key from CLMLabelStyles and two menu
 * button keys from CLMButtonStyles. The light entry uses a borderless secondary button for
 * menuStyleSecondary and an outlined secondary small one for menuStylePrimary. The dark entry uses
 * the outlined on-primary small button for both.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig

open class CLMToolbarBigStyles : CLMStyleContainer<CLMToolbarBig.Style>() {

    /**
     * These ids equal those in CLMCollapsingToolbarStyles, but each container has its own map, so
     * they do not collide.
     */
    companion object {
        /**
         * SURFACE TOOLBAR BIG STYLE
         */
        val LIGHT_BACKGROUND = R.string.styles_toolbar_secondary

        /**
         * PRIMARY TOOLBAR BIG STYLE
         */
        val DARK_BACKGROUND = R.string.styles_toolbar_primary

    }

    init {

        //LIGHT BACKGROUND style
        addStyle(CLMToolbarBig.Style(
                key = LIGHT_BACKGROUND,
                backgroundColor = R.string.styles_color_surface,
                statusBarColor = R.string.styles_color_primary,
                titleStyle = CLMLabelStyles.HEADER_1_ON_SURFACE_PRIMARY,
                menuStyleSecondary = CLMButtonStyles.BUTTON_BORDERLESS_SECONDARY,
                menuStylePrimary = CLMButtonStyles.BUTTON_OUTLINED_SECONDARY_SMALL
        ))

        //DARK BACKGROUND style
        addStyle(CLMToolbarBig.Style(
                key = DARK_BACKGROUND,
                backgroundColor = R.string.styles_color_primary,
                statusBarColor = R.string.styles_color_onPrimary,
                titleStyle = CLMLabelStyles.HEADER_1_ON_PRIMARY,
                menuStyleSecondary = CLMButtonStyles.BUTTON_OUTLINED_ON_PRIMARY_SMALL,
                menuStylePrimary = CLMButtonStyles.BUTTON_OUTLINED_ON_PRIMARY_SMALL
        ))
    }

}
