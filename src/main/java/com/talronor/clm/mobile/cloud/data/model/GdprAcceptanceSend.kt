/*
 * Outgoing GDPR consent, with the same shape as GdprAcceptance but built from send-type entries.
 */
package com.talronor.clm.mobile.cloud.data.model

interface GdprAcceptanceSend {
    val personalDataProcessing: PersonalAndLoyaltyDataProcessingAndProfilingSend?
    val personalDataProfiling: PersonalAndLoyaltyDataProcessingAndProfilingSend?
}
