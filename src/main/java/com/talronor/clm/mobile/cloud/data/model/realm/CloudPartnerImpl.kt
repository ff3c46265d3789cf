/*
 * Realm-persisted partner keyed by code, implementing Partner with plain field accessors. The logo
 * file id is read from the JSON key "logoFileId" and served under two names, imageCode and
 * getLogoSflId. counter has no backing field.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobileapp.partner.data.Partner
import com.squareup.moshi.Json

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudPartnerImpl(
    @PrimaryKey private var code: String = "",
    @field:Json(name = "logoFileId")private var logoSflId: String = "" ,
    private var name: String = "",
    private var status: String = "",
    private var statusName: String = "",
    private var type: String = "",
    private var typeName: String = ""
) : RealmObject(), Partner {

    override fun getCode(): String = code

    fun setCode(code: String) {
        this.code = code
    }

    /**
     * imageCode delegates to getLogoSflId, so both always return the same value.
     */
    override fun imageCode(): String = getLogoSflId()

    fun setLogoSflId(logoSflId: String) {
        this.logoSflId = logoSflId
    }

    override fun getName(): String = name

    fun setName(name: String) {
        this.name = name
    }
    override fun getStatus(): String = status

    fun setStatus(status: String) {
        this.status = status
    }

    override fun getStatusName(): String = statusName

    fun setStatusName(statusName: String) {
        this.statusName = statusName
    }

    override fun getType(): String = type

    fun setType(type: String) {
        this.type = type
    }

    override fun getTypeName(): String = typeName

    fun setTypeName(typeName: String) {
        this.typeName = typeName
    }

    /**
     * Fixed at -1 for every partner; no field stores a count.
     */
    override fun counter(): Int = -1

    override fun getLogoSflId(): String = logoSflId
}
