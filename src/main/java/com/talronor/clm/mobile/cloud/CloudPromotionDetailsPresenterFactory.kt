/*
 * Builds a CloudPromotionDetailsPresenter from a pair holding its view and hosting fragment, and
 * resolves the other collaborators through Kodein.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionDetailsPresenter
import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * The view is both the first argument and, typed as Architecture.CustomView, the argument for a
 * factory lookup, so that lookup is keyed on CustomView rather than the concrete view; the
 * fragment is the argument for another factory lookup.
 */
internal val CloudPromotionDetailsPresenterFactory: BindingKodein.(Pair<CloudPromotionsContract.CloudPromotionDetailsView, Fragment>) ->
        CloudPromotionDetailsPresenter = { dependency ->
    CloudPromotionDetailsPresenter(
            dependency.first,
            instance(),
            with(dependency.second).instance(),
            with<Architecture.CustomView>(dependency.first).instance()
    )
}
