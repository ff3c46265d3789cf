/*
 * Builds the rankings feature's Kodein module. Presenters and view models are made per fragment by
 * factories. The use case, repository and REST client come from providers that resolve their own
 * dependencies from the container. Each presenter factory gets its fragment's view model from the
 * view model factory in this module.
 */
package com.talronor.clm.mobile.rankings

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.rankings.data.RankingModelHandler
import com.talronor.clm.mobile.rankings.data.RankingsRepository
import com.talronor.clm.mobile.rankings.data.RestRankingRepository
import com.talronor.clm.mobile.rankings.data.model.Ranking
import com.talronor.clm.mobile.rankings.domain.RankingsUseCase
import com.talronor.clm.mobile.rankings.presentation.RankingDetailsPresenter
import com.talronor.clm.mobile.rankings.presentation.RankingDetailsViewModel
import com.talronor.clm.mobile.rankings.presentation.RankingListPresenter
import com.talronor.clm.mobile.rankings.presentation.RankingListViewModel
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.github.salomonbrys.kodein.with
import retrofit2.Retrofit

/**
 * Silent overrides are disallowed, so a binding that clashes with another module's binding must be
 * marked as an override explicitly instead of replacing it quietly.
 */
val rankingsDependency = Kodein.Module(allowSilentOverride = false) {

    // The pair holds the view and its fragment. The fragment picks the view model from the factory
    // below. The view must also be an Architecture.CustomView, or the cast throws
    // ClassCastException.
    bind<RankingsContract.RankingListPresenter>() with factory { dependency: Pair<RankingsContract.RankingListView, Fragment> ->
        RankingListPresenter(
            dependency.first,
            instance(),
            with(dependency.second).instance(),
            with(dependency.first as Architecture.CustomView).instance()
        )
    }

    bind<RankingsContract.RankingListViewModel>() with factory { fragment : Fragment ->
        viewModelOf(fragment, RankingListViewModel::class.java)
    }

    bind<RankingsContract.RankingDetailsPresenter>() with factory { dependency: Pair<RankingsContract.RankingDetailsView, Fragment> ->
        RankingDetailsPresenter(
            dependency.first,
            instance(),
            with(dependency.second).instance(),
            with(dependency.first as Architecture.CustomView).instance()
        )
    }

    // The ranking id is read from the fragment arguments under BaseFragment.OBJECT_ID, with a
    // fallback when there are no arguments.
    bind<RankingsContract.RankingDetailsViewModel>() with factory { fragment : Fragment ->
        viewModelOf(fragment, RankingDetailsViewModel::class.java, fragment.arguments?.getString(BaseFragment.OBJECT_ID, "") ?: "")
    }

    // Builds a new use case on each resolution. The two customer-name strings are chosen by tag,
    // since untagged String bindings could not be told apart.
    bind<RankingsContract.RankingsUseCase>() with provider {
        RankingsUseCase(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(RankingsContract.CUSTOMER_FIRST_NAME),
            instance(RankingsContract.CUSTOMER_LAST_NAME),
            instance()
        )
    }

    bind<RankingsContract.RankingsRepository>() with provider {
        RankingsRepository(
            instance(),
            instance(),
            instance()
        )
    }

    // A singleton, so the ModelAdapter set entry below returns this same handler instance.
    bind<ModelHandler<Ranking>>() with singleton {
        RankingModelHandler()
    }

    bind<ModelAdapter>().inSet() with provider {
        instance<ModelHandler<Ranking>>()
    }

    // Retrofit generates the HTTP implementation of the interface on each resolution, so a
    // Retrofit instance must be bound in the container.
    bind<RestRankingRepository>() with provider {
        instance<Retrofit>().create(RestRankingRepository::class.java)
    }

    bind<String>(tag = RankingsContract.CUSTOMER_FIRST_NAME) with provider {
        ""
    }

    bind<String>(tag = RankingsContract.CUSTOMER_LAST_NAME) with provider {
        ""
    }

}
