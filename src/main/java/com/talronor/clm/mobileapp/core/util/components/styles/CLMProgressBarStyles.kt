/*
 * Registers four progress-bar styles keyed by string resource ids, and all of them use the
 * secondary colour key for progress. SECONDARY and SECONDARY_SEPARATE differ only by isSeparated =
 * true. The two rounded styles set isSeparated = false and isRoundedCorner = true, and they differ
 * only in the track background: the shadow key for the variant and the background key for the
 * plain rounded style.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMProgressBar

open class CLMProgressBarStyles : CLMStyleContainer<CLMProgressBar.Style>() {

    companion object {

        /**
         *  PROGRESSBAR style
         */
        val SECONDARY = R.string.styles_progressbar_primary

        /**
         *  SECONDARY PROGRESSBAR SEPARATE STYLE
         */
        val SECONDARY_SEPARATE = R.string.styles_progressbar_secondary_separate

        /**
         *  SECONDARY PROGRESSBAR ROUNDED STYLE
         */
        val SECONDARY_ROUNDED = R.string.styles_progressbar_secondary_rounded

        /**
         *  SECONDARY VARIANT PROGRESSBAR ROUNDED STYLE
         */
        val SECONDARY_VARIANT_ROUNDED = R.string.styles_progressbar_secondary_variant_rounded
    }

    /**
     * The four keys are distinct resource ids, so no registration here overwrites another.
     * Insertion order has no effect on lookups because the container is a HashMap.
     */
    init {

        //Default Secondary ProgressBar style
        addStyle(CLMProgressBar.Style(
                key = SECONDARY,
                backgroundColor = R.string.styles_color_shadow,
                progressColor = R.string.styles_color_secondary
        ))

        //Default Secondary ProgressBar Separate style
        addStyle(CLMProgressBar.Style(
                key = SECONDARY_SEPARATE,
                backgroundColor = R.string.styles_color_shadow,
                progressColor = R.string.styles_color_secondary,
                isSeparated = true
        ))

        //Default Secondary Variant ProgressBar Rounded style
        addStyle(CLMProgressBar.Style(
                key = SECONDARY_VARIANT_ROUNDED,
                backgroundColor = R.string.styles_color_shadow,
                progressColor = R.string.styles_color_secondary,
                isSeparated = false,
                isRoundedCorner = true
        ))

        //Default Secondary ProgressBar Rounded style
        addStyle(CLMProgressBar.Style(
                key = SECONDARY_ROUNDED,
                backgroundColor = R.string.styles_color_background,
                progressColor = R.string.styles_color_secondary,
                isSeparated = false,
                isRoundedCorner = true
        ))
    }

}
