/*
 * One loyalty consent entry with versions, content, dates and deadline; only the member's consent
 * and its communication channels are settable.
 */
package com.talronor.clm.mobile.cloud.data.model

import java.util.Date

interface LoyaltyDataProcessingAndProfiling {
    val acceptanceLevel: String
    val description: String
    val consentWithdraw: String?
    val acceptedVersion: Int
    val currentVersion: Int
    val currentVersionContent: AcceptanceContent
    val acceptanceDate: String?
    val acceptanceDeadline: Date?
    var memberConsent: Boolean?
    var communicationChannels: List<CommunicationChannel>
}
