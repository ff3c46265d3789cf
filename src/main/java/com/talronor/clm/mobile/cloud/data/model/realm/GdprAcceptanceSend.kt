/*
 * Plain outgoing GDPR acceptance with no Realm or JSON annotations; both consent sections start
 * null until a caller assigns them.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

class GdprAcceptanceSend : com.talronor.clm.mobile.cloud.data.model.GdprAcceptanceSend {

    override var personalDataProcessing: PersonalAndLoyaltyDataProcessingAndProfilingSend? = null

    override var personalDataProfiling: PersonalAndLoyaltyDataProcessingAndProfilingSend? = null
}
