/*
 * Wires the redemption screens into Kodein with three binding styles. Per-screen view models and
 * presenters are factories that take a Fragment or a (view, Fragment) pair at lookup. Use cases,
 * repositories and most observables are providers that build a new object on each lookup. The
 * Retrofit services, the filter subject and the two order addresses are singletons shared by all
 * callers. Presenters get their view model through `with(fragment).instance()`, which resolves one
 * of the Fragment-keyed factories below. Tags such as COMPONENT_TAG and DELIVERY_ADRESS separate
 * several bindings of one type. Kodein rejects a second binding of the same type and tag unless
 * overriding is allowed.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketRepository
import com.talronor.clm.mobileapp.redemption.basket.data.BasketRestRepository
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddressImpl
import com.talronor.clm.mobileapp.redemption.basket.data.mappers.BasketItemHandler
import com.talronor.clm.mobileapp.redemption.basket.data.mappers.BasketTransactionDataHandler
import com.talronor.clm.mobileapp.redemption.basket.data.mappers.BasketTransactionForScreenHandler
import com.talronor.clm.mobileapp.redemption.basket.domain.BasketUseCase
import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketCheckoutPresenter
import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketCheckoutViewModel
import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract
import com.talronor.clm.mobileapp.redemption.processingpayment.ProcessingPaymentPresenter
import com.talronor.clm.mobileapp.redemption.lottery.data.mappers.LotteryHandler
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.RestRewardRepository
import com.talronor.clm.mobileapp.redemption.reward.data.RestRewardRepositoryImpl
import com.talronor.clm.mobileapp.redemption.reward.data.RetrofitRewardRepository
import com.talronor.clm.mobileapp.redemption.reward.data.RewardRepository
import com.talronor.clm.mobileapp.redemption.reward.data.mappers.RelatedRewardsHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.RelatedRewards
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardSearchComponentModel
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardUseCase
import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardCommentViewModel
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardDetailsViewModel
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardFilters
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardPresenter
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardSearchComponentRouteHandler
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardViewModel
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.talronor.clm.mobileapp.redemption.wishlist.data.WishlistRepository
import com.talronor.clm.mobileapp.redemption.wishlist.domain.WishlistUseCase
import com.talronor.clm.mobileapp.redemption.wishlist.presentation.WishlistPresenter
import com.talronor.clm.mobileapp.redemption.wishlist.presentation.WishlistViewModel
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Retrofit

/**
 * The Kodein module of the rewards catalogue, the wishlist and the basket, joined from the
 * per-binding factories and providers of this package. The cloud module replaces several of these
 * bindings with its own classes.
 */
