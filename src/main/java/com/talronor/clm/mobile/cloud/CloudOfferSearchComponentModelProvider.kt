/*
 * Builds a CloudOfferSearchComponentModel from the offer use case, coupon use case and predicate
 * factory resolved through Kodein. It uses the reified instance() helper instead of type tokens,
 * passing the three values in constructor order.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.offer.CloudOfferSearchComponentModel
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudOfferSearchComponentModelProvider : (NoArgBindingKodein) -> CloudOfferSearchComponentModel {
    override fun invoke(bindingKodein: NoArgBindingKodein): CloudOfferSearchComponentModel = CloudOfferSearchComponentModel(bindingKodein.instance<OfferContract.OfferUseCase>(), bindingKodein.instance<OfferContract.CouponUseCase>(), bindingKodein.instance<PredicateFactory>())
}
