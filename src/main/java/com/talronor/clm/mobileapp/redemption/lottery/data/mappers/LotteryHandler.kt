package com.talronor.clm.mobileapp.redemption.lottery.data.mappers

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import com.talronor.clm.mobileapp.redemption.lottery.data.model.realm.LotteryImpl

/**
 * Names the stored class of the lotteries.
 */
class LotteryHandler : ModelHandler<Lottery> {
    override fun instantiate(): Lottery = LotteryImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(Lottery::class.java to LotteryImpl::class.java)
}
