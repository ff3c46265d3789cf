/*
 * Builds a CloudOfferFilter from the Application, PredicateFactory and ClmDateFormatter bindings,
 * as a function object that a Kodein no-argument binding can take directly.
 */
package com.talronor.clm.mobile.cloud

import android.app.Application
import com.talronor.clm.mobile.cloud.offer.CloudOfferFilter
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CloudOfferFilterProvider : (NoArgBindingKodein) -> CloudOfferFilter {
    override fun invoke(kodein: NoArgBindingKodein): CloudOfferFilter =
        CloudOfferFilter(kodein.instance<Application>(), kodein.instance<PredicateFactory>(), kodein.instance<ClmDateFormatter>())
}
