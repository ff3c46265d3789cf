package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapsingToolbar

/**
 * Entries are registered in init; a subclass init runs after this block and can replace either
 * entry by registering its key again.
 */
open class CLMCollapsingToolbarStyles : CLMStyleContainer<CLMCollapsingToolbar.Style>() {

    /**
     * These ids are the same ones CLMToolbarBigStyles uses; each container keeps its own map, so
     * the keys do not clash.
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
                backgroundColor = R.string.styles_color_surface,
                statusBarColor = R.string.styles_color_primary,
                titleStyle = CLMLabelStyles.HEADER_1_ON_SURFACE_PRIMARY,
                menuStyleSecondary = CLMButtonStyles.BUTTON_BORDERLESS_SECONDARY,
                menuStylePrimary = CLMButtonStyles.BUTTON_OUTLINED_SECONDARY_SMALL
        ))

        //DARK BACKGROUND style
        addStyle(CLMCollapsingToolbar.Style(
                key = DARK_BACKGROUND,
                backgroundColor = R.string.styles_color_primary,
                statusBarColor = R.string.styles_color_onPrimary,
                titleStyle = CLMLabelStyles.HEADER_1_ON_PRIMARY,
                menuStyleSecondary = CLMButtonStyles.BUTTON_BORDERLESS_ON_ERROR,
                menuStylePrimary = CLMButtonStyles.BUTTON_OUTLINED_ON_PRIMARY_SMALL
        ))
    }

}