val redemptionDependency = Kodein.Module {

    // Rewards list
    bind<RewardListViewModel.Observers.UpdateRewardsObserver>() with factory(UpdateRewardsObserverFactory)
    bind<RewardListViewModel.Observers.GetRewardsObserver>() with factory(GetRewardsObserverFactory)
    // The fragment's OBJECT_ID argument becomes the extra view model argument. A missing bundle, a
    // missing key or a non-String value all fall back to "" instead of throwing, unlike the
    // details and comment bindings below. For example, a list opened with OBJECT_ID "7" passes
    // "7", and one opened with no arguments passes "".
    bind<RewardContract.RewardListViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, RewardListViewModel::class.java, fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as? String ?: "")
    }
    // The caller passes the view and its fragment as one Pair. Each argument's type is inferred
    // from RewardPresenter's constructor position, so reordering parameters changes which binding
    // is looked up. The third argument comes from a Fragment-keyed factory given the same
    // fragment. The fourth comes from a factory keyed by Architecture.CustomView given the view
    // itself.
    bind<RewardContract.RewardPresenter>() with factory { dependency: Pair<RewardContract.RewardsView, Fragment> ->
        RewardPresenter(
            dependency.first,
            instance(),
            with(dependency.second).instance(),
            with<Architecture.CustomView>(dependency.first).instance()
        )
    }
    // Only the fragment is passed on; no OBJECT_ID argument is read here.
    bind<RewardContract.RewardViewModel>() with factory { fragment: Fragment -> viewModelOf(fragment, RewardViewModel::class.java) }
    // Each lookup returns a new Observable that emits one empty list and then completes.
    bind<Observable<List<RewardContract.Renderable>>>() with provider { Observable.just(emptyList<RewardContract.Renderable>()) }
    // As a tagged singleton, initFilters runs only on the first lookup. Every later lookup under
    // COMPONENT_TAG gets the same subject, so filter selections stay as long as this container
    // lives.
    bind<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>(RewardSearchComponentModel.COMPONENT_TAG) with singleton {
        instance<RewardFilters>().initFilters()
    }
    // A provider, so every lookup calls BaseFragment.newInstance again and returns a new
    // single-tab list.
    bind<RewardContract.RewardTabs>() with provider {
        RewardContract.RewardTabs(listOf(RewardContract.RewardTab(R.string.labels_cma_redemption_rewards_tab,
            BaseFragment.newInstance(R.layout.screen_rewards_list))))
    }

    // Reward details and comments
    bind<RewardContract.RewardDetailsViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, RewardDetailsViewModel::class.java, fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as RewardContract.RewardDetailsArgs)
    }
    bind<RewardContract.RewardDetailsPresenter>() with factory(RewardDetailsPresenterFactory)
    // The cast here has no `?`. Missing arguments, a missing key or a non-String value under
    // OBJECT_ID throw at lookup instead of falling back.
    bind<RewardContract.RewardCommentViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, RewardCommentViewModel::class.java, fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as String)
    }
    bind<RewardContract.RewardCommentPresenter>() with factory(RewardCommentPresenterProvider)
    bind<Observable<List<Comment>>>() with factory(RewardCommentsProvider)
    bind<Observable<List<RewardContract.RewardPartner>>>() with provider(RewardPartnersProvider)
    // The tag keeps this Completable apart from the basket's tagged Completables and from the
    // untagged Completable factory at the end of the module.
    bind<Completable>(RewardContract.UPDATE_PARTNERS_FOR_REWARDS) with provider(CompletableProvider)

    // Rewards data
    bind<RewardContract.RewardUseCase>() with provider {
        // All eight dependencies are resolved by the constructor's parameter types. Because this
        // is a provider, each lookup builds a new use case.
        RewardUseCase(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
    bind<RewardContract.RewardsRepository>() with provider {
        RewardRepository(instance(), instance(), instance(), instance(), instance())
    }
    // The Retrofit service is created only once and then shared. No Retrofit is bound in this
    // module, so the container must get one from another module, or the first lookup fails.
    bind<RetrofitRewardRepository>() with singleton { instance<Retrofit>().create(RetrofitRewardRepository::class.java) }
    bind<RestRewardRepository>() with provider { RestRewardRepositoryImpl(instance()) }
    // The default price is the text "0" with isDefaultCurrency set to true. It is emitted once per
    // lookup.
    bind<Observable<Price>>() with provider { Observable.just(Price("0", isDefaultCurrency = true)) }
    // Each lookup resolves a new use case through the binding above and calls getRewardsCategory
    // on it.
    bind<Observable<List<RewardCategory>>>() with provider { instance<RewardContract.RewardUseCase>().getRewardsCategory() }
    bind<Observable<RewardContract.CustomerName>>() with provider(CustomerNameProvider)
    bind<Observable<List<RewardContract.CustomerBalance>>>() with provider(CustomerBalancesProvider)
    bind<RewardFilters>() with provider(RewardFiltersFactory)
    // This filter provider is tagged with the same COMPONENT_TAG as the filter subject and the
    // search bindings, so a search component finds all of them by one tag.
    bind<FilterContract.FilterProvider>(RewardSearchComponentModel.COMPONENT_TAG) with provider(RewardFilterProviderFactory)
    bind<ModelHandler<Reward>>() with provider(RewardHandlerFactory)
    // inSet adds this provider to the Set<ModelAdapter> binding, and the other inSet lines below
    // do the same for theirs. The ModelHandler<T> keys can still be looked up directly.
    bind<ModelAdapter>().inSet() with provider(RewardModelHandlerProvider)
    bind<ModelHandler<RewardCategory>>() with provider(RewardCategoryHandlerFactory)
    // This delegates to the ModelHandler<RewardCategory> binding above, so both keys come from the
    // same factory.
    bind<ModelAdapter>().inSet() with provider { instance<ModelHandler<RewardCategory>>() }
    bind<ModelHandler<RelatedRewards>>() with provider { RelatedRewardsHandler() }
    bind<ModelAdapter>().inSet() with provider { instance<ModelHandler<RelatedRewards>>() }

    // Search of rewards
    bind<SearchContract.SearchComponentModel>(RewardSearchComponentModel.COMPONENT_TAG) with provider {
        // The three constructor dependencies are resolved by type and carry no tag.
        RewardSearchComponentModel(instance(), instance(), instance())
    }
    bind<SearchContract.SearchComponentRouteHandler>(RewardSearchComponentModel.COMPONENT_TAG) with provider {
        RewardSearchComponentRouteHandler(instance())
    }
    // Unlike the model and the route handler, the renderable is a factory, so its caller must pass
    // an argument.
    bind<SearchContract.SearchComponentRenderable>(RewardSearchComponentModel.COMPONENT_TAG) with factory(RewardSearchComponentRenderableFactory)

    // Wishlist
    bind<WishlistContract.WishlistPresenter>() with factory { dependency: Pair<WishlistContract.WishlistView, Fragment> ->
        WishlistPresenter(
            dependency.first,
            with(dependency.second).instance(),
            instance(),
            with<Architecture.CustomView>(dependency.first).instance()
        )
    }
    bind<WishlistContract.WishlistViewModel>() with factory { fragment: Fragment -> viewModelOf(fragment, WishlistViewModel::class.java) }
    // Builds a new wishlist use case on every lookup, as do the repository binding below and the
    // other provider bindings.
    bind<WishlistContract.WishlistUseCase>() with provider { WishlistUseCase(instance(), instance(), instance()) }
    bind<WishlistContract.WishlistRepository>() with provider { WishlistRepository(instance()) }

    // Basket checkout, summary, confirmation, promo code and comment
    bind<BasketContract.BasketCheckoutPresenter>() with factory { dependency: Pair<BasketContract.BasketCheckoutView, Fragment> ->
        BasketCheckoutPresenter(
            instance(),
            dependency.first,
            instance(),
            with(dependency.second).instance(),
            with<Architecture.CustomView>(dependency.first).instance()
        )
    }
    bind<BasketContract.BasketCheckoutViewModel>() with factory { fragment: Fragment -> viewModelOf(fragment, BasketCheckoutViewModel::class.java) }
    // From here to the comment view model, each binding is a factory and takes an argument at
    // lookup; its type is fixed by the named factory object.
    bind<BasketContract.BasketSummaryPresenter>() with factory(BasketSummaryPresenterFactory)
    bind<BasketContract.BasketSummaryViewModel>() with factory(BasketSummaryViewModelFactory)
    bind<BasketContract.BasketConfirmationPresenter>() with factory(BasketConfirmationPresenterFactory)
    bind<BasketContract.BasketConfirmationViewModel>() with factory(BasketConfirmationViewModelFactory)
    bind<BasketContract.BasketPromoCodePresenter>() with factory(BasketPromoCodePresenterProvider)
    bind<BasketContract.BasketPromoCodeViewModel>() with factory(BasketPromoCodeViewModelProvider)
    bind<BasketContract.BasketCommentPresenter>() with factory(BasketCommentPresenterProvider)
    bind<BasketContract.BasketCommentViewModel>() with factory(BasketCommentViewModelProvider)

    // Basket data
    bind<BasketContract.BasketUseCase>() with provider {
        // The fourth argument is looked up with the DELIVERY_ADRESS tag. This module binds
        // OrderAddress only under tags, so an untagged lookup of that type would not find these
        // bindings.
        BasketUseCase(instance(), instance(), instance(), instance(BasketContract.DELIVERY_ADRESS), instance())
    }
    bind<BasketContract.BasketRepository>() with provider { BasketRepository(instance(), instance(), instance(), instance()) }
    bind<BasketRestRepository>() with singleton { instance<Retrofit>().create(BasketRestRepository::class.java) }
    // Each tag has its own OrderAddressImpl singleton. Changes made through the delivery address
    // are seen by every holder of that tag and never by holders of the invoice address.
    bind<OrderAddress>(BasketContract.DELIVERY_ADRESS) with singleton { OrderAddressImpl() }
    // Each lookup wraps the same delivery singleton in a new Observable that emits once. Fields
    // changed on the address later show through that object, but the Observable does not emit
    // again.
    bind<Observable<ClmOptional<OrderAddress>>>(BasketContract.DELIVERY_ADRESS) with provider {
        Observable.just(ClmOptional.of(instance<OrderAddress>(BasketContract.DELIVERY_ADRESS)))
    }
    // This is the invoice address singleton, kept separate from the delivery address by its tag.
    bind<OrderAddress>(BasketContract.INVOICE_ADDRESS) with singleton { OrderAddressImpl() }
    bind<Observable<ClmOptional<OrderAddress>>>(BasketContract.INVOICE_ADDRESS) with provider {
        Observable.just(ClmOptional.of(instance<OrderAddress>(BasketContract.INVOICE_ADDRESS)))
    }
    // The five Completables here all have the same type. Only the tag decides which provider a
    // caller gets.
    bind<Completable>(BasketContract.UPDATE_COUPONS_FORCED) with provider(RedemptionCompletableProvider1)
    bind<Completable>(BasketContract.UPDATE_CUSTOMER_FORCED) with provider(RedemptionCompletableProvider2)
    bind<Completable>(BasketContract.UPDATE_BALANCES_FORCED) with provider(RedemptionCompletableProvider3)
    bind<Completable>(BasketContract.UPDATE_TRANSACTION_FORCED) with provider(RedemptionCompletableProvider4)
    bind<Completable>(BasketContract.UPDATE_PAYMENT_TAG) with provider(EmptyCompletableProvider)
    bind<Observable<BasketContract.ChoosePayment>>() with provider(ChoosePaymentProvider)
    // Each handler is bound under its own ModelHandler<T> key. The inSet line after it also adds
    // it to the ModelAdapter set by resolving that key.
    bind<ModelHandler<BasketItem>>() with provider { BasketItemHandler() }
    bind<ModelAdapter>().inSet() with provider { instance<ModelHandler<BasketItem>>() }
    bind<ModelHandler<BasketTransactionData>>() with provider { BasketTransactionDataHandler() }
    bind<ModelAdapter>().inSet() with provider { instance<ModelHandler<BasketTransactionData>>() }
    bind<ModelHandler<BasketContract.BasketTransactionForScreen>>() with provider { BasketTransactionForScreenHandler() }
    bind<ModelAdapter>().inSet() with provider { instance<ModelHandler<BasketContract.BasketTransactionForScreen>>() }
    bind<ModelHandler<Lottery>>() with provider { LotteryHandler() }
    bind<ModelAdapter>().inSet() with provider { instance<ModelHandler<Lottery>>() }

    // Online payment of a basket
    bind<PaymentContract.CreatePaymentPresenter>() with factory(CreatePaymentPresenterFactory)
    bind<PaymentContract.CreatePaymentViewModel>() with factory(CreatePaymentViewModelFactory)
    bind<Observable<BasketContract.BasketPayment>>() with factory(BasketPaymentFactory)
    bind<PaymentContract.ProcessingPaymentViewModel>() with factory(ProcessingPaymentViewModelFactory)
    bind<ProcessingPaymentPresenter>() with factory(ProcessingPaymentPresenterFactory)
    // This is the only Single<String> binding. It is a factory, so callers must pass its argument.
    bind<Single<String>>() with factory(PairKeyedStringFactory)
    bind<Observable<Pair<String, String>>>() with provider(PairProvider)
    // This untagged Completable factory does not clash with the tagged Completables above. Kodein
    // keys each binding by its type, its tag and its argument type.
    bind<Completable>() with factory(CompletableFactory)
}
