/*
 * Builds CloudRewardFilters from a Kodein container. The application, both use cases, the
 * predicate factory and the balance stream are each resolved from the declared type of their
 * parameter.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.domain.CloudRewardFilters
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudRewardFiltersProvider : (NoArgBindingKodein) -> CloudRewardFilters {

    /**
     * The customerBalanceObservable argument is looked up by its full generic type, so the binding
     * must match it exactly.
     */
    override operator fun invoke(kodeinAware: NoArgBindingKodein) = CloudRewardFilters(
        app = kodeinAware.instance(),
        parametersUseCase = kodeinAware.instance(),
        rewardUseCase = kodeinAware.instance(),
        predicateFactory = kodeinAware.instance(),
        customerBalanceObservable = kodeinAware.instance()
    )
}
