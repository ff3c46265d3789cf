/*
 * Links the MemberInvited interface to its Realm-backed class MemberInvitedImpl. It creates new
 * instances, maps the interface to the class, and gives Moshi adapter methods. Moshi parses JSON
 * into the concrete class and exposes it as the interface.
 */
package com.talronor.clm.mobile.member_get_member.data

import com.talronor.clm.mobile.member_get_member.data.model.MemberInvited
import com.talronor.clm.mobile.member_get_member.data.model.realm.MemberInvitedImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class MemberInvitedModelHandler : ModelHandler<MemberInvited> {

    override fun instantiate(): MemberInvited = MemberInvitedImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(MemberInvited::class.java to MemberInvitedImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: MemberInvitedImpl): MemberInvited = modelImpl

    /**
     * Expects a MemberInvitedImpl instance; any other implementation makes this cast throw
     * ClassCastException.
     */
    @ToJson
    fun toImplementation(modelInterface: MemberInvited): MemberInvitedImpl =
        modelInterface as MemberInvitedImpl
}
