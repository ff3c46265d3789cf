/*
 * Stores a tier schema as a Realm object keyed by its code and exposes it through
 * TierDataContract.TierSchema. Moshi reads the JSON "tiers" array straight into the Realm-typed
 * _tiers field. The contract-typed tiers property reads and replaces that same list, so both views
 * always share one backing RealmList.
 */
package com.talronor.clm.mobileapp.member.data.model.realm

import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class TierSchemaImpl(

    @PrimaryKey
    override var code: String = "",
    override var name: String? = "",
    override var status: String? = "",
    override var qualification: TierSchemaQualificationImpl? = null,
    override var activation: TierSchemaActivationImpl? = null,
    override var expiration: TierSchemaExpirationImpl? = null,
    @field:Json(name = "tiers")
    var _tiers: RealmList<TierAssignedSchemaImpl> = RealmList(),
    override var lastModify: Date = Date()

) : RealmObject(), TierDataContract.TierSchema {

    /**
     * The getter returns the live RealmList itself, not a copy. The setter throws
     * IllegalArgumentException if any entry is not a TierAssignedSchemaImpl.
     */
    override var tiers: List<TierDataContract.TierAssignedSchema>
        get() = _tiers
        set(tiers) {
            // Only Realm-backed tier entries can be stored
            require(tiers.filterIsInstance<TierAssignedSchemaImpl>().size == tiers.size)
            // A new RealmList is filled and then assigned, so the old list object is replaced
            // rather than cleared. An empty input leaves an empty list.
            val realmList = RealmList<TierAssignedSchemaImpl>()
            realmList.addAll(tiers.filterIsInstance<TierAssignedSchemaImpl>())
            this._tiers = realmList
        }

    companion object {
        const val KEY = "code"
    }
}
