/*
 * Realm-stored partner keyed by its code. Every field defaults to an empty string, which gives
 * Realm the no-argument constructor it needs.
 */
package com.talronor.clm.mobileapp.partner.data

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored partner. The logo file id is also its image code; no count is kept.
 */
open class PartnerImpl(
    @PrimaryKey private var code: String = "",
    private var name: String = "",
    private var status: String = "",
    private var statusName: String = "",
    private var type: String = "",
    private var typeName: String = "",
    private var logoSflId: String = ""
) : RealmObject(), Partner {
    override fun getCode(): String = code
    override fun getName(): String = name
    override fun getStatus(): String = status
    override fun getStatusName(): String = statusName
    override fun getType(): String = type
    override fun getTypeName(): String = typeName
    override fun getLogoSflId(): String = logoSflId
    /**
     * Returns the logo id, so imageCode and getLogoSflId always agree.
     */
    override fun imageCode(): String = logoSflId
    /**
     * -1 is the value the Partner interface uses for a model that keeps no count.
     */
    override fun counter(): Int = -1
}
