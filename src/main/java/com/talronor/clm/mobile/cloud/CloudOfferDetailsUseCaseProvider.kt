/*
 * Builds a CloudOfferDetailsUseCase for a no-argument Kodein binding by resolving six untagged
 * dependencies through the type tokens in this package. It holds no state, and each invocation
 * calls the constructor, so every call yields a new use case.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.offer.CloudOfferDetailsUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudOfferDetailsUseCaseProvider : (NoArgBindingKodein) -> CloudOfferDetailsUseCase {
    /**
     * Arguments are positional and follow the constructor order: error handler, offer repository,
     * predicate factory, scheduler applier, application state, offer use case. A null tag selects
     * the untagged binding.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein): CloudOfferDetailsUseCase = CloudOfferDetailsUseCase(bindingKodein.kodein.Instance(CloudOfferDetailsUseCaseErrorHandlerTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferDetailsUseCaseOfferRepositoryTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferDetailsUseCasePredicateFactoryTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferDetailsUseCaseSchedulerApplierTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferDetailsUseCaseApplicationStateTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferDetailsUseCaseOfferUseCaseTypeRef(), null),)
}
