/*
 * Registers a single range-seekbar style under RANGESEEKBAR_SECONDARY. The min and max thumbs and
 * the min-thumb text use the secondary colour key, and thumbTextColor uses the surface key; this
 * is the only key fromKey accepts.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMRangeSeekbar

open class CLMRangeSeekbarStyle : CLMStyleContainer<CLMRangeSeekbar.Style>() {

    companion object {
        /**
         * DEFAULT SECONDARY style
         */
        val RANGESEEKBAR_SECONDARY = R.string.styles_rangeseekbar_secondary

    }

    init {

        //DEFAULT SECONDARY style
        addStyle(CLMRangeSeekbar.Style(
                key = RANGESEEKBAR_SECONDARY,
                minThumbTextColor = R.string.styles_color_secondary,
                minThumbColor = R.string.styles_color_secondary,
                thumbTextColor = R.string.styles_color_surface,
                maxThumbColor = R.string.styles_color_secondary
        ))

    }

}
