/*
 * One personal-data consent entry, like the loyalty entry but without channels; here the accepted
 * version is settable too.
 */
package com.talronor.clm.mobile.cloud.data.model

import java.util.Date

interface PersonalDataProcessingAndProfiling {
    val acceptanceLevel: String
    val description: String
    val consentWithdraw: String?
    var acceptedVersion: Int
    val currentVersion: Int
    val currentVersionContent: AcceptanceContent
    val acceptanceDate: String?
    val acceptanceDeadline: Date?
    var memberConsent: Boolean?
}
