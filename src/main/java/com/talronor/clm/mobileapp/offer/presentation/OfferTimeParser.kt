/*
 * Turns an offer's start and end dates into a TimeOffer for display. Labels come from string
 * resources and dates from the injected formatter. A start date later than now wins even when an
 * end date is set. Otherwise an end date gives ValidUntil, and an offer with neither gives None.
 */
package com.talronor.clm.mobileapp.offer.presentation

import android.content.Context
import com.talronor.clm.mobileapp.core.data.model.TimeOffer
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.github.salomonbrys.kodein.instance
import java.util.Date

/**
 * Tells how long an offer is valid: not started yet, valid until its end date, or no end at all.
 */
class OfferTimeParser(val context: Context) {

    private val dateFormatter: ClmDateFormatter = context.injector().instance()

    /**
     * now defaults to the current time. Passing a value fixes the moment the start date is
     * compared against.
     */
    fun parse(offer: Offer, now: Date = Date()): TimeOffer {
        val start = offer.startDate
        val end = offer.endDate
        return when {
            // A start equal to now is not after it, so that offer falls through to the end-date
            // case.
            start != null && start.after(now) ->
                TimeOffer.UseIn(context.getString(R.string.labels_cma_offer_starts), dateFormatter.formatDate(start))
            end != null ->
                TimeOffer.ValidUntil(context.getString(R.string.labels_cma_core_common_endDate, ""), dateFormatter.formatDate(end))
            else -> TimeOffer.None
        }
    }
}
