/*
 * Outgoing consent entry: consent flag, accepted version and untyped channels.
 */
package com.talronor.clm.mobile.cloud.data.model

interface PersonalAndLoyaltyDataProcessingAndProfilingSend {
    var memberConsent: Boolean
    var acceptedVersion: Int?
    val communicationChannels: Any?
}
