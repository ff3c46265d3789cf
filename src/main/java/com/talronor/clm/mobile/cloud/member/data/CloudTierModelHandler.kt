/*
 * Binds the shared Tier interface to CloudTierImpl for instantiation and class mapping. It also
 * gives Moshi adapter methods that convert between the two only by casting.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudTierModelHandler : ModelHandler<TierDataContract.Tier> {
    override fun instantiate(): TierDataContract.Tier = CloudTierImpl()
    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(TierDataContract.Tier::class.java to CloudTierImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: CloudTierImpl) = modelImpl as TierDataContract.Tier

    /**
     * Serializing any Tier not backed by CloudTierImpl throws ClassCastException.
     */
    @ToJson
    fun toImplementation(modelIf: TierDataContract.Tier) = modelIf as CloudTierImpl
}
