package com.talronor.clm.mobile.cloud.data.model.realm

/**
 * Mutable payload for sending consents. Each setter creates a missing section on demand and writes
 * one field only, so values set by earlier calls are kept, whatever the call order.
 */
class TermsAcceptanceSend : com.talronor.clm.mobile.cloud.data.model.TermsAcceptanceSend {
    override var loyalty: LoyaltyAcceptanceSend? = null
    override var gdpr: GdprAcceptanceSend? = null

    /**
     * Sets the terms and conditions consent in the loyalty acceptance data.
     * @param consent Boolean value indicating whether the user has accepted the terms and conditions.
     */
    fun setTermsAndConditionsConsent(consent: Boolean) {
        // A newly created section gets only memberConsent. acceptedVersion keeps its initial value
        // until setTermsAndConditionsVersion is called.
        if (loyalty == null) {
            loyalty = LoyaltyAcceptanceSend().also {
                it.termsAndConditions = PersonalAndLoyaltyDataProcessingAndProfilingSend().also {
                    it.memberConsent = consent
                }
            }
        } else {
            // loyalty is a public property and may be assigned without termsAndConditions, so the
            // holder is created here too.
            if (loyalty!!.termsAndConditions == null)
                loyalty!!.termsAndConditions = PersonalAndLoyaltyDataProcessingAndProfilingSend()
            loyalty!!.termsAndConditions!!.memberConsent = consent
        }
    }

    /**
     * Sets the terms and conditions version in the loyalty acceptance data.
     * @param version Integer value indicating the version of the terms and conditions.
     */
    fun setTermsAndConditionsVersion(version: Int) {
        if (loyalty == null) {
            loyalty = LoyaltyAcceptanceSend().also {
                it.termsAndConditions = PersonalAndLoyaltyDataProcessingAndProfilingSend().also {
                    it.acceptedVersion = version
                }
            }
        } else {
            if (loyalty!!.termsAndConditions == null)
                loyalty!!.termsAndConditions = PersonalAndLoyaltyDataProcessingAndProfilingSend()
            loyalty!!.termsAndConditions!!.acceptedVersion = version
        }
    }

    /**
     * Sets the GDPR processing consent in the GDPR acceptance data.
     * @param consent Boolean value indicating whether the user has accepted the GDPR processing consent.
     */
    fun setGdprProcessingConsent(consent: Boolean) {
        if (gdpr == null) {
            gdpr = GdprAcceptanceSend().also {
                it.personalDataProcessing = PersonalAndLoyaltyDataProcessingAndProfilingSend().also {
                    it.memberConsent = consent
                }
            }
        }

        // Covers gdpr that already exists with only profiling set, for example after
        // setGdprProfilingConsent was called first.
        if(gdpr!!.personalDataProcessing == null)
            gdpr!!.personalDataProcessing = PersonalAndLoyaltyDataProcessingAndProfilingSend().also{
                it.memberConsent = consent
            }

        // Runs on every path, so a holder created just above gets the same value a second time.
        gdpr!!.personalDataProcessing!!.memberConsent = consent
    }

    /**
     * Sets the GDPR profiling consent in the GDPR acceptance data.
     * @param consent Boolean value indicating whether the user has accepted the GDPR profiling consent.
     */
    fun setGdprProfilingConsent(consent: Boolean) {
        if (gdpr == null) {
            gdpr = GdprAcceptanceSend().also {
                it.personalDataProfiling = PersonalAndLoyaltyDataProcessingAndProfilingSend().also {
                    it.memberConsent = consent
                }
            }
        }

        // Covers gdpr that already exists with only processing set.
        if(gdpr!!.personalDataProfiling == null)
            gdpr!!.personalDataProfiling = PersonalAndLoyaltyDataProcessingAndProfilingSend().also{
                it.memberConsent = consent
            }

        gdpr!!.personalDataProfiling!!.memberConsent = consent
    }

    /**
     * Sets the GDPR processing version in the GDPR acceptance data.
     * @param version Integer value indicating the version of the GDPR processing consent.
     */
    fun setGdprProcessingVersion(version: Int) {
        if (gdpr == null) {
            gdpr = GdprAcceptanceSend().also {
                it.personalDataProcessing = PersonalAndLoyaltyDataProcessingAndProfilingSend().also {
                    it.acceptedVersion = version
                }
            }
        }

        if(gdpr!!.personalDataProcessing == null)
            gdpr!!.personalDataProcessing = PersonalAndLoyaltyDataProcessingAndProfilingSend().also{
                it.acceptedVersion = version
            }

        gdpr!!.personalDataProcessing!!.acceptedVersion = version
    }

    /**
     * Sets the GDPR profiling version in the GDPR acceptance data.
     * @param version Integer value indicating the version of the GDPR profiling consent.
     */
    fun setGdprProfilingVersion(version: Int) {
        if (gdpr == null) {
            gdpr = GdprAcceptanceSend().also {
                it.personalDataProfiling = PersonalAndLoyaltyDataProcessingAndProfilingSend().also {
                    it.acceptedVersion = version
                }
            }
        }

        if(gdpr!!.personalDataProfiling == null)
            gdpr!!.personalDataProfiling = PersonalAndLoyaltyDataProcessingAndProfilingSend().also{
                it.acceptedVersion = version
            }

        gdpr!!.personalDataProfiling!!.acceptedVersion = version
    }
}
