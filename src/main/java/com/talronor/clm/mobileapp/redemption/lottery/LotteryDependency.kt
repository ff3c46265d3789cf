/*
 * Binds the lottery use case and repository as providers, so each injection builds a new instance.
 * The Retrofit service is a singleton, created once from the injected Retrofit.
 */
package com.talronor.clm.mobileapp.redemption.lottery

import com.talronor.clm.mobileapp.redemption.lottery.data.LotteryRepository
import com.talronor.clm.mobileapp.redemption.lottery.data.LotteryRestRepository
import com.talronor.clm.mobileapp.redemption.lottery.domain.LotteryUseCase
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import retrofit2.Retrofit

/**
 * The lotteries: fetched from the server, kept on the device.
 */
val lotteryDependency = Kodein.Module {
    bind<LotteryContract.LotteryUseCase>() with provider { LotteryUseCase(instance(), instance()) }
    // The three instance() calls resolve by the constructor's parameter types: the local
    // repository, the token repository and the REST service bound below.
    bind<LotteryContract.LotteryRepository>() with provider { LotteryRepository(instance(), instance(), instance()) }
    bind<LotteryRestRepository>() with singleton { instance<Retrofit>().create(LotteryRestRepository::class.java) }
}
