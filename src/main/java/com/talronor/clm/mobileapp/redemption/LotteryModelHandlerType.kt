/*
 * Captures ModelHandler of Lottery as a TypeReference, keeping the Lottery argument past type
 * erasure.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import com.github.salomonbrys.kodein.TypeReference

class LotteryModelHandlerType : TypeReference<ModelHandler<Lottery>>()
