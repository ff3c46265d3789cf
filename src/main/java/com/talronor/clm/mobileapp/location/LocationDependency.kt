/*
 * Registers the location feature in Kodein. Provider bindings build a new object on each lookup.
 * The directions client, the filters and the filter subject are singletons, built once. Factory
 * bindings take an argument: a Fragment chooses whose view model is used, and a Pair of screen and
 * fragment builds a presenter. Most presenters receive their view model through with(fragment) and
 * a last argument through with(screen as Architecture.CustomView). Partner and offer data arrive
 * as plain Observables, tagged Completables and lists, so the location classes need no partner or
 * offer types.
 */
package com.talronor.clm.mobileapp.location

import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.data.mapping.CloudLocationModelHandler
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItem
import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItemImpl
import com.talronor.clm.mobileapp.location.data.repository.GoogleDirectionsApi
import com.talronor.clm.mobileapp.location.data.repository.LocationRepository
import com.talronor.clm.mobileapp.location.data.repository.LocationRestRepository
import com.talronor.clm.mobileapp.location.details.LocationDetailsPresenter
import com.talronor.clm.mobileapp.location.details.LocationDetailsViewModel
import com.talronor.clm.mobileapp.location.domain.DirectionsUseCase
import com.talronor.clm.mobileapp.location.domain.LocationSearchComponentModel
import com.talronor.clm.mobileapp.location.domain.LocationSearchComponentRouteHandler
import com.talronor.clm.mobileapp.location.domain.LocationUseCase
import com.talronor.clm.mobileapp.location.list.LocationListPresenter
import com.talronor.clm.mobileapp.location.main.LocationFilters
import com.talronor.clm.mobileapp.location.main.LocationPresenter
import com.talronor.clm.mobileapp.location.main.LocationRendererable
import com.talronor.clm.mobileapp.location.main.LocationViewModel
import com.talronor.clm.mobileapp.location.map.LocationMapPresenter
import com.talronor.clm.mobileapp.location.navigate.NavigatePresenter
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.partner.PartnerContract
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.github.salomonbrys.kodein.with
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.ref.WeakReference

/**
 * The partners' locations: map and list (one view model for the screen and its tabs, kept by the
 * screen's fragment), details, search and the way to a location. The use case, repository, model
 * handler, partner and offer lookups and the list presenter are defaults that a tenant module
 * replaces.
 */
