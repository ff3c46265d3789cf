/*
 * Realm-stored record of loyalty data consent that shows interface types to callers but stores
 * concrete Realm types. Moshi fills the private underscore fields by their JSON keys, the public
 * overrides read them directly, and the setters let in only Impl instances.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.AcceptanceContent
import com.talronor.clm.mobile.cloud.data.model.CommunicationChannel
import com.talronor.clm.mobile.cloud.data.model.LoyaltyDataProcessingAndProfiling
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Every parameter has a default, and the class is open, so Realm can subclass it and build it
 * without arguments.
 */
@Suppress("LocalVariableName")
open class LoyaltyDataProcessingAndProfilingImpl(
    override var acceptanceDate: String? = null,
    override var consentWithdraw: String? = null,
    override var acceptanceLevel: String = "",
    override var description: String = "",
    @field:Json(name = "communicationChannels")
    private var _communicationChannels: RealmList<CommunicationChannelImpl> = RealmList(),
    override var currentVersion: Int = 0,
    @field:Json(name = "currentVersionContent")
    private var _currentVersionContent: AcceptanceContentImpl = AcceptanceContentImpl(),
    override var memberConsent: Boolean? = null,
    override var acceptedVersion: Int = 0,
    override var acceptanceDeadline: Date? = null,
) : RealmObject(), LoyaltyDataProcessingAndProfiling {

    override var communicationChannels: List<CommunicationChannel>
        get() = _communicationChannels
        set(value) {
            // Throws IllegalArgumentException if any element is not a CommunicationChannelImpl; an
            // empty list passes, because 0 equals 0.
            require(value.filterIsInstance<CommunicationChannelImpl>().size == value.size)
            // Puts a fresh RealmList in place of the backing list instead of changing the one the
            // getter handed out.
            _communicationChannels = RealmList<CommunicationChannelImpl>().apply {
                addAll(value.filterIsInstance<CommunicationChannelImpl>())
            }
        }

    override var currentVersionContent: AcceptanceContent
        get() = _currentVersionContent
        set(value) {
            // Any other AcceptanceContent type throws here.
            require(value is AcceptanceContentImpl)
            _currentVersionContent = value
        }
}
