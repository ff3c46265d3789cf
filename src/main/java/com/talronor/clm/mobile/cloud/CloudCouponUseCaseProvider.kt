/*
 * Builds a CloudCouponUseCase for Kodein by resolving each of its eight constructor dependencies
 * from the container, so the use case never performs lookups itself. The object is a plain
 * function of the container, so it can be handed straight to a no-argument binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.coupon.domain.CloudCouponUseCase
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CloudCouponUseCaseProvider : (NoArgBindingKodein) -> CloudCouponUseCase {
    /**
     * Arguments are positional, so their order must match the CloudCouponUseCase constructor; each
     * instance call throws if that type has no binding, and the generic
     * ModelHandler<CloudCouponType> is looked up by its full type.
     */
    override fun invoke(kodein: NoArgBindingKodein): CloudCouponUseCase =
        CloudCouponUseCase(
            kodein.instance<Architecture.ErrorHandler>(),
            kodein.instance<OfferContract.CouponRepository>(),
            kodein.instance<ParametersContract.ParametersUseCase>(),
            kodein.instance<DataSynchronizationContract.DataSynchronizationManager>(),
            kodein.instance<ApplicationContract.ApplicationState>(),
            kodein.instance<Architecture.SchedulerApplier>(),
            kodein.instance<PredicateFactory>(),
            kodein.instance<ModelHandler<CloudCouponType>>()
        )
}
