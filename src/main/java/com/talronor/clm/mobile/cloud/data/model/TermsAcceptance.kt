/*
 * Root of the read-side consent, grouping its GDPR and loyalty parts.
 */
package com.talronor.clm.mobile.cloud.data.model

interface TermsAcceptance {
    val gdpr: GdprAcceptance?
    var loyalty: LoyaltyAcceptance?
}
