/*
 * Builds a TermsAcceptanceSend payload from a TermsAcceptance, copying each consent section's
 * current version as its accepted version together with its consent flag. The result always
 * carries fresh gdpr and loyalty objects, even when the source has neither section, so empty
 * sections are sent as empty objects rather than null. Communication, third-party and marketing
 * consents and their channel codes pass through LoyaltyAcceptanceSend's own setters.
 */
@file:JvmName("TermsAcceptanceSendKt")

package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance

fun TermsAcceptance.toSendAcceptance(): TermsAcceptanceSend {
    val termsAcceptance = TermsAcceptanceSend()
    val gdpr = GdprAcceptanceSend()
    val loyalty = LoyaltyAcceptanceSend()

    val dataProcessingAndProfiling = PersonalAndLoyaltyDataProcessingAndProfilingSend()

    // Terms and conditions are copied only when a current version exists; a missing consent flag
    // is sent as false.
    if (this.loyalty?.termsAndConditions?.currentVersion != null) {
        loyalty.termsAndConditions = dataProcessingAndProfiling
        loyalty.termsAndConditions!!.acceptedVersion = this.loyalty?.termsAndConditions?.currentVersion
        loyalty.termsAndConditions!!.memberConsent = this.loyalty?.termsAndConditions?.memberConsent ?: false
    }

    // Unlike terms and conditions, GDPR entries are copied whenever the entry exists, so
    // acceptedVersion can be null.
    if (this.gdpr?.personalDataProfiling != null) {
        val dataProfilingObj = PersonalAndLoyaltyDataProcessingAndProfilingSend()

        dataProfilingObj.acceptedVersion = this.gdpr?.personalDataProfiling!!.currentVersion
        dataProfilingObj.memberConsent = this.gdpr?.personalDataProfiling!!.memberConsent ?: false
        gdpr.personalDataProfiling = dataProfilingObj
    }

    if (this.gdpr?.personalDataProcessing != null) {
        val dataProcessingObj = PersonalAndLoyaltyDataProcessingAndProfilingSend()
        dataProcessingObj.acceptedVersion = this.gdpr?.personalDataProcessing!!.currentVersion
        dataProcessingObj.memberConsent = this.gdpr?.personalDataProcessing!!.memberConsent ?: false
        gdpr.personalDataProcessing = dataProcessingObj
    }

    loyalty.setCommunicationsConsent(this.loyalty?.communications?.memberConsent)
    // Channel codes are added one by one in source list order.
    this.loyalty?.communications?.communicationChannels?.forEach { channel ->
        loyalty.addCommunicationsChannels(channel.code)
    }

    loyalty.setThirdPartyCommunicationsConsent(this.loyalty?.thirdPartyCommunications?.memberConsent)
    this.loyalty?.thirdPartyCommunications?.communicationChannels?.forEach { channel ->
        loyalty.addThirdPartyCommunicationsChannels(channel.code)
    }

    loyalty.setMarketingConsent(this.loyalty?.marketingCommunications?.memberConsent)
    this.loyalty?.marketingCommunications?.communicationChannels?.forEach { channel ->
        loyalty.addMarketingCommunicationsChannels(channel.code)
    }

    termsAcceptance.gdpr = gdpr
    termsAcceptance.loyalty = loyalty

    return termsAcceptance
}

/**
 * Returns the same result as the no-argument overload.
 */
fun TermsAcceptance.toSendAcceptance(type: String): TermsAcceptanceSend {
    return this.toSendAcceptance()
}
