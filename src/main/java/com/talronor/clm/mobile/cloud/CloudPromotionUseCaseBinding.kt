/*
 * Kodein binding that builds a CloudPromotionUseCase from four dependencies it looks up in the
 * container, so the use case never resolves them itself and each dependency's scope is set by its
 * own binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobile.cloud.dashboard.promotions.domain.CloudPromotionUseCase
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudPromotionUseCaseBinding : (NoArgBindingKodein) -> CloudPromotionUseCase {
    override fun invoke(binding: NoArgBindingKodein): CloudPromotionUseCase {
        // Arguments go positionally, so they must stay in the constructor's order: promotion
        // repository, application state, scheduler applier, predicate factory.
        return CloudPromotionUseCase(
                binding.instance<CloudPromotionsContract.CloudPromotionRepository>(),
                binding.instance<ApplicationContract.ApplicationState>(),
                binding.instance<Architecture.SchedulerApplier>(),
                binding.instance<PredicateFactory>()
        )
    }
}
