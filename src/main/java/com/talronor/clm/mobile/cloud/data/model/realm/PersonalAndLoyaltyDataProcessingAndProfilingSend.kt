/*
 * Plain mutable consent answer that is not a RealmObject; memberConsent starts false, and
 * acceptedVersion and communicationChannels stay null until assigned.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.CommunicationChannel

class PersonalAndLoyaltyDataProcessingAndProfilingSend:
    com.talronor.clm.mobile.cloud.data.model.PersonalAndLoyaltyDataProcessingAndProfilingSend {
    override var acceptedVersion: Int? = null

    override var memberConsent: Boolean = false
    override var communicationChannels: MutableList<CommunicationChannel>? = null
}
