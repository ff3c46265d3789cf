/*
 * Lets Moshi and the model layer treat Lottery as LotteryImpl. Instantiate makes a new
 * LotteryImpl, the mapping ties the interface to it, and the two adapters pass the same object
 * through.
 */
package com.talronor.clm.mobileapp.redemption.lottery.data.mappers

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import com.talronor.clm.mobileapp.redemption.lottery.data.model.realm.LotteryImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Names the stored class of the lotteries.
 */
class LotteryHandler : ModelHandler<Lottery> {
    override fun instantiate(): Lottery = LotteryImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(Lottery::class.java to LotteryImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: LotteryImpl): Lottery = modelImpl

    /**
     * Only LotteryImpl instances can be written, because the value is cast, not converted.
     */
    @ToJson
    fun toImplementation(modelInterface: Lottery): LotteryImpl = modelInterface as LotteryImpl
}
