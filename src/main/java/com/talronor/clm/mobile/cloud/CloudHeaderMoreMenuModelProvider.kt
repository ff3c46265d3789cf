/*
 * Kodein provider that assembles the more-menu header component model from five untagged lookups:
 * the member, tier, balance and user use cases plus the local repository. Each is resolved into an
 * explicitly typed local first, so each local's declared type must agree with its token's generic
 * type. The locals are then passed to the constructor in its parameter order.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.presentation.headermenumore.CloudHeaderMoreMenuComponentModel
import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.TierContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudHeaderMoreMenuModelProvider : (NoArgBindingKodein) -> CloudHeaderMoreMenuComponentModel {
    override fun invoke(provider: NoArgBindingKodein): CloudHeaderMoreMenuComponentModel {
        // A null tag selects the untagged binding for each type.
        val memberUseCase: MemberContract.MemberUseCase = provider.kodein.Instance(MemberUseCaseToken(), null)
        val tierUseCase: TierContract.TierUseCase = provider.kodein.Instance(TierUseCaseToken(), null)
        val balanceUseCase: BalanceContract.UseCase = provider.kodein.Instance(BalanceUseCaseToken(), null)
        val userUseCase: UserContract.UserUseCase = provider.kodein.Instance(UserUseCaseToken(), null)
        val localRepository: Architecture.LocalRepository = provider.kodein.Instance(LocalRepositoryToken(), null)

        return CloudHeaderMoreMenuComponentModel(
            memberUseCase,
            tierUseCase,
            balanceUseCase,
            userUseCase,
            localRepository,
        )
    }
}
