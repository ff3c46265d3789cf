package com.talronor.clm.mobileapp.balance

import com.talronor.clm.mobileapp.balance.data.BalanceRepository
import com.talronor.clm.mobileapp.balance.data.BalanceRestRepository
import com.talronor.clm.mobileapp.balance.domain.BalanceUseCase
import com.talronor.clm.mobileapp.balance.presentation.BalancePresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import retrofit2.Retrofit

/**
 * Point balances. A tenant module imported after this one may replace the repository.
 */
val balanceDependency = Kodein.Module {

    bind<BalanceRestRepository>() with provider {
        instance<Retrofit>().create(BalanceRestRepository::class.java)
    }

    // One repository per container, so every use case sees the same update marks.
    bind<BalanceContract.BalanceRepository>() with singleton {
        BalanceRepository(instance(), instance(), instance())
    }

    bind<BalanceContract.UseCase>() with provider {
        BalanceUseCase(instance(), instance(), instance(), instance())
    }

    bind<BalancePresenter>() with factory(BalanceDependencyFactory)
}
