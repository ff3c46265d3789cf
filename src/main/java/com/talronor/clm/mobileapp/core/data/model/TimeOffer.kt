/*
 * Models an offer's time display as a closed set of variants, each with label and time strings.
 */
package com.talronor.clm.mobileapp.core.data.model

sealed class TimeOffer(val labelTime: String, val time: String) {

    object None: TimeOffer("", "")

    class UseIn(labelTime: String, time: String) : TimeOffer(labelTime, time)

    class ValidUntil(labelTime: String, time: String) : TimeOffer(labelTime, time)

    class TimeLeft(labelTime: String, time: String) : TimeOffer(labelTime, time)

}
