/*
 * Builds a CloudOfferUseCase for a no-argument Kodein binding by resolving nine untagged
 * dependencies through the CloudOfferUseCase type tokens. It holds no state, and each invocation
 * constructs a new use case.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.offer.CloudOfferUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudOfferUseCaseProvider : (NoArgBindingKodein) -> CloudOfferUseCase {
    /**
     * Arguments follow the constructor order: error handler, offer repository, application state,
     * scheduler applier, sync manager, partner-offers Single, predicate factory, coupon use case,
     * offers limit. Reordering them breaks the build where types differ.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein): CloudOfferUseCase = CloudOfferUseCase(bindingKodein.kodein.Instance(CloudOfferUseCaseErrorHandlerTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferUseCaseOfferRepositoryTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferUseCaseApplicationStateTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferUseCaseSchedulerApplierTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferUseCaseDataSynchronizationManagerTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferUseCasePartnerOffersSingleTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferUseCasePredicateFactoryTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferUseCaseCouponUseCaseTypeRef(), null), bindingKodein.kodein.Instance(CloudOfferUseCaseOffersLimitTypeRef(), null),)
}