val locationDependency = Kodein.Module {

    // The application is the context the location classes format and look up their texts with.
    bind<Context>() with provider { instance<Application>() }
    // A provider, so each lookup gets a new CloudLocationModelHandler.
    bind<ModelHandler<Location>>() with provider { CloudLocationModelHandler() }
    // Built from the bound Retrofit, so the location calls use its base address and converters;
    // each lookup creates a new proxy.
    bind<LocationRestRepository>() with provider { instance<Retrofit>().create(LocationRestRepository::class.java) }
    // The four arguments resolve by the constructor's parameter types: the local store, the REST
    // interface above, the token repository and the model handler above.
    bind<LocationContract.LocationRepository>() with provider { LocationRepository(instance(), instance(), instance(), instance()) }
    // Each of the nine arguments resolves by parameter type; Kodein reports a missing binding at
    // lookup time, not when the module is built.
    bind<LocationContract.LocationUseCase>() with provider {
        LocationUseCase(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
    // The Google Directions web service, at the address the "clm.server" setting gives when set.
    bind<GoogleDirectionsApi>() with singleton {
        // A separate Retrofit with its own OkHttpClient and the bound Moshi, so directions calls
        // do not go through the bound Retrofit; as a singleton it is built on first use and then
        // reused.
        Retrofit.Builder()
            .baseUrl(RestConfiguration(GoogleDirectionsApi.BASE_URL).url)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(instance<Moshi>()))
            .client(OkHttpClient())
            .build()
            .create(GoogleDirectionsApi::class.java)
    }
    bind<LocationContract.DirectionsUseCase>() with provider {
        // The key is read from the google_maps_key string through the application context bound
        // above.
        DirectionsUseCase(instance(), instance<Context>().getString(R.string.google_maps_key))
    }

    bind<Observable<List<LocationContract.PartnerLocation>>>() with provider {
        // Each emitted partner list is turned whole into PartnerLocation values of logo image id,
        // code and name.
        instance<PartnerContract.PartnerUseCase>().partners.map { partners ->
            partners.map { LocationContract.PartnerLocation(it.logoSflId, it.code, it.name) }
        }
    }
    // Both bindings have the type Completable, so only the tags tell them apart; each lookup calls
    // the update again and gets a new Completable.
    bind<Completable>(LocationContract.COMPLETABLE_LOCATION_PARTNER) with provider { instance<PartnerContract.PartnerUseCase>().updatePartners() }
    bind<Completable>(LocationContract.COMPLETABLE_LOCATION_OFFER) with provider { instance<OfferContract.OfferUseCase>().updateOffers() }
    // The offers of the given partner code become items, with the offer's name as the title.
    bind<List<LocationRelatedItem>>() with factory { partnerCode: String ->
        instance<OfferContract.OfferUseCase>().getPartnerOffer(partnerCode).map {
            LocationRelatedItemImpl(it.code, it.name, it.type, it.endDate, it.smallImageId)
        }
    }

    bind<LocationFilters>() with singleton { LocationFilters(instance(), instance(), instance()) }
    bind<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>(LocationSearchComponentModel.COMPONENT_TAG) with singleton {
        // initFilters runs once, so every lookup under the tag shares one BehaviorSubject, and new
        // subscribers get its latest filter list.
        instance<LocationFilters>().initFilters()
    }
    bind<SearchContract.SearchComponentModel>(LocationSearchComponentModel.COMPONENT_TAG) with provider {
        LocationSearchComponentModel(instance(), instance())
    }
    // A factory, so a new renderable is made for each context passed in.
    bind<SearchContract.SearchComponentRenderable>(LocationSearchComponentModel.COMPONENT_TAG) with factory { context: Context ->
        LocationRendererable(with(context).instance(), context)
    }
    bind<SearchContract.SearchComponentRouteHandler>(LocationSearchComponentModel.COMPONENT_TAG) with provider {
        LocationSearchComponentRouteHandler(instance())
    }

    bind<LocationContract.LocationTabs>() with provider {
        // The map tab comes first and the list tab second, each with its title; each lookup
        // creates new fragments.
        LocationContract.LocationTabs(listOf(
            BaseFragment.newInstance(R.layout.screen_location_map) to R.string.labels_cma_location_map_title,
            BaseFragment.newInstance(R.layout.screen_location_list) to R.string.labels_cma_location_list_title
        ))
    }
    // The tabs' fragments share the view model of the screen's fragment.
    bind<LocationContract.LocationViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment.parentFragment ?: fragment, LocationViewModel::class.java)
    }
    // The view model comes from the fragment-keyed factory below, so this presenter shares the
    // parent fragment's view model.
    bind<LocationContract.LocationPresenter>() with factory { params: Pair<LocationContract.LocationScreen, Fragment> ->
        LocationPresenter(params.first, instance(), with(params.second).instance(), with<Architecture.CustomView>(params.first).instance())
    }
    bind<LocationContract.LocationBottomSheetController>() with factory { params: Pair<WeakReference<View>, LocationContract.LocationPresenter> ->
        LocationBottomSheetController(kodein, params.first, params.second)
    }
    bind<LocationContract.LocationMapPresenter>() with factory { params: Pair<LocationContract.LocationMapScreen, Fragment> ->
        LocationMapPresenter(params.first, with(params.second).instance(), instance(), with<Architecture.CustomView>(params.first).instance())
    }
    // Seven arguments, with the view model again taken through the fragment.
    bind<LocationContract.LocationListPresenter>() with factory { params: Pair<LocationContract.LocationListScreen, Fragment> ->
        LocationListPresenter(params.first, instance(), instance(), with(params.second).instance(), instance(),
            with<Architecture.CustomView>(params.first).instance(), instance())
    }

    bind<LocationContract.LocationDetailsViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, LocationDetailsViewModel::class.java, fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as? Long ?: 0L)
    }
    // The details view model belongs to this fragment itself, not its parent, so each details
    // fragment has its own.
    bind<LocationContract.LocationDetailsPresenter>() with factory { params: Pair<LocationContract.LocationDetailsScreen, Fragment> ->
        LocationDetailsPresenter(params.first, instance(), with(params.second).instance(), instance(),
            with<Architecture.CustomView>(params.first).instance(), instance())
    }
    bind<LocationContract.NavigatePresenter>() with factory { params: Pair<LocationContract.NavigateScreen, Fragment> ->
        NavigatePresenter(params.first, with(params.second).instance(), instance(), with<Architecture.CustomView>(params.first).instance())
    }
}
