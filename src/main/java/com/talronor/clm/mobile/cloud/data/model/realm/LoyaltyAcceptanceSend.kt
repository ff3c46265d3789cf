/*
 * Plain, non-Realm outgoing loyalty acceptance built up step by step before sending. Each
 * communication section is created lazily, with an empty channel list, by its set-consent or
 * add-channel helper. The three helper pairs behave the same way, each for its own section. Adding
 * a channel always turns that section's consent on, while a set-consent call stores whatever
 * non-null value it gets, so the last call made decides the final consent.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

class LoyaltyAcceptanceSend : com.talronor.clm.mobile.cloud.data.model.LoyaltyAcceptanceSend {
    override var termsAndConditions: PersonalAndLoyaltyDataProcessingAndProfilingSend? = null

    override var communications: PersonalAndLoyaltyDataProcessingAndProfilingSend? = null

    override var thirdPartyCommunications: PersonalAndLoyaltyDataProcessingAndProfilingSend? = null

    override var marketingCommunications: PersonalAndLoyaltyDataProcessingAndProfilingSend? = null

    /**
     * A null consent is a no-op: it neither creates the section nor changes an existing consent
     * value.
     */
    fun setCommunicationsConsent(consent: Boolean?) {
        if(consent != null) {
            if(communications == null) {
                communications = PersonalAndLoyaltyDataProcessingAndProfilingSend()
                communications!!.communicationChannels  = ArrayList()
            }
            communications!!.memberConsent = consent
        }
    }

    /**
     * Example: adding "SMS" twice and then calling setCommunicationsConsent(false) leaves the list
     * as [SMS] with consent false; adding any channel afterwards would flip consent back to true.
     */
    fun addCommunicationsChannels(channelCode: String) {
        if(communications == null) {
            communications = PersonalAndLoyaltyDataProcessingAndProfilingSend()
            communications!!.communicationChannels  = ArrayList()
        }
        // A section assigned from outside through the public property may carry a null list, so
        // the list is created here too, not only for a new section.
        if(communications!!.communicationChannels == null) {
            communications!!.communicationChannels  = ArrayList()
        }
        // Channels are compared by code so the same channel is not added twice
        if(communications!!.communicationChannels!!.none { it.code == channelCode }) {
            communications!!.communicationChannels!!.add(CommunicationChannelImpl(channelCode))
        }
        // Consent is forced on even when the channel was already present.
        communications!!.memberConsent = true
    }

    fun setThirdPartyCommunicationsConsent(consent: Boolean?) {
        if(consent != null) {
            if(thirdPartyCommunications == null) {
                thirdPartyCommunications = PersonalAndLoyaltyDataProcessingAndProfilingSend()
                thirdPartyCommunications!!.communicationChannels  = ArrayList()
            }
            thirdPartyCommunications!!.memberConsent = consent
        }
    }

    /**
     * Same creation, de-duplication and forced consent as the communications channel helper,
     * applied to the third-party section.
     */
    fun addThirdPartyCommunicationsChannels(channelCode: String) {
        if(thirdPartyCommunications == null) {
            thirdPartyCommunications = PersonalAndLoyaltyDataProcessingAndProfilingSend()
            thirdPartyCommunications!!.communicationChannels  = ArrayList()
        }
        if(thirdPartyCommunications!!.communicationChannels == null) {
            thirdPartyCommunications!!.communicationChannels  = ArrayList()
        }
        if(thirdPartyCommunications!!.communicationChannels!!.none {
                it.code == channelCode
            }) {
            thirdPartyCommunications!!.communicationChannels!!.add(CommunicationChannelImpl(
                channelCode))
        }
        thirdPartyCommunications!!.memberConsent = true
    }

    /**
     * Null leaves the marketing section untouched; otherwise its consent takes the given value.
     */
    fun setMarketingConsent(consent: Boolean?) {
        if(consent != null) {
            if(marketingCommunications == null) {
                marketingCommunications = PersonalAndLoyaltyDataProcessingAndProfilingSend()
                marketingCommunications!!.communicationChannels  = ArrayList()
            }
            marketingCommunications!!.memberConsent = consent
        }
    }

    /**
     * Marketing counterpart of addCommunicationsChannels: duplicates by code are skipped, but
     * consent is still set to true.
     */
    fun addMarketingCommunicationsChannels(channelCode: String) {
        if(marketingCommunications == null) {
            marketingCommunications = PersonalAndLoyaltyDataProcessingAndProfilingSend()
            marketingCommunications!!.communicationChannels  = ArrayList()
        }
        if(marketingCommunications!!.communicationChannels == null) {
            marketingCommunications!!.communicationChannels  = ArrayList()
        }
        if(marketingCommunications!!.communicationChannels!!.none {
                it.code == channelCode
            }) {
            marketingCommunications!!.communicationChannels!!.add(CommunicationChannelImpl(
                channelCode))
        }
        marketingCommunications!!.memberConsent = true
    }
}
