/*
 * Wires the offer and coupon feature into Kodein. Retrofit builds the REST interface, the
 * repositories sit on top of it, the use cases on top of the repositories, and the search model,
 * filter provider and presenters on top of the use cases. Provider bindings build a new object on
 * each lookup. Singleton bindings are shared within one container. Factory bindings need their
 * argument at lookup, such as the view and fragment pair a presenter is built from. The offer
 * filter subject, search model and filter provider all share the COMPONENT_TAG tag.
 */
package com.talronor.clm.mobileapp.offer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.offer.data.model.OfferModelHandler
import com.github.salomonbrys.kodein.inSet
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.data.model.CouponModelHandler
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.offer.data.CouponRepository
import com.talronor.clm.mobileapp.offer.data.OfferRepository
import com.talronor.clm.mobileapp.offer.data.RestRedemptionRepository
import com.talronor.clm.mobileapp.offer.domain.CouponUseCase
import com.talronor.clm.mobileapp.offer.domain.OfferDetailsUseCase
import com.talronor.clm.mobileapp.offer.domain.OfferSearchComponentModel
import com.talronor.clm.mobileapp.offer.domain.OfferUseCase
import com.talronor.clm.mobileapp.offer.domain.OffersLimit
import com.talronor.clm.mobileapp.offer.presentation.CouponPresenter
import com.talronor.clm.mobileapp.offer.presentation.CouponScreen
import com.talronor.clm.mobileapp.offer.presentation.CouponViewModel
import com.talronor.clm.mobileapp.offer.presentation.CreatorCardOfferItem
import com.talronor.clm.mobileapp.offer.presentation.OfferFilter
import com.talronor.clm.mobileapp.offer.presentation.OfferFilterProvider
import com.talronor.clm.mobileapp.offer.presentation.OfferPresenter
import com.talronor.clm.mobileapp.offer.presentation.OfferViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.github.salomonbrys.kodein.with
import android.content.Context
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Retrofit

/**
 * Offers and coupons. Tenant modules imported after this one replace the use cases, repositories
 * and view models with their own.
 */
val offerDependency = Kodein.Module {

    // Each lookup calls Retrofit.create again and returns a new implementation of the interface. A
    // Retrofit binding must exist elsewhere in the container.
    bind<RestRedemptionRepository>() with provider {
        instance<Retrofit>().create(RestRedemptionRepository::class.java)
    }

    // One repository per container, shared by every use case that injects it.
    bind<OfferContract.OfferRepository>() with singleton {
        // The three arguments resolve, by type, to the local store, the REST interface and the
        // token repository, in the constructor's order.
        OfferRepository(instance(), instance(), instance())
    }

    bind<OfferContract.CouponRepository>() with singleton {
        CouponRepository(instance(), instance(), instance())
    }

    // The same OffersLimit instance, with a limit of 10, is handed to every consumer.
    bind<OffersLimit>() with instance(OffersLimit(10))

    // Without a partner module there are no partner logos to copy onto the offers.
    bind<Single<List<OfferContract.PartnerOffer>>>() with provider {
        // Each lookup gets a new Single that emits one empty list.
        Single.just(emptyList<OfferContract.PartnerOffer>())
    }

    bind<OfferContract.OfferUseCase>() with provider {
        // Each instance() resolves the OfferUseCase constructor parameter at that position by its
        // type. The count of calls must match the constructor.
        OfferUseCase(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }

    bind<OfferContract.OfferDetailsUseCase>() with provider {
        // The last parameter is an OfferContract.OfferUseCase. It comes from the provider above,
        // so each details use case gets its own OfferUseCase while both share the singleton
        // OfferRepository.
        OfferDetailsUseCase(instance(), instance(), instance(), instance(), instance(), instance())
    }

    bind<OfferContract.CouponUseCase>() with provider {
        CouponUseCase(instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }

    // The OfferFilter itself is the tenant module's binding (the cloud module binds it as a new
    // key, so none may be bound here). Singleton, so every consumer of the offer filters shares the
    // same subject.
    bind<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>(OfferSearchComponentModel.COMPONENT_TAG) with singleton {
        // initFilters runs once, on the first lookup of this tagged subject, and that result is
        // then reused. An OfferFilter binding must be present by then.
        instance<OfferFilter>().initFilters()
    }

    bind<SearchContract.SearchComponentModel>(OfferSearchComponentModel.COMPONENT_TAG) with provider {
        // Resolves OfferUseCase, CouponUseCase and PredicateFactory in the constructor's order.
        OfferSearchComponentModel(instance(), instance(), instance())
    }

    // Offers are stored as OfferImpl (no tenant module maps them).
    bind<ModelAdapter>().inSet() with provider { OfferModelHandler() }

    // Not in the Set<ModelAdapter>: the tenant module's coupon adapter is the one Moshi uses.
    bind<ModelHandler<Coupon>>() with singleton { CouponModelHandler() }

    bind<FilterContract.FilterProvider>(OfferSearchComponentModel.COMPONENT_TAG) with provider {
        // Tagged like the search model, so a lookup under COMPONENT_TAG gets the filter provider
        // that belongs to the offer search.
        OfferFilterProvider(instance(), instance(), instance())
    }

    // with(dependency.second) passes the fragment to the OfferViewModel factory below.
    // with(dependency.first) passes the view to a CustomView factory.
    bind<OfferContract.OfferPresenter>() with factory { dependency: Pair<OfferContract.OfferView, Fragment> ->
        OfferPresenter(
            dependency.first,
            with(dependency.second).instance(),
            instance(),
            with<Architecture.CustomView>(dependency.first).instance()
        )
    }

    // Scoped to the fragment's activity, so every fragment of one activity shares the same
    // OfferViewModel.
    bind<OfferContract.OfferViewModel>() with factory { fragment: Fragment ->
        ViewModelProviders.of(fragment.requireActivity()).get(OfferViewModel::class.java)
    }

    // GetOffersObserver is an inner class, so each observer is tied to the view model it was
    // created from.
    bind<OfferViewModel.Observers.GetOffersObserver>() with factory { viewModel: OfferViewModel ->
        viewModel.GetOffersObserver()
    }

    // The CouponViewModel is scoped to the fragment in the pair rather than its activity, so each
    // fragment gets its own.
    bind<OfferContract.CouponPresenter>() with factory { dependency: Pair<CouponScreen, BaseFragment> ->
        CouponPresenter(
            dependency.first,
            instance(),
            ViewModelProviders.of(dependency.second).get(CouponViewModel::class.java),
            with<Architecture.CustomView>(dependency.first).instance()
        )
    }

    bind<CouponViewModel.Observers.GetCouponsObserver>() with factory { viewModel: CouponViewModel ->
        viewModel.GetCouponsObserver()
    }

    // The first element of the pair is the context and the second is the small-version flag. The
    // details use case comes from its provider.
    bind<CreatorCardOfferItem>() with factory { dependency: Pair<Context, Boolean> ->
        CreatorCardOfferItem(dependency.first, dependency.second, instance())
    }
}
