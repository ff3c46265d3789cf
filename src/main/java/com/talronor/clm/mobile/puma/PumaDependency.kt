/*
 * Overrides shared dependency bindings for this app variant. It binds one analytics manager, a
 * default REST configuration, three REST configurations tagged for the accrual synchronization,
 * add-product and make-sale services, and a language pair. Each binding passes overrides = true,
 * so in Kodein it must replace a binding declared earlier, such as one in an imported module.
 */
package com.talronor.clm.mobile.puma

import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalytics
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalyticsManger
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

val pumaDependency = Kodein.Module {
    // Built once on first request. The analytic bound under tag "google" is resolved from the same
    // container and registered before the manager is returned.
    bind<ClmAnalytics>(overrides = true) with singleton {
        val clmAnalyticsManger = ClmAnalyticsManger()
        clmAnalyticsManger.registerAnalytic(instance(tag = "google"))
        clmAnalyticsManger
    }

    // Only this untagged configuration passes a third argument.
    bind<RestConfiguration>(overrides = true) with instance(RestConfiguration(
        "https://portal.example/",
        "v2",
        "b2c"
    ))

    // Tagged configurations are picked by the accrual code through the AccrualContract tags, apart
    // from the untagged default.
    bind<RestConfiguration>(tag = AccrualContract.SYNCHRONIZATION_TAG, overrides = true) with instance(RestConfiguration(
        "https://services.example/dictionary/",
        "v2"
    ))

    bind<RestConfiguration>(tag = AccrualContract.ADD_PRODUCT_TAG, overrides = true) with instance(RestConfiguration(
        "https://services.example/product/",
        "v2"
    ))

    bind<RestConfiguration>(tag = AccrualContract.MAKE_SALE_TAG, overrides = true) with instance(RestConfiguration(
        "https://services.example/trnprocessor/",
        "v2"
    ))

    // A provider rather than a singleton, so CLMConfig.getLanguage() is read again on every request.
    bind<Pair<String, String>>(tag = "DEFAULT_LANGUAGE", overrides = true) with provider {
        CLMConfig.getLanguage()
    }
}
