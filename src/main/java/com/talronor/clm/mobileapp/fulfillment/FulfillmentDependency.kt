/*
 * Binds the fulfillment layers so that each one resolves the layer below it. The REST interface is
 * created from the shared Retrofit instance. The repository takes the local repository, that REST
 * interface and the token repository, and the use case takes five instances. Each provider builds
 * a new object on every lookup. The view model and the presenter are factories, because both need
 * the screen's fragment.
 */
package com.talronor.clm.mobileapp.fulfillment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import com.talronor.clm.mobileapp.fulfillment.data.model.IdentifierModelHandler
import com.talronor.clm.mobileapp.fulfillment.data.FulFillmentRepository
import com.talronor.clm.mobileapp.fulfillment.data.FulfillmentRestRepository
import com.talronor.clm.mobileapp.fulfillment.domain.FulfillmentUseCase
import com.talronor.clm.mobileapp.fulfillment.presentation.VirtualCardsPresenter
import com.talronor.clm.mobileapp.fulfillment.presentation.VirtualCardsViewModel
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.with
import retrofit2.Retrofit

/**
 * The virtual cards: the identifiers from the server, kept locally, and the card screen's
 * presenter and fragment-scoped view model.
 */
val fulfillmentDependency = Kodein.Module {
    bind<ModelHandler<Identifier>>() with provider { IdentifierModelHandler() }
    bind<FulfillmentRestRepository>() with provider { instance<Retrofit>().create(FulfillmentRestRepository::class.java) }
    bind<FulfillmentContract.FulFillmentRepository>() with provider { FulFillmentRepository(instance(), instance(), instance()) }
    bind<FulfillmentContract.FulfillmentUseCase>() with provider {
        FulfillmentUseCase(instance(), instance(), instance(), instance(), instance())
    }
    // ViewModelProviders returns the same view model for the same fragment, so it outlives lookups
    // and configuration changes.
    bind<FulfillmentContract.VirtualCardsViewModel>() with factory { fragment: Fragment ->
        ViewModelProviders.of(fragment).get(VirtualCardsViewModel::class.java)
    }
    // The pair's first item is the view, which is also the CustomView key of the UI event handler;
    // its second item is the fragment that scopes the view model.
    bind<FulfillmentContract.VirtualCardsPresenter>() with factory { dependency: Pair<FulfillmentContract.VirtualCardsView, Fragment> ->
        VirtualCardsPresenter(
            dependency.first,
            instance<Architecture.Router>(),
            with(dependency.second).instance<FulfillmentContract.VirtualCardsViewModel>(),
            with<Architecture.CustomView>(dependency.first).instance<Architecture.UiEventHandler>()
        )
    }
}
