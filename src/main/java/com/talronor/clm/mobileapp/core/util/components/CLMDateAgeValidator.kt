/*
 * Accepts a date text only when, parsed in the app date format, it falls strictly before today
 * minus minAge years.
 */
package com.talronor.clm.mobileapp.core.util.components

import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import java.util.Calendar

class CLMDateAgeValidator(
    val minAge: Int,
    val dateFormatter: ClmDateFormatter,
    override var errorMessage: String = ""
) : CLMValidator(errorMessage) {

    override fun validate(text: CharSequence): Boolean {
        val inputDate = Calendar.getInstance()
        val sixteenYearsDate = Calendar.getInstance()

        // A text that isn't a date in the app's format fails.
        inputDate.time = dateFormatter.parse(
            text.toString(),
            dateFormatter.appDateFormat
        ) ?: return false
        // For minAge 18 the cutoff is the current date and time moved back 18 years; an equal
        // instant fails because before is strict.
        sixteenYearsDate.add(Calendar.YEAR, -minAge)

        return inputDate.before(sixteenYearsDate)
    }

}
