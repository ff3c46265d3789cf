/*
 * Read-side loyalty consent: the terms entry uses the personal type, while the three settable
 * communication entries use the loyalty type.
 */
package com.talronor.clm.mobile.cloud.data.model

interface LoyaltyAcceptance {
    val termsAndConditions: PersonalDataProcessingAndProfiling?
    var communications: LoyaltyDataProcessingAndProfiling?
    var marketingCommunications: LoyaltyDataProcessingAndProfiling?
    var thirdPartyCommunications: LoyaltyDataProcessingAndProfiling?
}
