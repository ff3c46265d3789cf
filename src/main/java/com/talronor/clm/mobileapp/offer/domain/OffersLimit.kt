package com.talronor.clm.mobileapp.offer.domain

/**
 * Most offers a dashboard list shows at once.
 */
data class OffersLimit(val limit: Long)
