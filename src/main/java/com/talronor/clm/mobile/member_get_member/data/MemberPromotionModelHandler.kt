/*
 * Binds the MemberPromotion interface to MemberPromotionImpl. It provides new instances and the
 * interface-to-class mapping. Its Moshi methods let JSON be read into the concrete class and used
 * as the interface.
 */
package com.talronor.clm.mobile.member_get_member.data

import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobile.member_get_member.data.model.realm.MemberPromotionImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class MemberPromotionModelHandler : ModelHandler<MemberPromotion> {

    override fun instantiate(): MemberPromotion = MemberPromotionImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(MemberPromotion::class.java to MemberPromotionImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: MemberPromotionImpl): MemberPromotion = modelImpl

    /**
     * Works only for MemberPromotionImpl instances; another implementation of the interface fails
     * the cast with ClassCastException.
     */
    @ToJson
    fun toImplementation(modelInterface: MemberPromotion): MemberPromotionImpl =
        modelInterface as MemberPromotionImpl
}
