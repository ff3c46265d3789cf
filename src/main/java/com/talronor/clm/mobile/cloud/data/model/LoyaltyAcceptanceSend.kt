/*
 * Outgoing loyalty consent that mirrors LoyaltyAcceptance, with every entry, terms included,
 * reduced to the single send type.
 */
package com.talronor.clm.mobile.cloud.data.model

interface LoyaltyAcceptanceSend {
    val termsAndConditions: PersonalAndLoyaltyDataProcessingAndProfilingSend?
    val communications: PersonalAndLoyaltyDataProcessingAndProfilingSend?
    val marketingCommunications: PersonalAndLoyaltyDataProcessingAndProfilingSend?
    val thirdPartyCommunications: PersonalAndLoyaltyDataProcessingAndProfilingSend?
}
