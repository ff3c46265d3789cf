/*
 * Registers one switch style under PRIMARY_SWITCH, with a body-1 label in the onSurface_variant
 * colour key. The checked state uses the secondary track and thumb colour keys, and the unchecked
 * state uses the secondary_variant track and the shadow thumb; no other key is registered.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch

open class CLMSwitchStyles : CLMStyleContainer<CLMSwitch.Style>() {

    companion object {

        /**
         * DEFAULT style
         */
        val PRIMARY_SWITCH = R.string.styles_switch_light
    }

    init {

        //DEFAULT light Switch style
        addStyle(CLMSwitch.Style(
                key = PRIMARY_SWITCH,
                font = R.string.styles_font_body_1,
                fontColor = R.string.styles_color_onSurface_variant,
                checkedTrackColor = R.string.styles_color_secondary,
                checkedThumbColor = R.string.styles_color_thumb,
                uncheckedTrackColor = R.string.styles_color_secondary_variant,
                uncheckedThumbColor = R.string.styles_color_shadow
        ))

    }
}
