/*
 * Registers, in a single Kodein builder block, how the redemption screens get their view models,
 * adapters, argument handlers, action creators, repositories and Redux stores. Fragment-scoped
 * objects use factory bindings that take the Fragment, its argument Bundle, a listener or
 * settings, so each call builds a new object from that input. Stateless helpers use provider
 * bindings, so every retrieval gets a fresh instance. Stores and the reward search model are
 * singletons. Each store is also put into a shared set of ReduxStore, and several interfaces have
 * more than one binding, told apart by a tag constant.
 */
package com.talronor.clm.mobileapp.redemption

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardSearchComponentModel
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.bindings.inSet
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

/**
 * The block does nothing until it is applied to a Kodein.Builder. Bindings resolve lazily, so the
 * order of declarations here does not matter. Every instance() call is resolved by the parameter
 * type the constructor expects, and Kodein throws at retrieval time when the container holds no
 * binding for that type and tag.
 */
internal val redemptionDependency: Kodein.Builder.() -> Unit = {
    bind<RedemptionSetup.RedemptionViewModelFactory>() with factory { fragment: Fragment ->
        RedemptionViewModelFactoryImpl(
                fragment,
                factory<Bundle?, FragmentArgumentHandler<RedemptionContract.Arguments>>()(null)
        )
    }

    bind<RedemptionSetup.RebateViewModelFactory>() with factory { fragment: Fragment ->
        RebateViewModelFactoryImpl(
                fragment,
                factory<Bundle?, FragmentArgumentHandler<RebateContract.Arguments>>()(null)
        )
    }

    bind<RedemptionContract.ViewModel>() with factory { fragment: Fragment ->
        RedemptionViewModel(
                instance(),
                factory<Bundle?, FragmentArgumentHandler<RedemptionContract.Arguments>>()(fragment.arguments),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(BasketContract.UPDATE_PAYMENT_TAG),
                instance()
        )
    }

    bind<RebateContract.ViewModel>() with factory { fragment: Fragment ->
        RebateViewModel(
                instance(),
                factory<Bundle?, FragmentArgumentHandler<RebateContract.Arguments>>()(fragment.arguments),
                instance(),
                instance(),
                instance()
        )
    }

    bind<FragmentArgumentHandler<RedemptionContract.Arguments>>() with factory { bundle: Bundle? ->
        FragmentRedemptionArgumentHandlerImpl(bundle)
    }

    bind<FragmentArgumentHandler<RebateContract.Arguments>>() with factory { bundle: Bundle? ->
        FragmentRebateArgumentHandlerImpl(bundle)
    }

    bind<BasketViewModelFactory>() with factory { fragment: Fragment ->
        BasketViewModelFactoryImpl(
            fragment,
            factory<Bundle?, FragmentArgumentHandler<BasketArgs>>()(fragment.arguments),
            instance()
        )
    }

    bind<PaypalContract.ViewModel>() with factory { fragment: Fragment ->
        PaypalViewModel(
            instance(),
            factory<Bundle?, FragmentArgumentHandler<PaypalContract.Arguments>>()(fragment.arguments),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(BasketContract.UPDATE_BALANCES_FORCED),
            instance(BasketContract.SELECT_PAYMENT_METHOD),
            instance()
        )
    }

    bind<FragmentArgumentHandler<PaypalContract.Arguments>>() with factory { bundle: Bundle? ->
        FragmentPaypalArgumentHandlerImpl(bundle)
    }

    bind<PaypalSetup.ViewModelFactory>() with factory { basketArgs: BasketArgs ->
        PaypalViewModelFactoryImpl(basketArgs)
    }

    bind<RedemptionContract.RedemptionBasketBarListener>() with provider {
          // A provider binding, so each injection point gets its own listener, with its three
          // dependencies resolved by type.
          RedemptionBasketBarListenerImpl(instance(), instance(), instance())
    }

    bind<DeliveryMethodsContract.PrepareAdapter>() with provider {
        // Built anew on every retrieval from one dependency resolved by type.
        DeliveryMethodAdapterPrepareImpl(instance())
    }

    bind<DeliveryMethodsCallback>() with provider {
        // Each retrieval creates a new callback, so callers holding different instances share no
        // state through this object.
        DeliveryMethodAdapterCallbackImpl(
            instance(),
            instance()
        )
    }

    bind<RedemptionStateActionListener>() with provider {
        // An anonymous object with no overrides, so every member falls back to the interface's
        // default behaviour, and each retrieval returns a distinct object.
        object : RedemptionStateActionListener {}
    }

    bind<PaypalStateActionListener>() with provider {
        // Same pattern as the redemption listener above: only the interface defaults, with a new
        // object per retrieval.
        object : PaypalStateActionListener {}
    }

    bind<BasketContract.ViewModel>() with factory { activity: GenericActivity ->
        RedemptionBasketViewModel(
            store = instance(),
            logger = instance(),
            activity = activity,
            adapter = instance(),
            redemptionSetup = instance(),
            gson = instance(),
            currencyConverter = instance(),
            validateRequestFactory = instance(),
            utils = instance()
        )
    }

    bind<BasketContract.Adapter>() with factory {
        // The caller passes in the bar listener as the factory argument, and it is handed through
        // unchanged. The other four dependencies come from the container.
        listener: BasketContract.BasketBarListener ->
        RedemptionBasketAdapterImpl(
            instance(),
            instance(),
            listener,
            instance(),
            instance()
        )
    }

    bind<BasketBarArgumentsWatchDog>() with provider {
        // It has no dependencies and uses a provider, so the Validate binding below receives a
        // fresh watchdog each time it is built.
        BasketBarArgumentsWatchDogImpl()
    }

    bind<ValidateRequestFactory>() with provider {
        // Every retrieval creates a new request factory around one dependency resolved by type.
        ValidateRequestFactoryImpl(
            instance()
        )
    }

    bind<BasketListAdapterFactory>() with factory { type: BasketAdapterType ->
        BasketListAdapterFactoryImpl(type, instance())
    }

    bind<DeliveryMethodsAdapter>() with factory { listener: DeliveryMethodsCallback ->
        DeliveryMethodsAdapterImpl(
            context = instance(),
            picasso = instance(),
            callback = listener,
            logger = instance(),
            dateFormat = null
        )
    }

    bind<DeliveryMethodsContract.ViewModel>() with factory { fragment: Fragment ->
        DeliveryMethodsViewModel(
            instance<DeliveryMethodsContract.Store>(),
            instance<DeliveryMethodsAdapter>(),
            instance(),
            instance(),
            instance(),
            instance(BasketContract.UPDATE_BALANCES_FORCED),
            null,
            factory<Bundle?, FragmentArgumentHandler<DeliveryMethodsContract.Arguments>>()(fragment.arguments),
            instance(),
            instance()
        )
    }

    bind<FragmentArgumentHandler<DeliveryMethodsContract.Arguments>>() with factory { bundle: Bundle? ->
        FragmentDeliveryMethodsArgumentHandlerImpl(bundle)
    }

    bind<RewardSearchComponentModel.ListAdapter>() with factory { rewardSearchStore: RewardSearchComponentModel ->
        FilterAdapter(
            instance(),
            instance(),
            null
        ).also {
            // The adapter is subscribed to the given model before the factory returns it, because
            // also yields the adapter itself. The subscription key is the class's simple name, so
            // every adapter this factory builds subscribes under the same string. The !! cannot
            // fail, since a named class always has a simple name.
            rewardSearchStore.subscribe(FilterAdapter::class.simpleName!!, it)
        }
    }

    bind<DeliveryBarListener>() with factory { callback: DeliveryMethodsCallback ->
        DeliveryBarListenerImpl(callback)
    }

    bind<FragmentArgumentHandler<BasketArgs>>() with factory { bundle: Bundle? ->
        FragmentBasketArgumentHandlerImpl(bundle)
    }

    bind<PaymentSetup.ViewModelFactory>() with factory { settings: BasketContract.Companion.RedemptionRewardSettings ->
        val paymentSettings = settings.paymentSettings
        // Because this when is used as an expression without an else branch, it must cover every
        // PaymentType, so a new payment type without a branch fails to compile. The full settings
        // object, not only paymentSettings, goes to the chosen factory.
        val factory: PaymentSetup.ViewModelFactory = when (paymentSettings.paymentType) {
            // For example, settings whose paymentSettings.paymentType is COINS produce a
            // CoinsPaymentViewModelFactory wrapping those same settings.
            PaymentRequestFactory.PaymentType.COINS -> CoinsPaymentViewModelFactory(settings)
            PaymentRequestFactory.PaymentType.AUTHORIZE_NET -> {
                AuthorizeNetPaymentViewModelFactory(settings)
            }
            // A PAYPAL payment type selects the PayPal-specific view model factory.
            PaymentRequestFactory.PaymentType.PAYPAL -> PaypalPaymentViewModelFactory(settings)
        }
        // The declared type of factory makes all three branches the common interface, and that
        // value becomes the factory binding's result.
        factory
    }

    bind<BasketContract.ViewModel.Validate>() with provider {
        // The nested BasketViewModel.Validate class is bound here, not a RedemptionBasketViewModel
        // member. Its six dependencies resolve by type, and its watchdog is always a new
        // BasketBarArgumentsWatchDogImpl because that binding is a provider.
        BasketViewModel.Validate(
            setup = instance(),
            utils = instance(),
            validateRequestFactory = instance(),
            actionCreator = instance(),
            appActionCreator = instance(),
            watchdog = instance()
        )
    }

    bind<BasketContract.ViewModel.Payment>() with provider {
        // A RedemptionBasketViewModel nested class serves as the basket's Payment view model.
        RedemptionBasketViewModel.PaymentSettings(instance())
    }

    bind<BasketContract.AddressViewModel>(BasketContract.DELIVERY_ADRESS) with provider {
        // The tag is both the binding key and a constructor argument, so the view model knows it
        // handles the delivery address. A retrieval only matches if it asks for this tag, not for
        // an untagged instance.
        BasketAddressViewModel(instance(), BasketContract.DELIVERY_ADRESS)
    }

    bind<BasketContract.AddressValidator>(BasketContract.DELIVERY_ADRESS) with provider {
        // The delivery and invoice validators share one implementation but are separate tagged
        // bindings, so each tag gets its own instance.
        AddressValidatorImpl(instance())
    }

    bind<BasketContract.AddressViewModel>(BasketContract.INVOICE_ADDRESS) with provider {
        // The same class as the delivery binding, told apart only by the INVOICE_ADDRESS tag
        // passed into it.
        BasketAddressViewModel(instance(), BasketContract.INVOICE_ADDRESS)
    }

    bind<BasketContract.AddressValidator>(BasketContract.INVOICE_ADDRESS) with provider {
        // The invoice counterpart of the delivery validator binding above.
        AddressValidatorImpl(instance())
    }

    bind<BasketContract.ViewModel.Preferences>() with provider {
        // Bound to the basket's Preferences interface using a RedemptionBasketViewModel nested
        // class.
        RedemptionBasketViewModel.Preferences(instance())
    }

    bind<RedemptionContract.ViewModel.Preferences>() with provider {
        // Takes no dependencies, and a new object is created per retrieval.
        RedemptionViewModels.Preferences()
    }

    bind<RewardSearchComponentModel.SearchRequestFactory>(RewardSearchComponentModel.COMPONENT_TAG) with provider {
        // This tagged binding, like the state and filter utilities below, is requested by the
        // reward search model through instance(COMPONENT_TAG).
        RewardsSearchRequestFactory()
    }

    bind<RewardSearchState>(RewardSearchComponentModel.COMPONENT_TAG) with provider {
        // The initial search state. It starts with an empty rewards list, the virtual basket
        // redeem type and paging at queryPage 0, with both onlyMobile and searchFromList false. As
        // a provider it is rebuilt per retrieval, so the singleton search model keeps the copy it
        // received when first created.
        RewardSearchState(
            null, searchFromList = false,
            rewardsList = listOf(),
            onlyMobile = false,
            redeemType = BasketRedeemType.VIRTUAL_BASKET,
            pagingState = SearchPagingRequestData(queryPage = 0),
            redemptionSearchBarValues = null
        )
    }

    bind<RewardSearchComponentModel.ListAdapter>(RewardSearchComponentModel.COMPONENT_TAG) with factory {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // factory may only be called on an attached fragment.
        fragment: Fragment ->
        RewardsListAdapter(
            fragment.requireContext(),
            instance(),
            instance()
        )
    }

    bind<BasketContract.UpdateActionCreator>(BasketContract.UPDATE_COUPONS_FORCED) with provider {
        // The tagged UpdateActionCreator bindings let consumers pick a specific basket update by
        // tag, for example UPDATE_BALANCES_FORCED in the PayPal and delivery view models.
        BasketUpdateCouponsActionCreator(instance())
    }

    bind<BasketContract.UpdateActionCreator>(BasketContract.UPDATE_CUSTOMER_FORCED) with provider {
        // Selected by the UPDATE_CUSTOMER_FORCED tag, and built from one dependency.
        BasketUpdateCustomerActionCreator(instance())
    }

    bind<BasketContract.UpdateActionCreator>(BasketContract.UPDATE_BALANCES_FORCED) with provider {
        // The second constructor argument is passed as null, and the one dependency is resolved by
        // type.
        BasketUpdateBalanceActionCreator(
            instance(),
            null
        )
    }

    bind<BasketContract.UpdateActionCreator>(BasketContract.UPDATE_PAYMENT_TAG) with provider {
        // This is the creator that the redemption and payment view models request by
        // UPDATE_PAYMENT_TAG.
        BasketUpdatePaymentActionCreator(instance())
    }

    bind<ActionCreator.BasketSpecificActions>() with provider {
        // No dependencies, with a new object per retrieval.
        ActionCreator.BasketSpecificActions()
    }

    bind<RedemptionContract.ViewModel.Favorites>() with provider {
        // The favorites and compare view models each take one dependency and are rebuilt on every
        // retrieval.
        RedemptionViewModels.Favorites(instance())
    }

    bind<RedemptionContract.ViewModel.Compare>() with provider {
        // A new compare view model is built per injection.
        RedemptionViewModels.Compare(instance())
    }

    bind<FilterUtils>(RewardSearchComponentModel.COMPONENT_TAG) with provider {
        // Tagged with COMPONENT_TAG so that it can be one of the tagged dependencies of the reward
        // search model.
        FilterUtilsImpl(
            instance(),
            instance(),
            instance()
        )
    }

    // Every store is bound on its own and also added to the shared set of stores
    bind<RedemptionContract.Store>() with singleton {
        // The six repositories are passed by name into the module state, and the singleton means
        // the whole container shares this one store.
        RedemptionContract.Store(
            RedemptionContract.Companion.RedemptionModuleState(redemptionFiltersRepository = instance(), redemptionSortingsRepository = instance(), redemptionRewardsRepository = instance(),
                redemptionSearchRepository = instance(), compareProductsRepository = instance(), redemptionDeliveryMethodsRepository = instance())
        )
    }
    bind<ReduxStore>().inSet() with singleton {
        // The set entry fetches the typed singleton rather than building a second Store. That way
        // anything injecting Set<ReduxStore> sees the same object, and the same state, as code
        // injecting RedemptionContract.Store.
        instance<RedemptionContract.Store>()
    }

    bind<RebateContract.Store>() with singleton {
        // The rebate store is a single shared instance whose module state takes one dependency.
        RebateContract.Store(RebateContract.Companion.RebateModuleState(instance()))
    }
    bind<ReduxStore>().inSet() with singleton {
        // The same delegation pattern, so the set holds the existing rebate store.
        instance<RebateContract.Store>()
    }

    bind<BasketContract.Store>() with singleton {
        // The basket store is one shared instance built around one dependency.
        BasketContract.Store(BasketContract.Companion.BasketModuleState(instance()))
    }
    bind<ReduxStore>().inSet() with singleton {
        // Adds the existing basket singleton to the store set.
        instance<BasketContract.Store>()
    }

    bind<PaypalContract.Store>() with singleton {
        // The PayPal module state takes two dependencies resolved by type.
        PaypalContract.Store(PaypalContract.Companion.PaypalModuleState(instance(), instance()))
    }
    bind<ReduxStore>().inSet() with singleton {
        // The set entry is the same PayPal store instance.
        instance<PaypalContract.Store>()
    }

    bind<DeliveryMethodsContract.Store>() with singleton {
        // The delivery methods store is shared for the container's lifetime.
        DeliveryMethodsContract.Store(
            DeliveryMethodsContract.Companion.DeliveryMethodModuleState(instance())
        )
    }
    bind<ReduxStore>().inSet() with singleton {
        // Adds the existing delivery methods store to the set.
        instance<DeliveryMethodsContract.Store>()
    }

    bind<PaymentContract.Store>() with singleton {
        // The payment store is a single shared instance.
        PaymentContract.Store(PaymentContract.Companion.PaymentModuleState(instance()))
    }
    bind<ReduxStore>().inSet() with singleton {
        // The set entry reuses the payment store singleton.
        instance<PaymentContract.Store>()
    }

    bind<PartnerState>() with singleton {
        // PartnerState joins the store set below, so it has to be a ReduxStore subtype.
        PartnerState(
            instance()
        )
    }
    bind<ReduxStore>().inSet() with singleton {
        // Registers the one PartnerState instance in the shared store set.
        instance<PartnerState>()
    }

    bind<AccountBalanceResponseAdapter>() with provider {
        // A new adapter is built for each retrieval, with gson passed by name.
        AccountBalanceResponseAdapter(
            gson = instance()
        )
    }

    bind<RewardSearchComponentModel>(RewardSearchComponentModel.COMPONENT_TAG) with singleton {
        // The repository binding is a provider, so this singleton captures one repository at its
        // first creation and keeps using it.
        val rewardSearchRepository = instance<RewardSearchRepository>()
        // The two tagged instance calls resolve, by the constructor's parameter types, among the
        // COMPONENT_TAG bindings above.
        RewardSearchComponentModel(
            rewardSearchRepository,
            instance(RewardSearchComponentModel.COMPONENT_TAG),
            instance(RewardSearchComponentModel.COMPONENT_TAG),
            instance(),
            instance()
        )
    }

    bind<ProductAssociationsAdapter>() with provider {
        // Built per retrieval from gson and logger, both passed by name.
        ProductAssociationsAdapterImpl(
                gson = instance(),
                logger = instance()
        )
    }

    bind<PaymentContract.ViewModel>(BasketContract.PAYMENT_CREATE) with factory { fragment: Fragment ->
        CreatePaymentViewModel(
            instance(),
            factory<Bundle?, FragmentArgumentHandler<PaymentContract.Arguments>>()(fragment.arguments),
            instance()
        )
    }

    bind<BasketContract.UpdateActionCreator>(BasketContract.SELECT_PAYMENT_METHOD) with provider {
        // This is the creator the PayPal view model requests by SELECT_PAYMENT_METHOD.
        BasketSelectPaymentMethodActionCreator(instance())
    }

    bind<BasketContract.UpdateActionCreator>(BasketContract.UPDATE_TRANSACTION_FORCED) with provider {
        // Retrieved by the UPDATE_TRANSACTION_FORCED tag, and built from one dependency.
        BasketUpdateTransactionActionCreator(instance())
    }

    bind<FragmentArgumentHandler<PaymentContract.Arguments>>() with factory { bundle: Bundle? ->
        FragmentPaymentArgumentHandlerImpl(bundle)
    }

    bind<PaymentContract.PaymentRequest>(BasketContract.BASKET_PAYMENT_GET) with factory { basketId: String ->
        GetBasketPaymentRequest(basketId, instance())
    }

    bind<PaymentContract.PaymentRequest>(BasketContract.BASKET_PAYMENT_STATUS) with factory { basketId: String ->
        BasketPaymentStatusRequest(basketId, instance())
    }

    bind<PaymentContract.ViewModel>(PaymentContract.TAG) with factory { fragment: Fragment ->
        PaymentViewModel(
            instance(),
            factory<Bundle?, FragmentArgumentHandler<PaymentContract.Arguments>>()(fragment.arguments),
            instance(),
            instance(BasketContract.UPDATE_PAYMENT_TAG)
        )
    }

    bind<PaymentContract.Adapter>() with factory { listener: PaymentContract.Listener ->
        PaymentAdapterImpl(
            instance(),
            listener
        )
    }

    bind<RedemptionContract.Companion.ReducePointsLimit>() with factory { _:String ->
        RedemptionContract.Companion.ReducePointsLimit()
    }

    bind<RedemptionContract.Adapter>() with factory { fragment: Fragment ->
        RedemptionAdapterImpl(
            fragment.requireContext(),
            instance()
        )
    }

    bind<RebateContract.Adapter>() with factory { fragment: Fragment ->
        RebateAdapterImpl(
            fragment.requireContext(),
            instance()
        )
    }

    bind<PartnersForRewardsAdapter>() with factory { fragment: Fragment ->
        PartnersForRewardsAdapterImpl(
            fragment.requireContext(),
            instance()
        )
    }

    bind<BasketContract.UpdateActionCreator>("UPDATE_PARTNERS_FOR_REWARDS") with provider {
        // The tag is a string literal rather than a BasketContract constant, so retrieval must use
        // exactly the same text.
        UpdatePartnersForRewardsActionCreator(instance())
    }

    bind<RewardSearchRepository>() with provider {
        // A new repository is created per retrieval, with all dependencies named and
        // partnerAdapter passed as null.
        RewardSearchRepository(
            api = instance(),
            gson = instance(),
            sessionRequestAdapter = instance(),
            responseBodyAdapter = instance(),
            paymentsAdapter = instance(),
            logger = instance(),
            criteriaAdapter = instance(),
            partnerAdapter = null
        )
    }
}
