/*
 * Root of the outgoing consent, pairing its GDPR and loyalty send parts.
 */
package com.talronor.clm.mobile.cloud.data.model

interface TermsAcceptanceSend {
    val gdpr: GdprAcceptanceSend?
    val loyalty: LoyaltyAcceptanceSend?
}
