/*
 * Kodein provider that creates a CloudFulfillmentUseCase with its five collaborators resolved from
 * the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.fulfilllment.CloudFulfillmentUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudFulfillmentUseCaseProvider : (NoArgBindingKodein) -> CloudFulfillmentUseCase {
    /**
     * Each instance() call resolves the type that Kotlin infers from the named constructor
     * parameter it fills.
     */
    override fun invoke(provider: NoArgBindingKodein): CloudFulfillmentUseCase = CloudFulfillmentUseCase(
            errorHandler = provider.instance(),
            repository = provider.instance(),
            schedulerApplier = provider.instance(),
            applicationState = provider.instance(),
            synchronizationUseCase = provider.instance()
    )
}
