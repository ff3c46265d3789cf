/*
 * Binds the WrapperMemberInvited response envelope to WrapperMemberInvitedImpl. This lets Moshi
 * build the concrete class from the invited-members JSON, and lets callers get instances and the
 * mapping through the interface type.
 */
package com.talronor.clm.mobile.member_get_member.data

import com.talronor.clm.mobile.member_get_member.data.model.WrapperMemberInvited
import com.talronor.clm.mobile.member_get_member.data.model.realm.WrapperMemberInvitedImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class WrapperMemberInvitedModelHandler : ModelHandler<WrapperMemberInvited> {

    override fun instantiate(): WrapperMemberInvited = WrapperMemberInvitedImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(WrapperMemberInvited::class.java to WrapperMemberInvitedImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: WrapperMemberInvitedImpl): WrapperMemberInvited = modelImpl

    /**
     * The cast requires a WrapperMemberInvitedImpl; any other implementation of the interface
     * throws ClassCastException during serialization.
     */
    @ToJson
    fun toImplementation(modelInterface: WrapperMemberInvited): WrapperMemberInvitedImpl =
        modelInterface as WrapperMemberInvitedImpl
}
