/*
 * Registers one date-picker dialog style under PRIMARY, with the transparent colour key as its
 * background, and fromKey fails for any other key.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMDatePickerDialog

open class CLMDatePickerDialogStyle : CLMStyleContainer<CLMDatePickerDialog.Style>() {

    companion object {
        val PRIMARY = R.string.styles_datepicker_primary
    }

    init {
        addStyle(CLMDatePickerDialog.Style(
                key = PRIMARY,
                backgroundColor = R.string.styles_color_transparent
        ))

    }
}
