/*
 * Declares the cloud client's Kodein module and the type references and builders that
 * CloudDependencyLambda reads for each binding. Kodein.Module only stores its builder, so the
 * groups below are read when a container imports cloudDependency. Each group is one of four kinds.
 * Singletons are kept per container and built on first lookup. Providers are rebuilt on every
 * lookup. Factories are built per call from an argument, and the argument's type is part of the
 * binding's key. Model adapter set elements often resolve an already bound ModelHandler, so both
 * paths reach one singleton. All of these are top-level vals, set in textual order when this
 * file's class loads.
 */
package com.talronor.clm.mobile.cloud

import androidx.compose.ui.ExperimentalComposeUiApi
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talronor.clm.mobile.cloud.avatar.CloudAvatarContract
import com.talronor.clm.mobile.cloud.avatar.data.CloudAvatarRestRepository
import com.talronor.clm.mobile.cloud.balance.CloudPointDetailsContract
import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalanceWrapper
import com.talronor.clm.mobile.cloud.communication.CloudMessagesRetrofitRepository
import com.talronor.clm.mobile.cloud.core.CloudParametersRestRepository
import com.talronor.clm.mobile.cloud.core.CloudWrapperAttributesHandler
import com.talronor.clm.mobile.cloud.core.CloudWrapperDictionary
import com.talronor.clm.mobile.cloud.core.CloudWrapperListDictionariesHandler
import com.talronor.clm.mobile.cloud.core.CloudWrapperListLocationHandler
import com.talronor.clm.mobile.cloud.core.CloudWrapperListPartnerHandler
import com.talronor.clm.mobile.cloud.core.CloudWrapperMemberAttributesHandler
import com.talronor.clm.mobile.cloud.core.WrapperAttributes
import com.talronor.clm.mobile.cloud.core.WrapperColorPalette
import com.talronor.clm.mobile.cloud.core.WrapperListContentModel
import com.talronor.clm.mobile.cloud.core.WrapperListDictionaryType
import com.talronor.clm.mobile.cloud.core.WrapperListLanguage
import com.talronor.clm.mobile.cloud.core.WrapperListLocation
import com.talronor.clm.mobile.cloud.core.WrapperListPartner
import com.talronor.clm.mobile.cloud.core.WrapperListReward
import com.talronor.clm.mobile.cloud.core.WrapperListTransactionType
import com.talronor.clm.mobile.cloud.core.WrapperMemberAttributes
import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobile.cloud.data.model.CloudSupplier
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobile.cloud.location.data.CloudLocationRestRepository
import com.talronor.clm.mobile.cloud.member.CloudMemberContract
import com.talronor.clm.mobile.cloud.member.data.CloudTierRestRepository
import com.talronor.clm.mobile.cloud.offer.CloudOfferContract
import com.talronor.clm.mobile.cloud.parameters.CloudAttributes
import com.talronor.clm.mobile.cloud.parameters.model.CloudAttributeModelHandler
import com.talronor.clm.mobile.cloud.partner.CloudPartnerRestRepository
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketRestRepository
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobile.cloud.transaction.CloudTransactionContract
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionType
import com.talronor.clm.mobileapp.communication.data.CommunicationRepository
import com.talronor.clm.mobileapp.communication.domain.CommunicationUseCase
import com.talronor.clm.mobileapp.communication.presentation.MessageBoardRenderable
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.core.data.model.ShortcutData
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.presentation.settings.SettingsContract
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.partner.data.Partner
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.talronor.clm.mobileapp.transaction.presentation.TransactionFilter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable
import java.lang.ref.WeakReference

/**
 * The cloud module's bindings: CloudDependencyLambda applies them, with the numbered names below.
 * Declared before cloudDependency, which reads it while this file is initialised.
 */
internal val cloudDependencyBindings: Kodein.Builder.() -> Unit = CloudDependencyLambda

/**
 * Dependency injection bindings for the Cloud client.
 */

@ExperimentalComposeUiApi
val cloudDependency = Kodein.Module(init = cloudDependencyBindings)

// Model handlers that nothing else builds or adds to the ModelAdapter set.
/** Builds a new CloudAttributeModelHandler on each call; it needs nothing from the container. */
internal val cloudAttributeModelHandlerBinding: NoArgBindingKodein.() -> CloudAttributeModelHandler = { CloudAttributeModelHandler() }

/** Resolves the untagged ModelHandler<CloudAttributes>, so the adapter set and direct lookups share it. */
internal val cloudAttributesModelHandlerBinding: NoArgBindingKodein.() -> ModelHandler<CloudAttributes> = { instance() }

/** Resolves the untagged ModelHandler<CloudTransactionType>, so the adapter set and direct lookups share it. */
internal val cloudTransactionTypeModelHandlerBinding: NoArgBindingKodein.() -> ModelHandler<CloudTransactionType> = { instance() }

/** Builds a new CloudWrapperAttributesHandler on each call; it needs nothing from the container. */
internal val cloudWrapperAttributesHandlerBinding: NoArgBindingKodein.() -> CloudWrapperAttributesHandler = { CloudWrapperAttributesHandler() }

/** Resolves the untagged ModelHandler<CloudWrapperDictionary>, so the adapter set and direct lookups share it. */
internal val cloudWrapperDictionaryModelHandlerBinding: NoArgBindingKodein.() -> ModelHandler<CloudWrapperDictionary> = { instance() }

/** Builds a new CloudWrapperListDictionariesHandler on each call; it needs nothing from the container. */
internal val cloudWrapperListDictionariesHandlerBinding: NoArgBindingKodein.() -> CloudWrapperListDictionariesHandler = { CloudWrapperListDictionariesHandler() }

/** Builds a new CloudWrapperListLocationHandler on each call; it needs nothing from the container. */
internal val cloudWrapperListLocationHandlerBinding: NoArgBindingKodein.() -> CloudWrapperListLocationHandler = { CloudWrapperListLocationHandler() }

/** Builds a new CloudWrapperListPartnerHandler on each call; it needs nothing from the container. */
internal val cloudWrapperListPartnerHandlerBinding: NoArgBindingKodein.() -> CloudWrapperListPartnerHandler = { CloudWrapperListPartnerHandler() }

/** Builds a new CloudWrapperMemberAttributesHandler on each call; it needs nothing from the container. */
internal val cloudWrapperMemberAttributesHandlerBinding: NoArgBindingKodein.() -> CloudWrapperMemberAttributesHandler = { CloudWrapperMemberAttributesHandler() }

/** Resolves the untagged ModelHandler<WrapperListDictionaryType>, so the adapter set and direct lookups share it. */
internal val wrapperListDictionaryTypeModelHandlerBinding: NoArgBindingKodein.() -> ModelHandler<WrapperListDictionaryType> = { instance() }

/** Resolves the untagged ModelHandler<WrapperListLocation>, so the adapter set and direct lookups share it. */
internal val wrapperListLocationModelHandlerBinding: NoArgBindingKodein.() -> ModelHandler<WrapperListLocation> = { instance() }

/** Resolves the untagged ModelHandler<WrapperListPartner>, so the adapter set and direct lookups share it. */
internal val wrapperListPartnerModelHandlerBinding: NoArgBindingKodein.() -> ModelHandler<WrapperListPartner> = { instance() }

/** Resolves the untagged ModelHandler<WrapperMemberAttributes>, so the adapter set and direct lookups share it. */
internal val wrapperMemberAttributesModelHandlerBinding: NoArgBindingKodein.() -> ModelHandler<WrapperMemberAttributes> = { instance() }

// The numbered names CloudDependencyLambda binds with, one group per binding in its order: the bound
// type, the created type (a factory's argument type first, a set element's set type after the bound
// type) and the piece that builds the value. A type that no piece captures is an anonymous TypeReference.
internal val bindDefaultType1 = CloudNavigatorTypeReference()
/**
 * Singleton: cloudNavigatorBinding's BaseNavigator is made on the first lookup and then handed to
 * every later caller, so all callers share one navigator.
 */
internal val singletonType1 = CloudNavigatorTypeReference()
/**
 * Reading another file's top-level val first initialises that file's class, so this copy holds the
 * finished lambda and not an unset value.
 */
internal val cloudDependencyLambda1 = cloudNavigatorBinding

/**
 * Bound as NavigatorTypeRef2's type but created as NavigatorTypeRef's type. Lookups of the bound
 * type receive the created value, so the created type must stay assignable to the bound one if
 * either changes.
 */
internal val bindDefaultType2 = NavigatorTypeRef2()
internal val singletonType2 = NavigatorTypeRef()
/**
 * Function reference to NavigatorBinding's invoke; the singleton calls it once, on first lookup,
 * and keeps the result.
 */
internal val cloudDependencyLambda2 = NavigatorBinding::invoke

/**
 * Two separate MoshiTypeRef objects supply the bound and created type. A TypeReference only
 * captures a type, so two instances of one class describe the same binding key.
 */
internal val bindDefaultType3 = MoshiTypeRef()
internal val singletonType3 = MoshiTypeRef()
/**
 * MoshiBinding runs once per container, and every later lookup shares the value it returned.
 */
internal val cloudDependencyLambda3 = MoshiBinding

/**
 * Instance group: there is no builder name here, so nothing is rebuilt per lookup and the bound
 * value is fixed when CloudDependencyLambda applies the group.
 */
internal val bindDefaultType4 = RestConfigurationTypeRef()
internal val instanceType1 = RestConfigurationToken()

/**
 * Each name series counts on its own. This fifth bind type pairs with singletonType4 and
 * cloudDependencyLambda4, because the instance group above uses neither a singleton nor a builder
 * name.
 */
internal val bindDefaultType5 = OkHttpClientType()
internal val singletonType4 = OkHttpClientTypeRef()
/**
 * Singleton: OkHttpClientFactory's result is built once per container and shared by every lookup.
 */
internal val cloudDependencyLambda4 = OkHttpClientFactory

/**
 * One RealmConfigurationType class supplies both the bound and the created type, and
 * CloudRealmConfigurationProvider runs only on the first lookup.
 */
internal val bindDefaultType6 = RealmConfigurationType()
internal val singletonType5 = RealmConfigurationType()
internal val cloudDependencyLambda5 = CloudRealmConfigurationProvider

/**
 * Factory keyed by ContextType's type: each call must pass such an argument, and the value is
 * built anew for it rather than cached.
 */
internal val bindDefaultType7 = ImageRendererTypeReference()
internal val factoryType1 = ContextType()
internal val factoryType2 = ImageRendererRef()
/**
 * Function reference to CloudImageRendererContextFactory's invoke; it takes the factory argument
 * and returns a value of ImageRendererRef's type.
 */
internal val cloudDependencyLambda6 = CloudImageRendererContextFactory::invoke

/**
 * Provider: CloudHeaderInterceptorProvider runs on every lookup, and the container keeps none of
 * its results.
 */
internal val bindDefaultType8 = HeaderInterceptorTypeRef()
internal val providerType1 = HeaderInterceptorTypeRef()
internal val cloudDependencyLambda7 = CloudHeaderInterceptorProvider

/**
 * Provider: each lookup calls ScannerPresenterBinding again, so callers never share a value
 * through the container.
 */
internal val bindDefaultType9 = ScannerPresenterTypeRef()
internal val providerType2 = ScannerPresenterTypeRef()
internal val cloudDependencyLambda8 = ScannerPresenterBinding

/**
 * Singleton bound as CloudRepositoryType's type but created as CloudRepositoryTypeRef's type; it
 * is built once, on first lookup.
 */
internal val bindDefaultType10 = CloudRepositoryType()
internal val singletonType6 = CloudRepositoryTypeRef()
internal val cloudDependencyLambda9 = CloudRepositoryProvider

/**
 * Provider around observedOrderAddressBinding: each lookup resolves the address repository again
 * and builds a new mapped Observable, so separate lookups give separate chains.
 */
internal val bindType1 = OrderAddressOptionalObservableTypeRef()
internal val providerType3 = OrderAddressOptionalObservableTypeRef()
internal val cloudDependencyLambda10 = observedOrderAddressBinding

/**
 * Each object expression makes a new TypeReference subclass, but both capture OrderAddress. Kodein
 * compares only the captured type, so these two name one type.
 */
internal val bindType2 = object : TypeReference<OrderAddress>() {}
internal val singletonType7 = object : TypeReference<OrderAddress>() {}
/**
 * Singleton: the OrderAddress that CloudOrderAddressBinding builds first is kept for the
 * container's lifetime and never rebuilt.
 */
internal val cloudDependencyLambda11 = CloudOrderAddressBinding

/**
 * Same bound type as the bindType1 group. Kodein keys a binding by bound type, argument type and
 * tag, so these two providers can coexist only if CloudDependencyLambda gives them different tags
 * or allows an override.
 */
internal val bindType3 = OrderAddressOptionalObservableTypeRef()
internal val providerType4 = OrderAddressOptionalObservableTypeRef()
internal val cloudDependencyLambda12 = OrderAddressProviderBinding

/**
 * Same OrderAddress bound type as the bindType2 group, so the same keying rule decides which of
 * the two singletons answers a lookup.
 */
internal val bindType4 = object : TypeReference<OrderAddress>() {}
internal val singletonType8 = object : TypeReference<OrderAddress>() {}
internal val cloudDependencyLambda13 = CloudInvoiceOrderAddressBinding

/**
 * Provider of List<ShortcutData>: ShortcutsBinding::invoke runs per lookup, and the container
 * holds no list between calls.
 */
internal val bindDefaultType11 = object : TypeReference<List<ShortcutData>>() {}
internal val providerType5 = object : TypeReference<List<ShortcutData>>() {}
internal val cloudDependencyLambda14 = ShortcutsBinding::invoke

/**
 * ImageRendererTypeReference's type is bound again, as in the bindDefaultType7 group, but as a
 * factory over FragmentType's argument. The argument type is part of the key, so both factories
 * can stand when FragmentType and ContextType capture different types.
 */
internal val bindDefaultType12 = ImageRendererTypeReference()
internal val factoryType3 = FragmentType()
internal val factoryType4 = ImageRendererTypeReference()
internal val cloudDependencyLambda15 = CloudImageRendererFactory::invoke

/**
 * Provider: CustomerDetailsTabsBinding is called again on every lookup.
 */
internal val bindDefaultType13 = CustomerDetailsTabsTypeRef()
internal val providerType6 = CustomerDetailsTabsTypeRef()
internal val cloudDependencyLambda16 = CustomerDetailsTabsBinding

/**
 * Singleton bound as RouterType's type and created as RouterTypeRef's type; all lookups share the
 * one value CloudRouterProvider returns.
 */
internal val bindDefaultType14 = RouterType()
internal val singletonType9 = RouterTypeRef()
internal val cloudDependencyLambda17 = CloudRouterProvider

/**
 * Singleton: CommunicationModuleProvider runs once per container.
 */
internal val bindDefaultType15 = CommunicationModuleType()
internal val singletonType10 = CommunicationModuleType()
internal val cloudDependencyLambda18 = CommunicationModuleProvider

/**
 * Provider of ObservablePrice's type: each lookup gets whatever MainBalancePriceProvider returns
 * at that moment.
 */
internal val bindDefaultType16 = ObservablePrice()
internal val providerType7 = ObservablePrice()
internal val cloudDependencyLambda19 = MainBalancePriceProvider

/**
 * Provider of Observable<List<RewardCategory>> with nothing cached, so each lookup calls
 * RewardCategoriesProvider again.
 */
internal val bindDefaultType17 = object : TypeReference<Observable<List<RewardCategory>>>() {}
internal val providerType8 = object : TypeReference<Observable<List<RewardCategory>>>() {}
internal val cloudDependencyLambda20 = RewardCategoriesProvider

/**
 * The bindType5, 6, 9, 10, 14 and 15 groups all bind MaybeAnyTypeRef's type as providers with no
 * argument. Only tags or an override setting in CloudDependencyLambda keep them apart.
 */
internal val bindType5 = MaybeAnyTypeRef()
internal val providerType9 = MaybeAnyTypeRef()
/**
 * This is a constructor call, so the single SocialLoginProvider object is made when this file's
 * class loads and is reused by every lookup.
 */
internal val cloudDependencyLambda21 = SocialLoginProvider()

/**
 * Provider over the same bound type as bindType5; SocialConnectionProvider runs per lookup.
 */
internal val bindType6 = MaybeAnyTypeRef()
internal val providerType10 = MaybeAnyTypeRef()
internal val cloudDependencyLambda22 = SocialConnectionProvider

/**
 * CompletableTypeRef is used without parentheses, so it is one shared object. Many later groups
 * bind this same object with no argument and so also depend on tags to stay apart.
 */
internal val bindType7 = CompletableTypeRef
internal val providerType11 = CompletableTypeReference()
internal val cloudDependencyLambda23 = CloudDisconnectFromSocialProvider

/**
 * Provider: SocialEnrollProvider runs per lookup, and SocialEnrollResultMaybeTypeRef supplies both
 * the bound and the created type.
 */
internal val bindType8 = SocialEnrollResultMaybeTypeRef()
internal val providerType12 = SocialEnrollResultMaybeTypeRef()
internal val cloudDependencyLambda24 = SocialEnrollProvider

/**
 * Bound as MaybeAnyTypeRef's type but created as MaybeAnyTypeRef2's type, so the created type must
 * stay assignable to the bound one.
 */
internal val bindType9 = MaybeAnyTypeRef()
internal val providerType13 = MaybeAnyTypeRef2()
internal val cloudDependencyLambda25 = SocialLoginSProvider

/**
 * Same pattern as the bindType9 group, with MaybeAnyTypeRef3 as the created type and
 * SocialConnectBinding as the builder.
 */
internal val bindType10 = MaybeAnyTypeRef()
internal val providerType14 = MaybeAnyTypeRef3()
internal val cloudDependencyLambda26 = SocialConnectBinding

/**
 * CompletableToken is a separate class from CompletableTypeRef, so this provider's key depends on
 * the type CompletableToken captures, not on that shared object.
 */
internal val bindType11 = CompletableToken()
internal val providerType15 = CompletableTypeRef2()
internal val cloudDependencyLambda27 = SocialDisconnectBinding

/**
 * Its own reference class, SocialEnrollResultMaybeTypeRef2, serves as both bound and created type;
 * SocialEnrollSProvider runs per lookup.
 */
internal val bindType12 = SocialEnrollResultMaybeTypeRef2()
internal val providerType16 = SocialEnrollResultMaybeTypeRef2()
internal val cloudDependencyLambda28 = SocialEnrollSProvider

/**
 * Same shape as the group above, with the third SocialEnrollResultMaybeTypeRef class and
 * SocialEnrollTProvider as builder.
 */
internal val bindType13 = SocialEnrollResultMaybeTypeRef3()
internal val providerType17 = SocialEnrollResultMaybeTypeRef3()
internal val cloudDependencyLambda29 = SocialEnrollTProvider

/**
 * Bound to MaybeAnyTypeRef's type like bindType5 and created as MaybeAnyTypeRef4's type;
 * SocialLoginBinding runs per lookup.
 */
internal val bindType14 = MaybeAnyTypeRef()
internal val providerType18 = MaybeAnyTypeRef4()
internal val cloudDependencyLambda30 = SocialLoginBinding

/**
 * The last MaybeAnyTypeRef group: created as MaybeAnyTypeRef5's type and built by
 * CloudSocialConnectProvider on each lookup.
 */
internal val bindType15 = MaybeAnyTypeRef()
internal val providerType19 = MaybeAnyTypeRef5()
internal val cloudDependencyLambda31 = CloudSocialConnectProvider

/**
 * Provider bound to the shared CompletableTypeRef object and created as CompletableTypeRef3's
 * type.
 */
internal val bindType16 = CompletableTypeRef
internal val providerType20 = CompletableTypeRef3()
internal val cloudDependencyLambda32 = SocialDisconnectProvider

/**
 * Provider: SocialProfileTProvider runs per lookup; the next group uses the separate
 * SocialProfileSingleTypeRef2 class.
 */
internal val bindDefaultType18 = SocialProfileSingleTypeRef()
internal val providerType21 = SocialProfileSingleTypeRef()
internal val cloudDependencyLambda33 = SocialProfileTProvider

internal val bindDefaultType19 = SocialProfileSingleTypeRef2()
internal val providerType22 = SocialProfileSingleTypeRef2()
internal val cloudDependencyLambda34 = SocialProfileAProvider

/**
 * Singleton: SocialDelegatesRegistration runs once, on first lookup, and every later lookup shares
 * its result.
 */
internal val bindDefaultType20 = SocialDelegatesManagerTypeRef()
internal val singletonType11 = SocialDelegatesManagerTypeRef()
internal val cloudDependencyLambda35 = SocialDelegatesRegistration

/**
 * Provider bound as PartnerLocationListObservableTypeRef2's type and created as the first class's
 * type; PartnerLocationsProvider runs per lookup.
 */
internal val bindDefaultType21 = PartnerLocationListObservableTypeRef2()
internal val providerType23 = PartnerLocationListObservableTypeRef()
internal val cloudDependencyLambda36 = PartnerLocationsProvider

/**
 * Provider on the shared CompletableTypeRef object; PartnerUpdateProvider runs per lookup and its
 * result is not cached.
 */
internal val bindType17 = CompletableTypeRef
internal val providerType24 = CompletableTypeRef4()
internal val cloudDependencyLambda37 = PartnerUpdateProvider

/**
 * Same bound object again, created as CompletableTypeRef5's type and built per lookup by
 * EmptyCompletableProvider.
 */
internal val bindType18 = CompletableTypeRef
internal val providerType25 = CompletableTypeRef5()
internal val cloudDependencyLambda38 = EmptyCompletableProvider

/**
 * Provider built by VirtualCardsUpdateProvider, sharing the CompletableTypeRef bound object with
 * the groups above.
 */
internal val bindType19 = CompletableTypeRef
internal val providerType26 = CompletableTypeRef6()
internal val cloudDependencyLambda39 = VirtualCardsUpdateProvider

/**
 * Factory keyed by CloudDependencyStringTypeRef's type: each call passes such an argument. The
 * same CompletableTypeRef object is both the bound and the created type.
 */
internal val bindType20 = CompletableTypeRef
internal val factoryType5 = CloudDependencyStringTypeRef()
internal val factoryType6 = CompletableTypeRef
internal val cloudDependencyLambda40 = PasswordLoginProvider

/**
 * Factory keyed by Pair<String, String>. Both halves have one type, so only
 * CredentialsLoginProvider decides which half means what, and a swapped pair still type-checks.
 */
internal val bindType21 = CompletableTypeRef
internal val factoryType7 = object : TypeReference<Pair<String, String>>() {}
internal val factoryType8 = CompletableTypeRef
internal val cloudDependencyLambda41 = CredentialsLoginProvider

/**
 * Factory keyed by FragmentTypeRef's type, building a new value per argument, with two separate
 * WalkthroughViewModelTypeRef classes as bound and created type.
 */
internal val bindDefaultType22 = WalkthroughViewModelTypeRef()
internal val factoryType9 = FragmentTypeRef()
internal val factoryType10 = WalkthroughViewModelTypeRef2()
internal val cloudDependencyLambda42 = WalkthroughViewModelProvider

/**
 * Provider bound as LoginUseCaseTypeRef's type and created as CloudLoginUseCaseTypeRef's type;
 * CloudLoginUseCaseProvider runs per lookup.
 */
internal val bindDefaultType23 = LoginUseCaseTypeRef()
internal val providerType27 = CloudLoginUseCaseTypeRef()
internal val cloudDependencyLambda43 = CloudLoginUseCaseProvider

/**
 * Provider: NotificationTokenUpdateProvider runs per lookup, with one reference class for both
 * bound and created type.
 */
internal val bindType22 = NotificationTokenBodyToCompletableTypeRef()
internal val providerType28 = NotificationTokenBodyToCompletableTypeRef()
internal val cloudDependencyLambda44 = NotificationTokenUpdateProvider

/**
 * Provider on the shared CompletableTypeRef bound object, created as CompletableTypeRef7's type by
 * CouponUpdateProvider.
 */
internal val bindType23 = CompletableTypeRef
internal val providerType29 = CompletableTypeRef7()
internal val cloudDependencyLambda45 = CouponUpdateProvider

/**
 * Likewise for CustomerUpdateProvider, created as CompletableTypeRef8's type.
 */
internal val bindType24 = CompletableTypeRef
internal val providerType30 = CompletableTypeRef8()
internal val cloudDependencyLambda46 = CustomerUpdateProvider

/**
 * Likewise for BalancesForcedProvider, created as CompletableTypeRef9's type.
 */
internal val bindType25 = CompletableTypeRef
internal val providerType31 = CompletableTypeRef9()
internal val cloudDependencyLambda47 = BalancesForcedProvider

/**
 * Bound as BooleanObservableTypeRef2's type and created as BooleanObservableTypeRef's type;
 * ShowMoreBalancesProvider runs per lookup.
 */
internal val bindDefaultType24 = BooleanObservableTypeRef2()
internal val providerType32 = BooleanObservableTypeRef()
internal val cloudDependencyLambda48 = ShowMoreBalancesProvider

/**
 * Factory keyed by ScopeStringTypeRef's type, an object used without parentheses;
 * B2cEnrollProvider builds a new value per call.
 */
internal val bindType26 = CompletableTypeRef
internal val factoryType11 = ScopeStringTypeRef
internal val factoryType12 = CompletableTypeRef
internal val cloudDependencyLambda49 = B2cEnrollProvider

/**
 * Provider bound as CustomerNameObservableTypeRef2's type and created as the first class's type,
 * rebuilt per lookup.
 */
internal val bindDefaultType25 = CustomerNameObservableTypeRef2()
internal val providerType33 = CustomerNameObservableTypeRef()
internal val cloudDependencyLambda50 = RewardCustomerNameProvider

/**
 * Same split between bound and created class, built per lookup by CustomerBalancesProvider.
 */
internal val bindDefaultType26 = CustomerBalanceListObservableTypeRef2()
internal val providerType34 = CustomerBalanceListObservableTypeRef()
internal val cloudDependencyLambda51 = CustomerBalancesProvider

/**
 * Provider bound as MenuParameterSourceTypeRef's type and created as
 * CloudMenuParameterSourceTypeRef's type.
 */
internal val bindDefaultType27 = MenuParameterSourceTypeRef()
internal val providerType35 = CloudMenuParameterSourceTypeRef()
internal val cloudDependencyLambda52 = CloudMenuParameterSourceProvider

/**
 * Provider bound as PartnerOfferListSingleTypeRef2's type and created as the first class's type.
 */
internal val bindDefaultType28 = PartnerOfferListSingleTypeRef2()
internal val providerType36 = PartnerOfferListSingleTypeRef()
internal val cloudDependencyLambda53 = PartnerOffersProvider

/**
 * Provider bound as EnrollLoginUseCaseTypeRef's type but built as LoginUseCaseAdapterTypeRef's
 * type, so the adapter's type must stay assignable to the bound one.
 */
internal val bindDefaultType29 = EnrollLoginUseCaseTypeRef()
internal val providerType37 = LoginUseCaseAdapterTypeRef()
internal val cloudDependencyLambda54 = EnrollLoginUseCaseProvider

/**
 * Bound under the general DashboardComponentContract.DashboardComponentController type, so lookups
 * see only that interface. The value itself is created as
 * CloudHeaderMoreMenuComponentControllerTypeRef's type.
 */
internal val bindType27 = object : TypeReference<DashboardComponentContract.DashboardComponentController>() {}
internal val providerType38 = CloudHeaderMoreMenuComponentControllerTypeRef()
internal val cloudDependencyLambda55 = CloudHeaderMoreMenuControllerProvider

/**
 * Provider bound as CloudHeaderMoreMenuComponentModelTypeRef's type and created as
 * CloudHeaderMoreMenuComponentModelToken's type.
 */
internal val bindDefaultType30 = CloudHeaderMoreMenuComponentModelTypeRef()
internal val providerType39 = CloudHeaderMoreMenuComponentModelToken()
internal val cloudDependencyLambda56 = CloudHeaderMoreMenuModelProvider

/**
 * Provider: MemberPermissionsProvider runs per lookup, with PermissionsSingleTypeRef as both bound
 * and created type.
 */
internal val bindDefaultType31 = PermissionsSingleTypeRef()
internal val providerType40 = PermissionsSingleTypeRef()
internal val cloudDependencyLambda57 = MemberPermissionsProvider

/**
 * Factory keyed by Permissions: each call passes a Permissions value, and MemberPermissionsUpdater
 * builds a new value for it.
 */
internal val bindType28 = CompletableTypeRef
internal val factoryType13 = object : TypeReference<Permissions>() {}
internal val factoryType14 = CompletableTypeRef
internal val cloudDependencyLambda58 = MemberPermissionsUpdater

/**
 * Both the bound and the created type are the shared CompletableTypeRef object;
 * BalanceUpdateProvider runs per lookup.
 */
internal val bindType29 = CompletableTypeRef
internal val providerType41 = CompletableTypeRef
internal val cloudDependencyLambda59 = BalanceUpdateProvider

/**
 * Provider bound as MemberBalanceListObservableTypeRef's type. The bindDefaultType240 group
 * creates the same ObservableMemberBalanceListTypeRef type, but under the TypeRef2 bound class and
 * with another builder.
 */
internal val bindDefaultType32 = MemberBalanceListObservableTypeRef()
internal val providerType42 = ObservableMemberBalanceListTypeRef()
internal val cloudDependencyLambda60 = MemberBalancesProvider

/**
 * Factory keyed by ServiceStringTypeRef's type, an object used without parentheses;
 * RewardDetailsUpdater builds a value per call.
 */
internal val bindType30 = CompletableTypeRef
internal val factoryType15 = ServiceStringTypeRef
internal val factoryType16 = CompletableTypeRef
internal val cloudDependencyLambda61 = RewardDetailsUpdater

/**
 * Factory keyed by ArrayList<String>, not List<String>. Kodein matches argument types exactly, so
 * a caller must supply the argument typed as ArrayList<String>.
 */
internal val bindDefaultType33 = TransactionRewardListMaybeTypeRef()
internal val factoryType17 = object : TypeReference<ArrayList<String>>() {}
internal val factoryType18 = CloudTransactionRewardsTypeRef
internal val cloudDependencyLambda62 = RewardTransactionsProvider

/**
 * Singleton: CLMColorContainerProvider runs once per container, and its value is shared.
 */
internal val bindDefaultType34 = CLMColorContainerTypeRef()
internal val singletonType12 = CLMColorContainerTypeRef()
internal val cloudDependencyLambda63 = CLMColorContainerProvider

/**
 * Singleton bound as AddressModelHandlerTypeRef's type. The bindDefaultType110 group creates the
 * same CloudAddressModelHandlerTypeRef type with another builder, and each singleton binding keeps
 * its own instance.
 */
internal val bindDefaultType35 = AddressModelHandlerTypeRef()
internal val singletonType13 = CloudAddressModelHandlerTypeRef()
internal val cloudDependencyLambda64 = CloudAddressModelHandlerBinding

/**
 * Singleton holding the new CloudWrapperLanguageModelHandler that languageModelHandlerBinding
 * makes. Because it is kept, the bindDefaultType76 set element, which resolves this type, gets the
 * same handler.
 */
internal val bindDefaultType36 = object : TypeReference<ModelHandler<WrapperListLanguage>>() {}
internal val singletonType14 = object : TypeReference<ModelHandler<WrapperListLanguage>>() {}
internal val cloudDependencyLambda65 = languageModelHandlerBinding

/**
 * Singleton: CloudRewardHandlerProvider runs on the first lookup only.
 */
internal val bindDefaultType37 = CloudRewardRepositoryModelHandlerRewardTypeRef()
internal val singletonType15 = CloudRewardRepositoryModelHandlerRewardTypeRef()
internal val cloudDependencyLambda66 = CloudRewardHandlerProvider

/**
 * Singleton of ModelHandler<RewardCategory>, built once per container by
 * CloudRewardCategoryHandlerProvider.
 */
internal val bindDefaultType38 = object : TypeReference<ModelHandler<RewardCategory>>() {}
internal val singletonType16 = object : TypeReference<ModelHandler<RewardCategory>>() {}
internal val cloudDependencyLambda67 = CloudRewardCategoryHandlerProvider

/**
 * Singleton holding the CloudWrapperListRewardHandler that listRewardHandlerBinding makes. The
 * bindDefaultType87 set element resolves this type and so reuses it.
 */
internal val bindDefaultType39 = object : TypeReference<ModelHandler<WrapperListReward>>() {}
internal val singletonType17 = object : TypeReference<ModelHandler<WrapperListReward>>() {}
internal val cloudDependencyLambda68 = listRewardHandlerBinding

/**
 * Bound as ModelHandler<Coupon> through an anonymous reference and created as
 * CloudCouponHandlerTypeRef's type; it is built once.
 */
internal val bindDefaultType40 = object : TypeReference<ModelHandler<Coupon>>() {}
internal val singletonType18 = CloudCouponHandlerTypeRef()
internal val cloudDependencyLambda69 = CloudCouponHandlerBinding

/**
 * Singleton of ModelHandler<Transaction>, built once by CloudTransactionModelHandlerBinding.
 */
internal val bindDefaultType41 = object : TypeReference<ModelHandler<Transaction>>() {}
internal val singletonType19 = object : TypeReference<ModelHandler<Transaction>>() {}
internal val cloudDependencyLambda70 = CloudTransactionModelHandlerBinding

/**
 * Bound as ModelHandler<CustomerDetails> and created as CloudCustomerDetailsModelHandlerTypeRef's
 * type, once per container.
 */
internal val bindDefaultType42 = object : TypeReference<ModelHandler<CustomerDetails>>() {}
internal val singletonType20 = CloudCustomerDetailsModelHandlerTypeRef()
internal val cloudDependencyLambda71 = CloudCustomerDetailsModelHandlerBinding

/**
 * Singleton of WrapperListTransactionModelHandlerReference's type. The bindDefaultType97 set
 * element also creates this type, with a different builder.
 */
internal val bindDefaultType43 = WrapperListTransactionModelHandlerReference()
internal val singletonType21 = WrapperListTransactionModelHandlerReference()
internal val cloudDependencyLambda72 = CloudWrapperTransactionHandlerBinding

/**
 * First model adapter set element. Kodein sets accept any number of elements of one type, so the
 * many groups binding ModelAdapterType's type do not clash. This one joins the set named by
 * ModelAdapterSetTypeRef2's type.
 */
internal val bindDefaultType44 = ModelAdapterType()
internal val setType1 = ModelAdapterSetTypeRef2()
internal val singletonType22 = ModelAdapterType()
/**
 * CloudBalanceWrapperModelHandlerBinding runs once, and its result stays in the set; the handler
 * bound by the next group is a separate singleton binding.
 */
internal val cloudDependencyLambda73 = CloudBalanceWrapperModelHandlerBinding

/**
 * Singleton of ModelHandler<CloudBalanceWrapper>. It is the same object as the set element above
 * only if that element's builder resolves this type.
 */
internal val bindDefaultType45 = object : TypeReference<ModelHandler<CloudBalanceWrapper>>() {}
internal val singletonType23 = object : TypeReference<ModelHandler<CloudBalanceWrapper>>() {}
internal val cloudDependencyLambda74 = CloudBalanceWrapperHandlerBinding

/**
 * Set element for the same ModelAdapterSetTypeRef2 set type as the bindDefaultType44 group, built
 * by CloudBasketTransactionModelHandlerBinding.
 */
internal val bindDefaultType46 = ModelAdapterType()
internal val setType2 = ModelAdapterSetTypeRef2()
internal val singletonType24 = ModelAdapterType()
internal val cloudDependencyLambda75 = CloudBasketTransactionModelHandlerBinding

/**
 * Singleton of ModelHandler<CloudBasketTransactionData>, built once by
 * CloudBasketTransactionDataHandler2Binding.
 */
internal val bindDefaultType47 = object : TypeReference<ModelHandler<CloudBasketTransactionData>>() {}
internal val singletonType25 = object : TypeReference<ModelHandler<CloudBasketTransactionData>>() {}
internal val cloudDependencyLambda76 = CloudBasketTransactionDataHandler2Binding

/**
 * Set element created as CloudContentModelType's type, which the next group binds directly. Two
 * singleton bindings hold two objects unless CloudContentModelBinding resolves the direct one.
 */
internal val bindDefaultType48 = ModelAdapterType()
internal val setType3 = ModelAdapterSetTypeRef3()
internal val singletonType26 = CloudContentModelType()
internal val cloudDependencyLambda77 = CloudContentModelBinding

/**
 * Direct singleton for CloudContentModelType's type, built once by
 * CloudContentModelHandlerProvider.
 */
internal val bindDefaultType49 = CloudContentModelType()
internal val singletonType27 = CloudContentModelType()
internal val cloudDependencyLambda78 = CloudContentModelHandlerProvider

/**
 * Singleton of ModelHandler<WrapperAttributes> holding the new CloudWrapperAttributesHandler. The
 * bindDefaultType98 set element resolves this type through attributesModelHandlerBinding and so
 * gets the same handler.
 */
internal val bindDefaultType50 = object : TypeReference<ModelHandler<WrapperAttributes>>() {}
internal val singletonType28 = object : TypeReference<ModelHandler<WrapperAttributes>>() {}
internal val cloudDependencyLambda79 = cloudWrapperAttributesHandlerBinding

/**
 * Singleton of CloudWrapperDictionaryTypeReference's type; the bindDefaultType99 set element also
 * creates this type.
 */
internal val bindDefaultType51 = CloudWrapperDictionaryTypeReference()
internal val singletonType29 = CloudWrapperDictionaryTypeReference()
internal val cloudDependencyLambda80 = CloudWrapperDictionaryHandlerBinding

/**
 * Singleton holding the CloudWrapperContentModelHandler from contentModelHandlerBinding, built
 * only on the first lookup.
 */
internal val bindDefaultType52 = object : TypeReference<ModelHandler<WrapperListContentModel>>() {}
internal val singletonType30 = object : TypeReference<ModelHandler<WrapperListContentModel>>() {}
internal val cloudDependencyLambda81 = contentModelHandlerBinding

/**
 * Singleton of ModelHandler<Location>, built once by CloudLocationModelHandlerBinding.
 */
internal val bindDefaultType53 = object : TypeReference<ModelHandler<Location>>() {}
internal val singletonType31 = object : TypeReference<ModelHandler<Location>>() {}
internal val cloudDependencyLambda82 = CloudLocationModelHandlerBinding

/**
 * Singleton of ModelHandler<Partner>, built once by CloudPartnerModelHandlerBinding.
 */
internal val bindDefaultType54 = object : TypeReference<ModelHandler<Partner>>() {}
internal val singletonType32 = object : TypeReference<ModelHandler<Partner>>() {}
internal val cloudDependencyLambda83 = CloudPartnerModelHandlerBinding

/**
 * Singleton of ModelHandler<WrapperListTransactionType> holding a
 * CloudWrapperTransactionTypeModelHandler. Its key differs from the
 * ModelHandler<CloudTransactionType> of the bindDefaultType89 group.
 */
internal val bindDefaultType55 = object : TypeReference<ModelHandler<WrapperListTransactionType>>() {}
internal val singletonType33 = object : TypeReference<ModelHandler<WrapperListTransactionType>>() {}
internal val cloudDependencyLambda84 = transactionTypeModelHandlerBinding

/**
 * Singleton holding the CloudWrapperListDictionariesHandler. The bindDefaultType100 set element
 * resolves ModelHandler<WrapperListDictionaryType> and so shares it.
 */
internal val bindDefaultType56 = object : TypeReference<ModelHandler<WrapperListDictionaryType>>() {}
internal val singletonType34 = object : TypeReference<ModelHandler<WrapperListDictionaryType>>() {}
internal val cloudDependencyLambda85 = cloudWrapperListDictionariesHandlerBinding

/**
 * Set element created as CouponTypeModelHandlerToken's type, the type that the next group binds as
 * a separate singleton.
 */
internal val bindDefaultType57 = ModelAdapterType()
internal val setType4 = ModelAdapterSetTypeRef4()
internal val singletonType35 = CouponTypeModelHandlerToken()
internal val cloudDependencyLambda86 = CloudCouponTypeModelHandlerBinding

/**
 * Direct singleton for CouponTypeModelHandlerToken's type, built by CloudCouponTypeHandlerBinding.
 */
internal val bindDefaultType58 = CouponTypeModelHandlerToken()
internal val singletonType36 = CouponTypeModelHandlerToken()
internal val cloudDependencyLambda87 = CloudCouponTypeHandlerBinding

/**
 * Same pairing for CloudDeliveryLocationModelType's type: a set element here and a direct
 * singleton next, each with its own builder.
 */
internal val bindDefaultType59 = ModelAdapterType()
internal val setType5 = ModelAdapterSetTypeRef5()
internal val singletonType37 = CloudDeliveryLocationModelType()
internal val cloudDependencyLambda88 = CloudDeliveryLocationModelBinding

/**
 * The direct singleton of that pair; each singleton binding keeps its own instance.
 */
internal val bindDefaultType60 = CloudDeliveryLocationModelType()
internal val singletonType38 = CloudDeliveryLocationModelType()
internal val cloudDependencyLambda89 = CloudDeliveryLocationHandlerBinding

/**
 * Set element created as CloudMemberProfileRestrictionModelHandlerReference's type, paired with
 * the direct singleton below.
 */
internal val bindDefaultType61 = ModelAdapterType()
internal val setType6 = ModelAdapterSetTypeRef6()
internal val singletonType39 = CloudMemberProfileRestrictionModelHandlerReference()
internal val cloudDependencyLambda90 = CloudMemberProfileRestrictionModelHandlerBinding

internal val bindDefaultType62 = CloudMemberProfileRestrictionModelHandlerReference()
internal val singletonType40 = CloudMemberProfileRestrictionModelHandlerReference()
internal val cloudDependencyLambda91 = CloudMemberProfileRestrictionHandlerBinding

/**
 * Password policy pair: a set element here and a direct singleton next, each built once by its own
 * builder.
 */
internal val bindDefaultType63 = ModelAdapterType()
internal val setType7 = ModelAdapterSetTypeRef7()
internal val singletonType41 = CloudPasswordPolicyModelType()
internal val cloudDependencyLambda92 = CloudPasswordPolicyModelBinding

internal val bindDefaultType64 = CloudPasswordPolicyModelType()
internal val singletonType42 = CloudPasswordPolicyModelType()
internal val cloudDependencyLambda93 = CloudPasswordPolicyHandlerProvider

/**
 * Password restrictions pair, arranged like the password policy groups.
 */
internal val bindDefaultType65 = ModelAdapterType()
internal val setType8 = ModelAdapterSetTypeRef8()
internal val singletonType43 = CloudPasswordRestrictionsModelType()
internal val cloudDependencyLambda94 = CloudPasswordRestrictionsModelBinding

internal val bindDefaultType66 = CloudPasswordRestrictionsModelType()
internal val singletonType44 = CloudPasswordRestrictionsModelType()
internal val cloudDependencyLambda95 = CloudPasswordRestrictionsHandlerBinding

/**
 * Promotion model pair: a set element here, then a direct singleton built by
 * CloudPromotionModelHandlerBinding.
 */
internal val bindDefaultType67 = ModelAdapterType()
internal val setType9 = ModelAdapterSetTypeRef9()
internal val singletonType45 = CloudPromotionModelType()
internal val cloudDependencyLambda96 = CloudPromotionModelBinding

internal val bindDefaultType68 = CloudPromotionModelType()
internal val singletonType46 = CloudPromotionModelType()
internal val cloudDependencyLambda97 = CloudPromotionModelHandlerBinding

/**
 * This set type object comes from ModelAdapterSetTypeRef20, the same class setType20 uses. From
 * here on, the class numbers no longer match the setType numbers.
 */
internal val bindDefaultType69 = ModelAdapterType()
internal val setType10 = ModelAdapterSetTypeRef20()
internal val singletonType47 = CloudResourceModelHandlerTypeRef()
internal val cloudDependencyLambda98 = CloudResourceModelHandlerBinding

/**
 * Direct singleton for CloudResourceModelHandlerTypeRef's type, built once by
 * CloudResourceHandlerBinding.
 */
internal val bindDefaultType70 = CloudResourceModelHandlerTypeRef()
internal val singletonType48 = CloudResourceModelHandlerTypeRef()
internal val cloudDependencyLambda99 = CloudResourceHandlerBinding

/**
 * Set element created as ModelAdapterType's type itself and built by
 * CloudSupplierModelHandlerBinding; the next group binds ModelHandler<CloudSupplier> separately.
 */
internal val bindDefaultType71 = ModelAdapterType()
internal val setType11 = ModelAdapterSetTypeRef21()
internal val singletonType49 = ModelAdapterType()
internal val cloudDependencyLambda100 = CloudSupplierModelHandlerBinding

/**
 * Singleton of ModelHandler<CloudSupplier>, built once by CloudSupplierHandlerBinding.
 */
internal val bindDefaultType72 = object : TypeReference<ModelHandler<CloudSupplier>>() {}
internal val singletonType50 = object : TypeReference<ModelHandler<CloudSupplier>>() {}
internal val cloudDependencyLambda101 = CloudSupplierHandlerBinding

/**
 * Singleton holding the new CloudWrapperListLocationHandler. The bindDefaultType101 set element
 * resolves ModelHandler<WrapperListLocation> and gets this one.
 */
internal val bindDefaultType73 = object : TypeReference<ModelHandler<WrapperListLocation>>() {}
internal val singletonType51 = object : TypeReference<ModelHandler<WrapperListLocation>>() {}
internal val cloudDependencyLambda102 = cloudWrapperListLocationHandlerBinding

/**
 * Same arrangement for WrapperListPartner, shared with the bindDefaultType102 set element.
 */
internal val bindDefaultType74 = object : TypeReference<ModelHandler<WrapperListPartner>>() {}
internal val singletonType52 = object : TypeReference<ModelHandler<WrapperListPartner>>() {}
internal val cloudDependencyLambda103 = cloudWrapperListPartnerHandlerBinding

/**
 * Same arrangement for WrapperMemberAttributes, shared with the bindDefaultType103 set element.
 */
internal val bindDefaultType75 = object : TypeReference<ModelHandler<WrapperMemberAttributes>>() {}
internal val singletonType53 = object : TypeReference<ModelHandler<WrapperMemberAttributes>>() {}
internal val cloudDependencyLambda104 = cloudWrapperMemberAttributesHandlerBinding

/**
 * Set element built by listLanguageModelHandlerBinding, which resolves
 * ModelHandler<WrapperListLanguage> from the bindDefaultType36 singleton. The lambda body runs
 * only when the element is built, so that group may come before or after this one.
 */
internal val bindDefaultType76 = ModelAdapterType()
internal val setType12 = ModelAdapterSetTypeRef22()
internal val singletonType54 = ModelAdapterType()
internal val cloudDependencyLambda105 = listLanguageModelHandlerBinding

/**
 * Tier progress tracker pair: a set element here, a direct singleton next.
 */
internal val bindDefaultType77 = ModelAdapterType()
internal val setType13 = ModelAdapterSetTypeRef23()
internal val singletonType55 = CloudTierProgressTrackerModelType()
internal val cloudDependencyLambda106 = CloudTierProgressTrackerModelBinding

internal val bindDefaultType78 = CloudTierProgressTrackerModelType()
internal val singletonType56 = CloudTierProgressTrackerModelType()
internal val cloudDependencyLambda107 = CloudTierProgressTrackerModelHandlerBinding

/**
 * Communication channel pair: CommunicationChannelModelBinding builds the set element and
 * CloudCommunicationChannelHandlerBinding the direct singleton.
 */
internal val bindDefaultType79 = ModelAdapterType()
internal val setType14 = ModelAdapterSetTypeRef24()
internal val singletonType57 = CommunicationChannelModelType()
internal val cloudDependencyLambda108 = CommunicationChannelModelBinding

internal val bindDefaultType80 = CommunicationChannelModelType()
internal val singletonType58 = CommunicationChannelModelType()
internal val cloudDependencyLambda109 = CloudCommunicationChannelHandlerBinding

/**
 * Social network pair: SocialNetworkModelBinding builds the set element and
 * SocialNetworkModelHandlerBinding the direct singleton.
 */
internal val bindDefaultType81 = ModelAdapterType()
internal val setType15 = ModelAdapterSetTypeRef25()
internal val singletonType59 = SocialNetworkModelType()
internal val cloudDependencyLambda110 = SocialNetworkModelBinding

internal val bindDefaultType82 = SocialNetworkModelType()
internal val singletonType60 = SocialNetworkModelType()
internal val cloudDependencyLambda111 = SocialNetworkModelHandlerBinding

/**
 * Terms acceptance pair, with the same arrangement.
 */
internal val bindDefaultType83 = ModelAdapterType()
internal val setType16 = ModelAdapterSetTypeRef26()
internal val singletonType61 = TermsAcceptanceModelHandlerTypeRef()
internal val cloudDependencyLambda112 = TermsAcceptanceModelHandlerBinding

internal val bindDefaultType84 = TermsAcceptanceModelHandlerTypeRef()
internal val singletonType62 = TermsAcceptanceModelHandlerTypeRef()
internal val cloudDependencyLambda113 = CloudTermsAcceptanceModelHandlerBinding

/**
 * Set element built by colorPaletteModelHandlerBinding, which resolves
 * ModelHandler<WrapperColorPalette> and so shares the next group's singleton.
 */
internal val bindDefaultType85 = ModelAdapterType()
internal val setType17 = ModelAdapterSetTypeRef27()
internal val singletonType63 = ModelAdapterType()
internal val cloudDependencyLambda114 = colorPaletteModelHandlerBinding

/**
 * Singleton holding the new CloudWrapperColorPaletteHandler that colorPaletteHandlerBinding makes.
 * It is kept once, so the set element above and direct lookups reach one handler.
 */
internal val bindDefaultType86 = object : TypeReference<ModelHandler<WrapperColorPalette>>() {}
internal val singletonType64 = object : TypeReference<ModelHandler<WrapperColorPalette>>() {}
internal val cloudDependencyLambda115 = colorPaletteHandlerBinding

/**
 * Set element built by listRewardModelHandlerBinding, which resolves the
 * ModelHandler<WrapperListReward> singleton of the bindDefaultType39 group.
 */
internal val bindDefaultType87 = ModelAdapterType()
internal val setType18 = ModelAdapterSetTypeRef28()
internal val singletonType65 = ModelAdapterType()
internal val cloudDependencyLambda116 = listRewardModelHandlerBinding

/**
 * Singleton bound as ModelHandlerOfTier's type and created as CloudTierModelHandlerTypeRef's type,
 * built once.
 */
internal val bindDefaultType88 = ModelHandlerOfTier()
internal val singletonType66 = CloudTierModelHandlerTypeRef()
internal val cloudDependencyLambda117 = CloudTierModelHandlerBinding

/**
 * Singleton of ModelHandler<CloudTransactionType>; the bindDefaultType104 set element resolves it
 * through cloudTransactionTypeModelHandlerBinding.
 */
internal val bindDefaultType89 = object : TypeReference<ModelHandler<CloudTransactionType>>() {}
internal val singletonType67 = object : TypeReference<ModelHandler<CloudTransactionType>>() {}
/**
 * Written inline with its full function type. The handler class's package is spelled out because
 * this file does not import it, and a handler is made only on the singleton's first lookup.
 */
internal val cloudDependencyLambda118: NoArgBindingKodein.() -> ModelHandler<CloudTransactionType> =
    { com.talronor.clm.mobile.cloud.data.mapping.CloudTransactionTypeModelHandler() }

/**
 * Singleton of ModelHandler<CloudAttributes> holding a new CloudAttributeModelHandler. The
 * bindDefaultType109 set element resolves this type and shares it.
 */
internal val bindDefaultType90 = object : TypeReference<ModelHandler<CloudAttributes>>() {}
internal val singletonType68 = object : TypeReference<ModelHandler<CloudAttributes>>() {}
internal val cloudDependencyLambda119 = cloudAttributeModelHandlerBinding

/**
 * Coupon list pair: a set element created as WrapperListCouponModelHandlerReference's type, then a
 * direct singleton built by listCouponHandlerBinding.
 */
internal val bindDefaultType91 = ModelAdapterType()
internal val setType19 = ModelAdapterSetTypeRef29()
internal val singletonType69 = WrapperListCouponModelHandlerReference()
internal val cloudDependencyLambda120 = WrapperListCouponModelHandlerBinding

internal val bindDefaultType92 = WrapperListCouponModelHandlerReference()
internal val singletonType70 = WrapperListCouponModelHandlerReference()
/**
 * listCouponHandlerBinding makes a new CloudWrapperListCouponHandler, and the singleton keeps it,
 * so one is made per container.
 */
internal val cloudDependencyLambda121 = listCouponHandlerBinding

/**
 * This set type object uses ModelAdapterSetTypeRef20, the class setType10 also uses.
 */
internal val bindDefaultType93 = ModelAdapterType()
internal val setType20 = ModelAdapterSetTypeRef20()
internal val singletonType71 = WrapperListCouponTypeModelHandlerReference()
internal val cloudDependencyLambda122 = WrapperListCouponTypeModelHandlerBinding

/**
 * Direct singleton for the coupon type list, built by CloudWrapperListCouponTypeHandlerBinding.
 */
internal val bindDefaultType94 = WrapperListCouponTypeModelHandlerReference()
internal val singletonType72 = WrapperListCouponTypeModelHandlerReference()
internal val cloudDependencyLambda123 = CloudWrapperListCouponTypeHandlerBinding

/**
 * Identifier list pair; setType21 shares its ModelAdapterSetTypeRef21 class with setType11.
 */
internal val bindDefaultType95 = ModelAdapterType()
internal val setType21 = ModelAdapterSetTypeRef21()
internal val singletonType73 = WrapperListIdentifierModelHandlerReference()
internal val cloudDependencyLambda124 = WrapperListIdentifierModelHandlerBinding

internal val bindDefaultType96 = WrapperListIdentifierModelHandlerReference()
internal val singletonType74 = WrapperListIdentifierModelHandlerReference()
internal val cloudDependencyLambda125 = CloudWrapperIdentifierHandlerBinding

/**
 * Set element created as WrapperListTransactionModelHandlerReference's type, the type of the
 * bindDefaultType43 singleton, but built by WrapperListTransactionModelHandlerBinding.
 */
internal val bindDefaultType97 = ModelAdapterType()
internal val setType22 = ModelAdapterSetTypeRef22()
internal val singletonType75 = WrapperListTransactionModelHandlerReference()
internal val cloudDependencyLambda126 = WrapperListTransactionModelHandlerBinding

/**
 * Set element that resolves ModelHandler<WrapperAttributes> through attributesModelHandlerBinding
 * instead of building a handler, so it is the bindDefaultType50 singleton.
 */
internal val bindDefaultType98 = ModelAdapterType()
internal val setType23 = ModelAdapterSetTypeRef23()
internal val singletonType76 = ModelAdapterType()
internal val cloudDependencyLambda127 = attributesModelHandlerBinding

/**
 * Set element that resolves ModelHandler<CloudWrapperDictionary> through
 * cloudWrapperDictionaryModelHandlerBinding; it becomes whatever that type is bound to.
 */
internal val bindDefaultType99 = ModelAdapterType()
internal val setType24 = ModelAdapterSetTypeRef24()
internal val singletonType77 = CloudWrapperDictionaryTypeReference()
internal val cloudDependencyLambda128 = cloudWrapperDictionaryModelHandlerBinding

/**
 * Set element that resolves ModelHandler<WrapperListDictionaryType>, the handler the
 * bindDefaultType56 singleton holds.
 */
internal val bindDefaultType100 = ModelAdapterType()
internal val setType25 = ModelAdapterSetTypeRef25()
internal val singletonType78 = ModelAdapterType()
internal val cloudDependencyLambda129 = wrapperListDictionaryTypeModelHandlerBinding

/**
 * Set element that resolves ModelHandler<WrapperListLocation>, the bindDefaultType73 singleton.
 */
internal val bindDefaultType101 = ModelAdapterType()
internal val setType26 = ModelAdapterSetTypeRef26()
internal val singletonType79 = ModelAdapterType()
internal val cloudDependencyLambda130 = wrapperListLocationModelHandlerBinding

/**
 * Set element that resolves ModelHandler<WrapperListPartner>, the bindDefaultType74 singleton.
 */
internal val bindDefaultType102 = ModelAdapterType()
internal val setType27 = ModelAdapterSetTypeRef27()
internal val singletonType80 = ModelAdapterType()
internal val cloudDependencyLambda131 = wrapperListPartnerModelHandlerBinding

/**
 * Set element that resolves ModelHandler<WrapperMemberAttributes>, the bindDefaultType75
 * singleton.
 */
internal val bindDefaultType103 = ModelAdapterType()
internal val setType28 = ModelAdapterSetTypeRef28()
internal val singletonType81 = ModelAdapterType()
internal val cloudDependencyLambda132 = wrapperMemberAttributesModelHandlerBinding

/**
 * Set element that resolves ModelHandler<CloudTransactionType>, the handler the bindDefaultType89
 * singleton makes.
 */
internal val bindDefaultType104 = ModelAdapterType()
internal val setType29 = ModelAdapterSetTypeRef29()
internal val singletonType82 = ModelAdapterType()
internal val cloudDependencyLambda133 = cloudTransactionTypeModelHandlerBinding

/**
 * Singleton bound as MessageModelHandlerTypeRef's type and created as
 * CloudMessageModelHandlerTypeRef's type.
 */
internal val bindDefaultType105 = MessageModelHandlerTypeRef()
internal val singletonType83 = CloudMessageModelHandlerTypeRef()
internal val cloudDependencyLambda134 = CloudMessageModelHandlerBinding

/**
 * Singleton of ModelHandler<Identifier>, built once by CloudIdentifierModelHandlerBinding.
 */
internal val bindDefaultType106 = object : TypeReference<ModelHandler<Identifier>>() {}
internal val singletonType84 = object : TypeReference<ModelHandler<Identifier>>() {}
internal val cloudDependencyLambda135 = CloudIdentifierModelHandlerBinding

/**
 * Singleton of ModelHandler<BasketItem>, built once by CloudBasketItemHandlerProvider.
 */
internal val bindDefaultType107 = object : TypeReference<ModelHandler<BasketItem>>() {}
internal val singletonType85 = object : TypeReference<ModelHandler<BasketItem>>() {}
internal val cloudDependencyLambda136 = CloudBasketItemHandlerProvider

/**
 * Singleton of ModelHandler<BasketTransactionData>, a different key from the
 * ModelHandler<CloudBasketTransactionData> of the bindDefaultType47 group.
 */
internal val bindDefaultType108 = object : TypeReference<ModelHandler<BasketTransactionData>>() {}
internal val singletonType86 = object : TypeReference<ModelHandler<BasketTransactionData>>() {}
internal val cloudDependencyLambda137 = CloudBasketTransactionDataHandlerBinding

/**
 * Set element that resolves ModelHandler<CloudAttributes> through
 * cloudAttributesModelHandlerBinding, so it is the handler of the bindDefaultType90 singleton.
 */
internal val bindDefaultType109 = ModelAdapterType()
internal val setType30 = ModelAdapterSetTypeRef30()
internal val singletonType87 = ModelAdapterType()
internal val cloudDependencyLambda138 = cloudAttributesModelHandlerBinding

/**
 * Singleton bound as ModelHandlerOfAddress's type. It has the same created type as the
 * bindDefaultType35 group but its own builder and instance.
 */
internal val bindDefaultType110 = ModelHandlerOfAddress()
internal val singletonType88 = CloudAddressModelHandlerTypeRef()
internal val cloudDependencyLambda139 = CloudAddressModelHandlerProvider

/**
 * Provider whose builder is a CloudParametersUseCaseProvider constructed when this file loads; the
 * bindDefaultType174 group uses the separate CloudParametersUseCaseProvider2.
 */
internal val bindDefaultType111 = ParametersUseCaseType()
internal val providerType43 = ParametersUseCaseTypeRef()
internal val cloudDependencyLambda140 = CloudParametersUseCaseProvider()

/**
 * Provider of a whole list of dashboard component controllers. Its builder object is constructed
 * once when this file loads, and it is called again on every lookup.
 */
internal val bindDefaultType112 = DashboardComponentControllerList()
internal val providerType44 = DashboardComponentControllerList()
internal val cloudDependencyLambda141 = CloudDashboardComponentsProvider()

/**
 * Provider bound as LocationUseCaseType's type and created as
 * CloudLocationFiltersLocationUseCaseTypeReference's type.
 */
internal val bindDefaultType113 = LocationUseCaseType()
internal val providerType45 = CloudLocationFiltersLocationUseCaseTypeReference()
internal val cloudDependencyLambda142 = CloudLocationUseCaseProvider

/**
 * Provider: CloudLocationRepositoryProvider runs per lookup.
 */
internal val bindDefaultType114 = LocationRepositoryTypeRef()
internal val providerType46 = LocationRepositoryTypeRef()
internal val cloudDependencyLambda143 = CloudLocationRepositoryProvider

/**
 * Provider of CloudDependencyStringTypeRef's type. bindType49, bindType50 and the couponUrl
 * constant share that bound type, so their tags keep the four apart.
 */
internal val bindType31 = CloudDependencyStringTypeRef()
internal val providerType47 = CloudDependencyStringTypeRef()
internal val cloudDependencyLambda144 = CloudDefaultStringProvider

/**
 * Factory keyed by CustomViewType's type; CloudUiEventHandlerFactory builds one value per call.
 */
internal val bindDefaultType115 = UiEventHandlerType()
internal val factoryType19 = CustomViewType()
internal val factoryType20 = CloudUiEventHandlerTypeRef
internal val cloudDependencyLambda145 = CloudUiEventHandlerFactory

/**
 * Factory keyed by CloudMyAccountViewFragmentPairTypeRef's type;
 * CloudMyAccountPresenterFactory::invoke builds a new value per call.
 */
internal val bindDefaultType116 = object : TypeReference<CloudMemberContract.CloudMyAccountPresenter>() {}
internal val factoryType21 = CloudMyAccountViewFragmentPairTypeRef
internal val factoryType22 = CloudMyAccountPresenterTypeRef
internal val cloudDependencyLambda146 = CloudMyAccountPresenterFactory::invoke

/**
 * Provider rebuilt per lookup by CloudRestMemberRepositoryBinding::invoke.
 */
internal val bindDefaultType117 = CloudRestMemberRepositoryTypeReference()
internal val providerType48 = CloudRestMemberRepositoryTypeReference()
internal val cloudDependencyLambda147 = CloudRestMemberRepositoryBinding::invoke

/**
 * Provider bound under MemberContract.MemberRepository, so callers see only that interface.
 */
internal val bindDefaultType118 = object : TypeReference<MemberContract.MemberRepository>() {}
internal val providerType49 = object : TypeReference<MemberContract.MemberRepository>() {}
internal val cloudDependencyLambda148 = CloudMemberRepositoryBinding::invoke

/**
 * Factory keyed by FragmentTypeReference's type: each call passes the argument and gets a new
 * value.
 */
internal val bindDefaultType119 = CloudMyAccountViewModelTypeReference()
internal val factoryType23 = FragmentTypeReference()
internal val factoryType24 = CloudMyAccountViewModelTypeRef
internal val cloudDependencyLambda149 = CloudMyAccountViewModelFactory::invoke

/**
 * Factory keyed by Pair<CloudBasketConfirmationView, Fragment>. Callers pass the view first and
 * the Fragment second; a Pair in the other order has another type and finds no binding.
 */
internal val bindDefaultType120 = object : TypeReference<CloudBasketContract.CloudBasketConfirmationPresenter>() {}
internal val factoryType25 = object : TypeReference<Pair<CloudBasketContract.CloudBasketConfirmationView, Fragment>>() {}
internal val factoryType26 = object : TypeReference<CloudBasketContract.CloudBasketConfirmationPresenter>() {}
internal val cloudDependencyLambda150 = CloudBasketConfirmationPresenterFactory

/**
 * Provider of the concrete CloudAvatarRestRepository; the next group binds the
 * CloudAvatarRepository interface separately.
 */
internal val bindDefaultType121 = object : TypeReference<CloudAvatarRestRepository>() {}
internal val providerType50 = object : TypeReference<CloudAvatarRestRepository>() {}
internal val cloudDependencyLambda151 = CloudAvatarRestRepositoryProvider

/**
 * Provider of the CloudAvatarContract repository interface, built per lookup by
 * CloudAvatarRepositoryProvider.
 */
internal val bindDefaultType122 = object : TypeReference<CloudAvatarContract.CloudAvatarRepository>() {}
internal val providerType51 = object : TypeReference<CloudAvatarContract.CloudAvatarRepository>() {}
internal val cloudDependencyLambda152 = CloudAvatarRepositoryProvider

/**
 * Provider of CloudAvatarContract.CloudAvatarUseCase, rebuilt per lookup.
 */
internal val bindDefaultType123 = object : TypeReference<CloudAvatarContract.CloudAvatarUseCase>() {}
internal val providerType52 = object : TypeReference<CloudAvatarContract.CloudAvatarUseCase>() {}
internal val cloudDependencyLambda153 = CloudAvatarUseCaseProvider

/**
 * Provider of the concrete CloudBasketRestRepository, separate from the
 * BasketContract.BasketRepository provider that follows.
 */
internal val bindDefaultType124 = object : TypeReference<CloudBasketRestRepository>() {}
internal val providerType53 = object : TypeReference<CloudBasketRestRepository>() {}
internal val cloudDependencyLambda154 = CloudBasketRestRepositoryProvider

/**
 * Provider under BasketContract.BasketRepository; CloudBasketRepositoryProvider runs per lookup.
 */
internal val bindDefaultType125 = object : TypeReference<BasketContract.BasketRepository>() {}
internal val providerType54 = object : TypeReference<BasketContract.BasketRepository>() {}
internal val cloudDependencyLambda155 = CloudBasketRepositoryProvider

/**
 * Enrollment chain: the remote interface, repository and use case are three providers, each
 * rebuilt per lookup.
 */
internal val bindDefaultType126 = CloudEnrollmentRemoteInterfaceType()
internal val providerType55 = CloudEnrollmentRemoteInterfaceType()
internal val cloudDependencyLambda156 = CloudEnrollmentRemoteInterfaceProvider

internal val bindDefaultType127 = CloudEnrollmentRepositoryType()
internal val providerType56 = CloudEnrollmentRepositoryType()
internal val cloudDependencyLambda157 = CloudEnrollmentRepositoryProvider

internal val bindDefaultType128 = CloudEnrollmentUseCaseType()
internal val providerType57 = CloudEnrollmentUseCaseType()
internal val cloudDependencyLambda158 = CloudEnrollmentUseCaseProvider

/**
 * Provider: CloudContentFileDownloaderProvider runs per lookup.
 */
internal val bindDefaultType129 = CloudContentFileDownloaderType()
internal val providerType58 = CloudContentFileDownloaderType()
internal val cloudDependencyLambda159 = CloudContentFileDownloaderProvider

/**
 * Provider bound as MemberUseCaseTypeRef's type and created as MemberUseCaseToken's type.
 */
internal val bindDefaultType130 = MemberUseCaseTypeRef()
internal val providerType59 = MemberUseCaseToken()
internal val cloudDependencyLambda160 = CloudMemberUseCaseProvider

/**
 * Provider: CloudCouponTabsProvider runs per lookup.
 */
internal val bindDefaultType131 = CloudCouponTabsType()
internal val providerType60 = CloudCouponTabsType()
internal val cloudDependencyLambda161 = CloudCouponTabsProvider

/**
 * Factory keyed by FragmentToken's type, returning a new CloudBasketConfirmationViewModel per
 * call.
 */
internal val bindDefaultType132 = object : TypeReference<CloudBasketContract.CloudBasketConfirmationViewModel>() {}
internal val factoryType27 = FragmentToken()
internal val factoryType28 = object : TypeReference<CloudBasketContract.CloudBasketConfirmationViewModel>() {}
internal val cloudDependencyLambda162 = CloudBasketConfirmationViewModelFactory

/**
 * Factory keyed by CloudCouponViewFragmentPairTypeRef's type; CloudCouponPresenterFactory builds a
 * value per call.
 */
internal val bindDefaultType133 = CloudCouponPresenterType()
internal val factoryType29 = CloudCouponViewFragmentPairTypeRef
internal val factoryType30 = CloudCouponPresenterTypeRef
internal val cloudDependencyLambda163 = CloudCouponPresenterFactory

/**
 * LocationRelatedItemListTypeRef is used without parentheses as the bound type. The factory is
 * keyed by CloudDependencyStringTypeRef's type, so each argument yields a newly built value.
 */
internal val bindDefaultType134 = LocationRelatedItemListTypeRef
internal val factoryType31 = CloudDependencyStringTypeRef()
internal val factoryType32 = LocationRelatedItemList()
internal val cloudDependencyLambda164 = PartnerLocationItemsFactory

/**
 * Factory keyed by CloudCouponFragmentTypeRef's type, building a value per call.
 */
internal val bindDefaultType135 = CloudCouponViewModelType()
internal val factoryType33 = CloudCouponFragmentTypeRef
internal val factoryType34 = CloudCouponViewModelTypeRef
internal val cloudDependencyLambda165 = CloudCouponViewModelFactory

/**
 * Coupon list presenter factory keyed by CloudCouponListViewFragmentPairTypeRef's type.
 */
internal val bindDefaultType136 = CloudCouponListPresenterType()
internal val factoryType35 = CloudCouponListViewFragmentPairTypeRef
internal val factoryType36 = CloudCouponListPresenterTypeRef
internal val cloudDependencyLambda166 = CloudCouponListPresenterFactory

/**
 * Coupon list view model factory keyed by CloudOfferFragmentTypeRef's type.
 */
internal val bindDefaultType137 = CloudCouponListViewModelType()
internal val factoryType37 = CloudOfferFragmentTypeRef
internal val factoryType38 = CloudCouponListViewModelTypeRef
internal val cloudDependencyLambda167 = CloudCouponListViewModelFactory

/**
 * Rewards list presenter factory keyed by CloudRewardsListViewFragmentPairTypeRef's type.
 */
internal val bindDefaultType138 = CloudRewardsListPresenterType()
internal val factoryType39 = CloudRewardsListViewFragmentPairTypeRef
internal val factoryType40 = CloudRewardListPresenterTypeRef
internal val cloudDependencyLambda168 = CloudRewardListPresenterFactory

/**
 * Reward list view model factory keyed by CloudRewardFragmentTypeRef's type and created as
 * CloudRewardListViewModelSecondTypeRef's type.
 */
internal val bindDefaultType139 = CloudRewardListViewModelType()
internal val factoryType41 = CloudRewardFragmentTypeRef
internal val factoryType42 = CloudRewardListViewModelSecondTypeRef
internal val cloudDependencyLambda169 = CloudRewardListViewModelFactory

/**
 * Factory keyed by CloudRewardListFilterPairTypeRef's type, making a new value per call.
 */
internal val bindDefaultType140 = GetRewardsObserverType()
internal val factoryType43 = CloudRewardListFilterPairTypeRef
internal val factoryType44 = CloudRewardListGetRewardsObserverTypeRef
internal val cloudDependencyLambda170 = CloudRewardListGetRewardsObserverFactory

/**
 * Factory whose argument has CloudRewardListViewModelTypeRef's type, so a caller must hand over
 * such a value to get a result.
 */
internal val bindDefaultType141 = UpdateRewardsObserverType()
internal val factoryType45 = CloudRewardListViewModelTypeRef
internal val factoryType46 = CloudRewardListUpdateRewardsObserverTypeRef
internal val cloudDependencyLambda171 = CloudRewardListUpdateRewardsObserverFactory

/**
 * Provider bound as CloudRestCouponRepositoryType's type and created as
 * CouponRestRepositoryToken's type.
 */
internal val bindDefaultType142 = CloudRestCouponRepositoryType()
internal val providerType61 = CouponRestRepositoryToken()
internal val cloudDependencyLambda172 = CloudRestCouponRepositoryFactory

/**
 * Provider: CloudRetrofitRewardRepositoryFactory runs per lookup.
 */
internal val bindDefaultType143 = CloudRetrofitRewardRepositoryType()
internal val providerType62 = CloudRewardRepositoryCloudRetrofitRewardRepositoryTypeRef()
internal val cloudDependencyLambda173 = CloudRetrofitRewardRepositoryFactory

/**
 * Provider bound as CloudWishlistRepositoryType's type and created as WishlistRepositoryToken's
 * type.
 */
internal val bindDefaultType144 = CloudWishlistRepositoryType()
internal val providerType63 = WishlistRepositoryToken()
internal val cloudDependencyLambda174 = CloudWishlistRepositoryFactory

/**
 * CloudWishlistUseCaseFactory also builds the bindDefaultType197 group, so two bound types share
 * one builder, and each calls it per lookup.
 */
internal val bindDefaultType145 = CloudWishlistUseCaseType()
internal val providerType64 = CloudWishlistUseCaseType()
internal val cloudDependencyLambda175 = CloudWishlistUseCaseFactory

/**
 * Provider bound as CouponRepositoryType's type and created as CouponRepositoryToken's type.
 */
internal val bindDefaultType146 = CouponRepositoryType()
internal val providerType65 = CouponRepositoryToken()
internal val cloudDependencyLambda176 = CloudCouponRepositoryFactory

/**
 * Provider: CloudCouponUseCaseProvider runs per lookup.
 */
internal val bindDefaultType147 = CouponUseCaseType()
internal val providerType66 = CloudCouponUseCaseTypeRef()
internal val cloudDependencyLambda177 = CloudCouponUseCaseProvider

/**
 * The bindType32, bindType35, bindType42 and bindDefaultType236 groups all bind
 * SearchComponentModelTypeRef's type as providers with no argument, so tags must keep them apart.
 */
internal val bindType32 = SearchComponentModelTypeRef()
internal val providerType67 = SearchComponentModelTypeRef2()
internal val cloudDependencyLambda178 = CloudRewardSearchComponentModelProvider

/**
 * Shares SearchComponentRouteHandlerTypeRef's bound type with the bindDefaultType235 group, so the
 * same keying rule applies.
 */
internal val bindType33 = SearchComponentRouteHandlerTypeRef()
internal val providerType68 = SearchComponentRouteHandlerTypeRef2()
internal val cloudDependencyLambda179 = CloudRewardSearchComponentRouteHandlerProvider

/**
 * Factory keyed by ContextTypeRef's type over SearchComponentRenderableTypeRef's bound type; the
 * bindDefaultType233 factory binds that type too, with ContextType's argument.
 */
internal val bindType34 = SearchComponentRenderableTypeRef()
internal val factoryType47 = ContextTypeRef()
internal val factoryType48 = CloudRewardSearchComponentRenderableTypeRef
internal val cloudDependencyLambda180 = CloudRewardSearchComponentRenderableFactory

/**
 * Factory keyed by RewardsViewFragmentPairTypeRef's type; RewardPresenterFactory builds a value
 * per call.
 */
internal val bindDefaultType148 = RewardPresenterType()
internal val factoryType49 = RewardsViewFragmentPairTypeRef
internal val factoryType50 = CloudRewardPresenterTypeRef
internal val cloudDependencyLambda181 = RewardPresenterFactory

/**
 * Factory keyed by CloudWishlistFragmentTypeRef's type, built by CloudRewardViewModelFactory.
 */
internal val bindDefaultType149 = RewardViewModelType()
internal val factoryType51 = CloudWishlistFragmentTypeRef
internal val factoryType52 = CloudRewardViewModelTypeRef
internal val cloudDependencyLambda182 = CloudRewardViewModelFactory

/**
 * Provider bound as RewardsRepositoryTypeRef's type and created as RewardsRepositoryToken's type.
 */
internal val bindDefaultType150 = RewardsRepositoryTypeRef()
internal val providerType69 = RewardsRepositoryToken()
internal val cloudDependencyLambda183 = CloudRewardRepositoryProvider

/**
 * Another SearchComponentModelTypeRef provider, built by CloudOfferSearchComponentModelProvider.
 */
internal val bindType35 = SearchComponentModelTypeRef()
internal val providerType70 = SearchComponentModelTypeRef()
internal val cloudDependencyLambda184 = CloudOfferSearchComponentModelProvider

/**
 * Provider bound as RewardUseCaseTypeReference's type and created as
 * CloudRewardFiltersRewardUseCaseTypeReference's type.
 */
internal val bindDefaultType151 = RewardUseCaseTypeReference()
internal val providerType71 = CloudRewardFiltersRewardUseCaseTypeReference()
internal val cloudDependencyLambda185 = CloudRewardUseCaseProvider

/**
 * Provider: RewardTabsProvider runs per lookup.
 */
internal val bindDefaultType152 = RewardTabsType()
internal val providerType72 = RewardTabsType()
internal val cloudDependencyLambda186 = RewardTabsProvider

/**
 * Wishlist presenter factory keyed by CloudWishlistViewFragmentPairTypeRef's type.
 */
internal val bindDefaultType153 = CloudWishlistPresenterType()
internal val factoryType53 = CloudWishlistViewFragmentPairTypeRef
internal val factoryType54 = CloudWishlistPresenterTypeRef
internal val cloudDependencyLambda187 = CloudWishlistPresenterFactory

/**
 * Wishlist view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType154 = WishlistViewModelToken()
internal val factoryType55 = FragmentType()
internal val factoryType56 = CloudWishlistViewModelTypeRef
internal val cloudDependencyLambda188 = CloudWishlistViewModelFactory

/**
 * Provider: CloudRestRewardRepositoryProvider runs per lookup.
 */
internal val bindDefaultType155 = CloudRewardRepositoryRestRewardRepositoryTypeRef()
internal val providerType73 = CloudRewardRepositoryRestRewardRepositoryTypeRef()
internal val cloudDependencyLambda189 = CloudRestRewardRepositoryProvider

/**
 * Offer chain: the use case, filter and details use case are three providers, each rebuilt per
 * lookup.
 */
internal val bindDefaultType156 = OfferUseCaseType()
internal val providerType74 = OfferUseCaseTypeReference()
internal val cloudDependencyLambda190 = CloudOfferUseCaseProvider

internal val bindDefaultType157 = OfferFilterType()
internal val providerType75 = OfferFilterType()
internal val cloudDependencyLambda191 = CloudOfferFilterProvider

internal val bindDefaultType158 = OfferDetailsUseCaseTypeReference()
internal val providerType76 = OfferDetailsUseCaseTypeReference()
internal val cloudDependencyLambda192 = CloudOfferDetailsUseCaseProvider

/**
 * Provider: CloudRestRepositoryProvider runs per lookup.
 */
internal val bindDefaultType159 = CloudRestRepositoryType()
internal val providerType77 = CloudRestRepositoryType()
internal val cloudDependencyLambda193 = CloudRestRepositoryProvider

/**
 * Provider bound as CloudRetrofitRestRepositoryType's type and created as
 * CloudRetrofitRestRepositoryTypeReference's type.
 */
internal val bindDefaultType160 = CloudRetrofitRestRepositoryType()
internal val providerType78 = CloudRetrofitRestRepositoryTypeReference()
internal val cloudDependencyLambda194 = CloudRetrofitRestRepositoryProvider

/**
 * Provider bound as AddressRepositoryTypeReference's type and created as
 * CloudAddressRepositoryTypeRef's type.
 */
internal val bindDefaultType161 = AddressRepositoryTypeReference()
internal val providerType79 = CloudAddressRepositoryTypeRef()
internal val cloudDependencyLambda195 = CloudAddressRepositoryProvider

/**
 * Provider bound as LoginRepositoryType's type and created as CloudLoginRepositoryTypeRef's type.
 */
internal val bindDefaultType162 = LoginRepositoryType()
internal val providerType80 = CloudLoginRepositoryTypeRef()
internal val cloudDependencyLambda196 = CloudLoginRepositoryProvider

/**
 * Provider of LoginContract.ResetPasswordUseCase, rebuilt per lookup.
 */
internal val bindDefaultType163 = object : TypeReference<LoginContract.ResetPasswordUseCase>() {}
internal val providerType81 = object : TypeReference<LoginContract.ResetPasswordUseCase>() {}
internal val cloudDependencyLambda197 = CloudResetPasswordUseCaseProvider

/**
 * Provider: CloudRestLoginRepositoryProvider runs per lookup.
 */
internal val bindDefaultType164 = CloudRestLoginRepositoryTypeRef()
internal val providerType82 = CloudRestLoginRepositoryTypeRef()
internal val cloudDependencyLambda198 = CloudRestLoginRepositoryProvider

/**
 * Provider: CloudSocialRemoteRepositoryProvider runs per lookup.
 */
internal val bindDefaultType165 = CloudSocialRemoteRepositoryType()
internal val providerType83 = CloudSocialRemoteRepositoryType()
internal val cloudDependencyLambda199 = CloudSocialRemoteRepositoryProvider

/**
 * Provider of CloudParametersRestRepository whose builder is an instance constructed when this
 * file loads.
 */
internal val bindDefaultType166 = object : TypeReference<CloudParametersRestRepository>() {}
internal val providerType84 = object : TypeReference<CloudParametersRestRepository>() {}
internal val cloudDependencyLambda200 = CloudParametersRestRepositoryProvider()

/**
 * Provider: CloudSocialRepositoryProvider runs per lookup.
 */
internal val bindDefaultType167 = SocialRepositoryType()
internal val providerType85 = SocialRepositoryType()
internal val cloudDependencyLambda201 = CloudSocialRepositoryProvider

/**
 * Enrollment presenter factory keyed by CloudEnrollmentViewFragmentPairTypeRef's type.
 */
internal val bindDefaultType168 = CloudEnrollmentPresenterType()
internal val factoryType57 = CloudEnrollmentViewFragmentPairTypeRef
internal val factoryType58 = CloudEnrollmentPresenterTypeRef
internal val cloudDependencyLambda202 = CloudEnrollmentPresenterFactory

/**
 * Enrollment view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType169 = CloudEnrollmentViewModelType()
internal val factoryType59 = FragmentType()
internal val factoryType60 = CloudEnrollmentViewModelTypeRef
internal val cloudDependencyLambda203 = CloudEnrollmentViewModelFactory

/**
 * Offer view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType170 = OfferViewModelType()
internal val factoryType61 = FragmentType()
internal val factoryType62 = CloudOfferViewModelTypeRef
internal val cloudDependencyLambda204 = CloudOfferViewModelFactory

/**
 * Factory keyed by FragmentType's type and bound under MemberContract.EditCustomerViewModel.
 */
internal val bindDefaultType171 = object : TypeReference<MemberContract.EditCustomerViewModel>() {}
internal val factoryType63 = FragmentType()
internal val factoryType64 = CloudEditCustomerViewModelTypeRef
internal val cloudDependencyLambda205 = CloudEditCustomerViewModelFactory::invoke

/**
 * Factory keyed by Pair<FulfillmentContract.VirtualCardsView, Fragment>, with the view first and
 * the Fragment second.
 */
internal val bindDefaultType172 = object : TypeReference<FulfillmentContract.VirtualCardsPresenter>() {}
internal val factoryType65 = object : TypeReference<Pair<FulfillmentContract.VirtualCardsView, Fragment>>() {}
internal val factoryType66 = object : TypeReference<FulfillmentContract.VirtualCardsPresenter>() {}
internal val cloudDependencyLambda206 = cloudVirtualCardsPresenterFactory

/**
 * Provider under CloudContract.CloudParametersRepository, whose builder is constructed when this
 * file loads.
 */
internal val bindDefaultType173 = object : TypeReference<CloudContract.CloudParametersRepository>() {}
internal val providerType86 = object : TypeReference<CloudContract.CloudParametersRepository>() {}
internal val cloudDependencyLambda207 = CloudParametersRepositoryProvider()

/**
 * Provider under CloudContract.CloudParametersUseCase. Its builder is
 * CloudParametersUseCaseProvider2, not the CloudParametersUseCaseProvider of the
 * bindDefaultType111 group.
 */
internal val bindDefaultType174 = object : TypeReference<CloudContract.CloudParametersUseCase>() {}
internal val providerType87 = object : TypeReference<CloudContract.CloudParametersUseCase>() {}
internal val cloudDependencyLambda208 = CloudParametersUseCaseProvider2()

/**
 * Provider bound as SocialUseCaseType's type and created as SocialUseCaseTypeRef's type.
 */
internal val bindDefaultType175 = SocialUseCaseType()
internal val providerType88 = SocialUseCaseTypeRef()
internal val cloudDependencyLambda209 = CloudSocialUseCaseProvider

/**
 * Provider of the concrete CloudTierRestRepository; the TierContract.TierRepository interface is
 * bound two groups later.
 */
internal val bindDefaultType176 = object : TypeReference<CloudTierRestRepository>() {}
internal val providerType89 = object : TypeReference<CloudTierRestRepository>() {}
internal val cloudDependencyLambda210 = CloudTierRestRepositoryProvider

/**
 * Provider of the concrete CloudPartnerRestRepository, rebuilt per lookup.
 */
internal val bindDefaultType177 = object : TypeReference<CloudPartnerRestRepository>() {}
internal val providerType90 = object : TypeReference<CloudPartnerRestRepository>() {}
internal val cloudDependencyLambda211 = CloudPartnerRestRepositoryProvider

/**
 * Provider under TierContract.TierRepository, so callers see only that interface.
 */
internal val bindDefaultType178 = object : TypeReference<TierContract.TierRepository>() {}
internal val providerType91 = object : TypeReference<TierContract.TierRepository>() {}
internal val cloudDependencyLambda212 = CloudTierRepositoryProvider

/**
 * Provider of CloudLocationRestRepository whose builder is constructed when this file loads.
 */
internal val bindDefaultType179 = object : TypeReference<CloudLocationRestRepository>() {}
internal val providerType92 = object : TypeReference<CloudLocationRestRepository>() {}
internal val cloudDependencyLambda213 = CloudLocationRestRepositoryProvider()

/**
 * Provider: CloudTierUseCaseProvider runs per lookup.
 */
internal val bindDefaultType180 = TierUseCaseToken()
internal val providerType93 = TierUseCaseToken()
internal val cloudDependencyLambda214 = CloudTierUseCaseProvider

/**
 * Provider: CloudPartnerRepositoryProvider runs per lookup.
 */
internal val bindDefaultType181 = PartnerRepositoryToken()
internal val providerType94 = PartnerRepositoryToken()
internal val cloudDependencyLambda215 = CloudPartnerRepositoryProvider

/**
 * Terms acceptance presenter factory keyed by CloudTermsAcceptanceViewFragmentPairTypeRef's type.
 */
internal val bindDefaultType182 = CloudTermsAcceptancePresenterType()
internal val factoryType67 = CloudTermsAcceptanceViewFragmentPairTypeRef
internal val factoryType68 = CloudTermsAcceptancePresenterTypeRef
internal val cloudDependencyLambda216 = CloudTermsAcceptancePresenterFactory

/**
 * Factory keyed by FragmentType's type, bound as CloudTermsAcceptanceViewModelTypeRef2's type and
 * created as the first class's type.
 */
internal val bindDefaultType183 = CloudTermsAcceptanceViewModelTypeRef2()
internal val factoryType69 = FragmentType()
internal val factoryType70 = CloudTermsAcceptanceViewModelTypeRef
internal val cloudDependencyLambda217 = CloudTermsAcceptanceViewModelFactory

/**
 * Provider bound as TransactionUseCaseType's type and created as TransactionUseCaseTypeReference's
 * type.
 */
internal val bindDefaultType184 = TransactionUseCaseType()
internal val providerType95 = TransactionUseCaseTypeReference()
internal val cloudDependencyLambda218 = CloudTransactionUseCaseProvider

/**
 * Factory keyed by Pair<CloudOfferDetailsView, Fragment>, with the view first and the Fragment
 * second.
 */
internal val bindDefaultType185 = object : TypeReference<CloudOfferContract.CloudOfferDetailsPresenter>() {}
internal val factoryType71 = object : TypeReference<Pair<CloudOfferContract.CloudOfferDetailsView, Fragment>>() {}
internal val factoryType72 = object : TypeReference<CloudOfferContract.CloudOfferDetailsPresenter>() {}
internal val cloudDependencyLambda219 = CloudOfferDetailsPresenterProvider

/**
 * Offer details view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType186 = CloudOfferDetailsViewModelTypeRef()
internal val factoryType73 = FragmentType()
internal val factoryType74 = CloudOfferDetailsViewModelTypeRef()
internal val cloudDependencyLambda220 = CloudOfferDetailsViewModelProvider

/**
 * Provider bound as CloudUseCaseType's type and created as CloudUseCaseTypeRef's type.
 */
internal val bindDefaultType187 = CloudUseCaseType()
internal val providerType96 = CloudUseCaseTypeRef()
internal val cloudDependencyLambda221 = CloudUseCaseProvider

/**
 * Walkthrough presenter factory keyed by WalkthroughViewFragmentPairTypeRef's type.
 */
internal val bindDefaultType188 = WalkthroughPresenterType()
internal val factoryType75 = WalkthroughViewFragmentPairTypeRef
internal val factoryType76 = CloudWalkthroughPresenterTypeRef
internal val cloudDependencyLambda222 = CloudWalkthroughPresenterFactory

/**
 * Provider: CloudFulfillmentUseCaseProvider runs per lookup.
 */
internal val bindDefaultType189 = FulfillmentUseCaseType()
internal val providerType97 = FulfillmentUseCaseType()
internal val cloudDependencyLambda223 = CloudFulfillmentUseCaseProvider

/**
 * Provider of Observable<Pair<String?, String?>>: either half of an emitted Pair may be null, so
 * subscribers must handle a missing half.
 */
internal val bindDefaultType190 = object : TypeReference<Observable<Pair<String?, String?>>>() {}
internal val providerType98 = object : TypeReference<Observable<Pair<String?, String?>>>() {}
internal val cloudDependencyLambda224 = CustomerNameProvider

/**
 * Factory keyed by FragmentType's type and bound under LoginContract.ResetPasswordViewModel.
 */
internal val bindDefaultType191 = object : TypeReference<LoginContract.ResetPasswordViewModel>() {}
internal val factoryType77 = FragmentType()
internal val factoryType78 = object : TypeReference<LoginContract.ResetPasswordViewModel>() {}
internal val cloudDependencyLambda225 = cloudResetPasswordViewModelFactory

/**
 * Factory of CommunicationRepository keyed by ContextTypeReference's type. The bindDefaultType194
 * provider binds the same type with no argument, and since the argument type is part of the key,
 * both can stand.
 */
internal val bindDefaultType192 = object : TypeReference<CommunicationRepository>() {}
internal val factoryType79 = ContextTypeReference()
internal val factoryType80 = object : TypeReference<CommunicationRepository>() {}
internal val cloudDependencyLambda226 = cloudCommunicationRepositoryFactory

/**
 * Likewise for CommunicationUseCase: this factory, keyed by ContextRef's type, and the
 * bindDefaultType195 provider differ only by argument.
 */
internal val bindDefaultType193 = object : TypeReference<CommunicationUseCase>() {}
internal val factoryType81 = ContextRef()
internal val factoryType82 = object : TypeReference<CommunicationUseCase>() {}
internal val cloudDependencyLambda227 = cloudCommunicationUseCaseFactory

/**
 * The argument-free CommunicationRepository provider that pairs with the factory above.
 */
internal val bindDefaultType194 = object : TypeReference<CommunicationRepository>() {}
internal val providerType99 = object : TypeReference<CommunicationRepository>() {}
internal val cloudDependencyLambda228 = cloudCommunicationRepositoryProvider

/**
 * The argument-free CommunicationUseCase provider that pairs with the factory above.
 */
internal val bindDefaultType195 = object : TypeReference<CommunicationUseCase>() {}
internal val providerType100 = object : TypeReference<CommunicationUseCase>() {}
internal val cloudDependencyLambda229 = cloudCommunicationUseCaseProvider

/**
 * Provider of CloudMessagesRetrofitRepository, rebuilt per lookup.
 */
internal val bindDefaultType196 = object : TypeReference<CloudMessagesRetrofitRepository>() {}
internal val providerType101 = object : TypeReference<CloudMessagesRetrofitRepository>() {}
internal val cloudDependencyLambda230 = CloudMessagesRepositoryProvider

/**
 * Second group built by CloudWishlistUseCaseFactory, this time bound as WishlistUseCaseToken's
 * type.
 */
internal val bindDefaultType197 = WishlistUseCaseToken()
internal val providerType102 = WishlistUseCaseToken()
internal val cloudDependencyLambda231 = CloudWishlistUseCaseFactory

/**
 * Singleton: CloudErrorHandlerProvider runs once, and every lookup shares its result.
 */
internal val bindDefaultType198 = ErrorHandlerTypeRef2()
internal val singletonType89 = CloudErrorHandlerTypeRef()
internal val cloudDependencyLambda232 = CloudErrorHandlerProvider

/**
 * Factory keyed by Pair<SettingsContract.Screen, Fragment>, with the screen first and the Fragment
 * second.
 */
internal val bindDefaultType199 = SettingsPresenterTypeRef()
internal val factoryType83 = object : TypeReference<Pair<SettingsContract.Screen, Fragment>>() {}
internal val factoryType84 = SettingsPresenterTypeRef()
internal val cloudDependencyLambda233 = CloudSettingsPresenterFactory

/**
 * Factory keyed by FragmentType's type, building a value per call.
 */
internal val bindDefaultType200 = PlaceHolderGuestViewModelTypeRef()
internal val factoryType85 = FragmentType()
internal val factoryType86 = PlaceHolderGuestViewModelTypeRef()
internal val cloudDependencyLambda234 = PlaceHolderGuestViewModelFactory

/**
 * Change password view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType201 = ChangePasswordViewModelTypeRef()
internal val factoryType87 = FragmentType()
internal val factoryType88 = ChangePasswordViewModelTypeRef()
internal val cloudDependencyLambda235 = CloudChangePasswordViewModelFactory

/**
 * Provider: SocialNetworkNamesProvider runs per lookup.
 */
internal val bindType36 = SingleStringListTypeRef()
internal val providerType103 = SingleStringListTypeRef()
internal val cloudDependencyLambda236 = SocialNetworkNamesProvider

/**
 * Factory keyed by FragmentActivity. Kodein matches the argument type exactly, so a lookup must
 * pass the argument typed as FragmentActivity.
 */
internal val bindDefaultType202 = RootViewModelTypeRef()
internal val factoryType89 = object : TypeReference<FragmentActivity>() {}
internal val factoryType90 = RootViewModelTypeRef()
internal val cloudDependencyLambda237 = CloudRootViewModelFactory

/**
 * Provider bound as BasketUseCaseTypeRef's type and created as CloudBasketUseCaseTypeRef's type.
 */
internal val bindDefaultType203 = BasketUseCaseTypeRef()
internal val providerType104 = CloudBasketUseCaseTypeRef()
internal val cloudDependencyLambda238 = CloudBasketUseCaseProvider

/**
 * Factory keyed by CloudDependencyStringTypeRef's type: each argument gets its own newly built
 * value.
 */
internal val bindDefaultType204 = CloudContentModelTypeRef()
internal val factoryType91 = CloudDependencyStringTypeRef()
internal val factoryType92 = CloudContentModelTypeRef()
internal val cloudDependencyLambda239 = CloudContentModelFactory

/**
 * Basket checkout view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType205 = BasketCheckoutViewModelTypeRef()
internal val factoryType93 = FragmentType()
internal val factoryType94 = BasketCheckoutViewModelToken()
internal val cloudDependencyLambda240 = CloudBasketCheckoutViewModelFactory

/**
 * Delivery presenter factory keyed by a Pair of CloudBasketDeliveryView and Fragment in that
 * order; the next group's view model takes a FragmentType argument.
 */
internal val bindDefaultType206 = CloudBasketDeliveryPresenterTypeRef()
internal val factoryType95 = object : TypeReference<Pair<CloudBasketContract.CloudBasketDeliveryView, Fragment>>() {}
internal val factoryType96 = CloudBasketDeliveryPresenterTypeRef()
internal val cloudDependencyLambda241 = CloudBasketDeliveryPresenterProvider

internal val bindDefaultType207 = CloudBasketDeliveryViewModelTypeRef()
internal val factoryType97 = FragmentType()
internal val factoryType98 = CloudBasketDeliveryViewModelTypeReference()
internal val cloudDependencyLambda242 = CloudBasketDeliveryViewModelProvider

/**
 * Summary presenter factory keyed by Pair<CloudBasketSummaryView, Fragment>, with the view first.
 */
internal val bindDefaultType208 = CloudBasketSummaryPresenterTypeRef()
internal val factoryType99 = object : TypeReference<Pair<CloudBasketContract.CloudBasketSummaryView, Fragment>>() {}
internal val factoryType100 = CloudBasketSummaryPresenterTypeRef()
internal val cloudDependencyLambda243 = CloudBasketSummaryPresenterProvider

/**
 * Summary view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType209 = CloudBasketSummaryViewModelTypeRef()
internal val factoryType101 = FragmentType()
internal val factoryType102 = CloudBasketSummaryViewModelType()
internal val cloudDependencyLambda244 = CloudBasketSummaryViewModelProvider

/**
 * Delivery method presenter factory keyed by Pair<CloudBasketDeliveryMethodView, Fragment>, with
 * the view first.
 */
internal val bindDefaultType210 = CloudBasketDeliveryMethodPresenterTypeRef()
internal val factoryType103 = object : TypeReference<Pair<CloudBasketContract.CloudBasketDeliveryMethodView, Fragment>>() {}
internal val factoryType104 = CloudBasketDeliveryMethodPresenterTypeRef()
internal val cloudDependencyLambda245 = CloudBasketDeliveryMethodPresenterProvider

/**
 * Delivery method view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType211 = CloudBasketDeliveryMethodViewModelTypeRef()
internal val factoryType105 = FragmentType()
internal val factoryType106 = CloudBasketDeliveryMethodViewModelType()
internal val cloudDependencyLambda246 = CloudBasketDeliveryMethodViewModelProvider

/**
 * Provider bound as CloudRestTransactionRepositoryTypeRef2's type and created as the first class's
 * type.
 */
internal val bindDefaultType212 = CloudRestTransactionRepositoryTypeRef2()
internal val providerType105 = CloudRestTransactionRepositoryTypeRef()
internal val cloudDependencyLambda247 = CloudRestTransactionRepositoryProvider

/**
 * Provider bound as TransactionRepositoryTypeRef's type and created as
 * CloudTransactionRepositoryTypeRef's type.
 */
internal val bindDefaultType213 = TransactionRepositoryTypeRef()
internal val providerType106 = CloudTransactionRepositoryTypeRef()
internal val cloudDependencyLambda248 = CloudTransactionRepositoryProvider

/**
 * Provider rebuilt per lookup by CloudFulfillmentRestRepositoryProvider.
 */
internal val bindDefaultType214 = CloudFulfillmentRestRepositoryTypeRef2()
internal val providerType107 = CloudFulfillmentRestRepositoryTypeRef()
internal val cloudDependencyLambda249 = CloudFulfillmentRestRepositoryProvider

/**
 * Provider bound as FulFillmentRepositoryTypeRef's type and created as
 * CloudFulFillmentRepositoryTypeRef's type.
 */
internal val bindDefaultType215 = FulFillmentRepositoryTypeRef()
internal val providerType108 = CloudFulFillmentRepositoryTypeRef()
internal val cloudDependencyLambda250 = CloudFulFillmentRepositoryProvider

/**
 * Provider rebuilt per lookup by CloudThemingRestRepositoryProvider.
 */
internal val bindDefaultType216 = CloudThemingRestRepositoryTypeRef2()
internal val providerType109 = CloudThemingRestRepositoryTypeRef()
internal val cloudDependencyLambda251 = CloudThemingRestRepositoryProvider

/**
 * Provider bound as ThemingRepositoryTypeRef's type and created as CloudThemingRepositoryTypeRef's
 * type.
 */
internal val bindDefaultType217 = ThemingRepositoryTypeRef()
internal val providerType110 = CloudThemingRepositoryTypeRef()
internal val cloudDependencyLambda252 = CloudThemingRepositoryProvider

/**
 * Transaction presenter factory keyed by Pair<CloudTransactionView, Fragment>, with the view
 * first.
 */
internal val bindDefaultType218 = CloudTransactionPresenterTypeRef()
internal val factoryType107 = object : TypeReference<Pair<CloudTransactionContract.CloudTransactionView, Fragment>>() {}
internal val factoryType108 = CloudTransactionPresenterTypeRef()
internal val cloudDependencyLambda253 = CloudTransactionsPresenterFactory

/**
 * Transaction view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType219 = CloudTransactionViewModelTypeRef()
internal val factoryType109 = FragmentType()
internal val factoryType110 = CloudTransactionViewModelTypeRef()
internal val cloudDependencyLambda254 = TransactionsViewModelProvider

/**
 * Provider bound as MessageRestRepositoryTypeRef2's type and created as
 * CloudMessagesRestRepositoryTypeRef's type.
 */
internal val bindDefaultType220 = MessageRestRepositoryTypeRef2()
internal val providerType111 = CloudMessagesRestRepositoryTypeRef()
internal val cloudDependencyLambda255 = CloudMessagesRestRepositoryProvider

/**
 * First of five loader factory set elements. Each of the five uses its own bound, set and created
 * reference classes, and each element is built once.
 */
internal val bindDefaultType221 = GlideModelLoaderFactoryTypeRef()
internal val setType31 = GlideModelLoaderFactorySetTypeRef31()
internal val singletonType90 = GlideModelLoaderFactoryTypeRef90()
internal val cloudDependencyLambda256 = AvatarLinkLoaderBinding

/**
 * Set element built once by GuestLinkLoaderBinding.
 */
internal val bindDefaultType222 = GlideModelLoaderFactoryTypeRef2()
internal val setType32 = GlideModelLoaderFactorySetTypeRef32()
internal val singletonType91 = GlideModelLoaderFactoryTypeRef91()
internal val cloudDependencyLambda257 = GuestLinkLoaderBinding

/**
 * Set element built once by DirectLinkLoaderFactoryProvider.
 */
internal val bindDefaultType223 = GlideModelLoaderFactoryTypeRef3()
internal val setType33 = GlideModelLoaderFactorySetTypeRef33()
internal val singletonType92 = GlideModelLoaderFactoryTypeRef92()
internal val cloudDependencyLambda258 = DirectLinkLoaderFactoryProvider

/**
 * Set element built once by CloudImageLoaderFactoryProvider.
 */
internal val bindDefaultType224 = GlideModelLoaderFactoryTypeRef4()
internal val setType34 = GlideModelLoaderFactorySetTypeRef34()
internal val singletonType93 = GlideModelLoaderFactoryTypeRef93()
internal val cloudDependencyLambda259 = CloudImageLoaderFactoryProvider

/**
 * Last loader set element, built once by VisualUrlLoaderFactoryProvider.
 */
internal val bindDefaultType225 = GlideModelLoaderFactoryTypeRef5()
internal val setType35 = GlideModelLoaderFactorySetTypeRef35()
internal val singletonType94 = GlideModelLoaderFactoryTypeRef94()
internal val cloudDependencyLambda260 = VisualUrlLoaderFactoryProvider

/**
 * Factory keyed by Pair<BasketContract.BasketCheckoutView, Fragment>, with the view first.
 */
internal val bindDefaultType226 = BasketCheckoutPresenterTypeRef()
internal val factoryType111 = object : TypeReference<Pair<BasketContract.BasketCheckoutView, Fragment>>() {}
internal val factoryType112 = BasketCheckoutPresenterTypeRef()
internal val cloudDependencyLambda261 = BasketCheckoutPresenterFactory

/**
 * Provider bound as CloudRewardsWithSuppliersMergerInterfaceTypeRef's type and created as
 * CloudRewardsWithSuppliersMergerTypeRef's type.
 */
internal val bindDefaultType227 = CloudRewardsWithSuppliersMergerInterfaceTypeRef()
internal val providerType112 = CloudRewardsWithSuppliersMergerTypeRef()
internal val cloudDependencyLambda262 = RewardsMergerBinding

/**
 * Address details view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType228 = AddressDetailsViewModelTypeRef()
internal val factoryType113 = FragmentType()
internal val factoryType114 = AddressDetailsViewModelTypeRef()
internal val cloudDependencyLambda263 = AddressDetailsViewModelFactory

/**
 * Singleton bound as ImageRendererConfigTypeRef2's type and created as ImageConfigToken's type;
 * WithoutAuthHeadersConfigBinding runs once.
 */
internal val bindDefaultType229 = ImageRendererConfigTypeRef2()
internal val singletonType95 = ImageConfigToken()
internal val cloudDependencyLambda264 = WithoutAuthHeadersConfigBinding

/**
 * Login presenter factory keyed by Pair<LoginContract.LoginView, Fragment>, with the view first.
 */
internal val bindDefaultType230 = LoginPresenterTypeRef()
internal val factoryType115 = object : TypeReference<Pair<LoginContract.LoginView, Fragment>>() {}
internal val factoryType116 = LoginPresenterTypeRef()
internal val cloudDependencyLambda265 = CloudLoginPresenterFactory

/**
 * Login view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType231 = LoginViewModelTypeRef()
internal val factoryType117 = FragmentType()
internal val factoryType118 = LoginViewModelToken()
internal val cloudDependencyLambda266 = CloudLoginViewModelFactory

/**
 * Singleton: PointTypeCodesBinding runs once, and its result is shared by every lookup.
 */
internal val bindType37 = StringListTypeRef()
internal val singletonType96 = StringListTypeRef()
internal val cloudDependencyLambda267 = PointTypeCodesBinding

/**
 * Singleton bound as DictionaryListTypeRef2's type; PointTypesBinding runs once.
 */
internal val bindDefaultType232 = DictionaryListTypeRef2()
internal val singletonType97 = DictionaryListTypeRef()
internal val cloudDependencyLambda268 = PointTypesBinding

/**
 * Factory keyed by ContextType's type, bound under SearchComponentRenderableTypeRef's type and
 * created as CloudCouponRenderableTypeRef's type. The next group binds that created type directly,
 * with another builder.
 */
internal val bindDefaultType233 = SearchComponentRenderableTypeRef()
internal val factoryType119 = ContextType()
internal val factoryType120 = CloudCouponRenderableTypeRef()
internal val cloudDependencyLambda269 = CloudCouponRenderableFactory

/**
 * Factory of CloudCouponRenderableTypeRef's own type keyed by ContextType's type, built per call
 * by CloudCouponRenderableCreator.
 */
internal val bindDefaultType234 = CloudCouponRenderableTypeRef()
internal val factoryType121 = ContextType()
internal val factoryType122 = CloudCouponRenderableTypeRef()
internal val cloudDependencyLambda270 = CloudCouponRenderableCreator

/**
 * Provider under SearchComponentRouteHandlerTypeRef's type, which it shares with bindType33, so
 * tags decide which one a lookup gets.
 */
internal val bindDefaultType235 = SearchComponentRouteHandlerTypeRef()
internal val providerType113 = CloudCouponSearchRouteHandlerTypeRef()
internal val cloudDependencyLambda271 = CloudCouponSearchRouteHandlerFactory

/**
 * Provider under SearchComponentModelTypeRef's type, one of the four groups that share it.
 */
internal val bindDefaultType236 = SearchComponentModelTypeRef()
internal val providerType114 = CloudCouponSearchComponentModelTypeRef()
internal val cloudDependencyLambda272 = CloudCouponSearchComponentModelFactory

/**
 * Provider bound as CloudCouponUseCaseInterfaceTypeRef's type and created as
 * CloudCouponUseCaseTypeRef's type.
 */
internal val bindDefaultType237 = CloudCouponUseCaseInterfaceTypeRef()
internal val providerType115 = CloudCouponUseCaseTypeRef()
internal val cloudDependencyLambda273 = CloudCouponUseCaseFactory

/**
 * Provider rebuilt per lookup by CloudBalanceRestRepositoryFactory.
 */
internal val bindDefaultType238 = CloudBalanceRestRepositoryTypeRef2()
internal val providerType116 = CloudBalanceRestRepositoryTypeRef()
internal val cloudDependencyLambda274 = CloudBalanceRestRepositoryFactory

/**
 * Provider bound as BalanceRepositoryTypeRef's type and created as CloudBalanceRepositoryTypeRef's
 * type.
 */
internal val bindDefaultType239 = BalanceRepositoryTypeRef()
internal val providerType117 = CloudBalanceRepositoryTypeRef()
internal val cloudDependencyLambda275 = CloudBalanceRepositoryFactory

/**
 * Factory of MessageBoardRenderable keyed by ContextType's type, building a value per call.
 */
internal val bindType38 = object : TypeReference<MessageBoardRenderable>() {}
internal val factoryType123 = ContextType()
internal val factoryType124 = object : TypeReference<MessageBoardRenderable>() {}
internal val cloudDependencyLambda276 = CloudMessageBoardRenderableFactory

/**
 * Provider that creates the same ObservableMemberBalanceListTypeRef type as the bindDefaultType32
 * group, but under MemberBalanceListObservableTypeRef2's bound type and with
 * CloudMemberBalancesFactory.
 */
internal val bindDefaultType240 = MemberBalanceListObservableTypeRef2()
internal val providerType118 = ObservableMemberBalanceListTypeRef()
internal val cloudDependencyLambda277 = CloudMemberBalancesFactory

/**
 * Settings view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType241 = SettingViewModelTypeRef()
internal val factoryType125 = FragmentType()
internal val factoryType126 = SettingViewModelTypeRef()
internal val cloudDependencyLambda278 = CloudSettingsViewModelFactory

/**
 * Provider bound as RewardFiltersTypeRef's type and created as CloudRewardFiltersTypeRef's type.
 */
internal val bindDefaultType242 = RewardFiltersTypeRef()
internal val providerType119 = CloudRewardFiltersTypeRef()
internal val cloudDependencyLambda279 = CloudRewardFiltersProvider

/**
 * Provider bound as LocationFiltersTypeRef's type and created as CloudLocationFiltersTypeRef's
 * type.
 */
internal val bindDefaultType243 = LocationFiltersTypeRef()
internal val providerType120 = CloudLocationFiltersTypeRef()
internal val cloudDependencyLambda280 = CloudLocationFiltersProvider

/**
 * Provider bound as StringTypeRef4's type and created as StringTypeRef's type;
 * DefaultLanguageProvider runs per lookup.
 */
internal val bindDefaultType244 = StringTypeRef4()
internal val providerType121 = StringTypeRef()
internal val cloudDependencyLambda281 = DefaultLanguageProvider

/**
 * Tiers view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType245 = TiersViewModelTypeRef()
internal val factoryType127 = FragmentType()
internal val factoryType128 = TiersViewModelTypeRef()
internal val cloudDependencyLambda282 = CloudTiersViewModelFactory

/**
 * Provider bound as IntTypeRef2's type and created as IntTypeRef's type; DefaultCountProvider runs
 * per lookup.
 */
internal val bindDefaultType246 = IntTypeRef2()
internal val providerType122 = IntTypeRef()
internal val cloudDependencyLambda283 = DefaultCountProvider

/**
 * Factory keyed by Pair<LocationContract.LocationListScreen, Fragment>, with the screen first.
 */
internal val bindDefaultType247 = LocationListPresenterTypeRef()
internal val factoryType129 = object : TypeReference<Pair<LocationContract.LocationListScreen, Fragment>>() {}
internal val factoryType130 = LocationListPresenterTypeRef()
internal val cloudDependencyLambda284 = LocationListPresenterFactory

/**
 * Provider on the shared CompletableTypeRef bound object; UpdatePartnersProvider runs per lookup.
 */
internal val bindType39 = CompletableTypeRef
internal val providerType123 = CompletableTypeRef10()
internal val cloudDependencyLambda285 = UpdatePartnersProvider

/**
 * Provider bound as RewardPartnerListObservableTypeRef2's type and created as the first class's
 * type.
 */
internal val bindDefaultType248 = RewardPartnerListObservableTypeRef2()
internal val providerType124 = RewardPartnerListObservableTypeRef()
internal val cloudDependencyLambda286 = CloudRewardPartnersProvider

/**
 * Reward details view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType249 = RewardDetailsViewModelTypeRef()
internal val factoryType131 = FragmentType()
internal val factoryType132 = RewardDetailsViewModelTypeRef()
internal val cloudDependencyLambda287 = CloudRewardDetailsViewModelFactory

/**
 * Point details presenter factory keyed by Pair<CloudPointDetailsView, Fragment>, with the view
 * first.
 */
internal val bindDefaultType250 = CloudPointDetailsPresenterTypeRef()
internal val factoryType133 = object : TypeReference<Pair<CloudPointDetailsContract.CloudPointDetailsView, Fragment>>() {}
internal val factoryType134 = CloudPointDetailsPresenterTypeRef()
internal val cloudDependencyLambda288 = CloudPointDetailsPresenterFactory

/**
 * Point details view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType251 = CloudPointDetailsViewModelTypeRef()
internal val factoryType135 = FragmentType()
internal val factoryType136 = CloudPointDetailsViewModelTypeRef()
internal val cloudDependencyLambda289 = CloudPointDetailsViewModelFactory

/**
 * Delivery location view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType252 = CloudDeliveryLocationViewModelTypeRef()
internal val factoryType137 = FragmentType()
internal val factoryType138 = CloudDeliveryLocationViewModelRef()
internal val cloudDependencyLambda290 = CloudDeliveryLocationViewModelFactory

/**
 * Factory keyed by Pair<WeakReference<View>, LocationPresenter>. Callers must wrap the View in a
 * WeakReference before the lookup; the argument holds it only weakly, so it can be cleared once
 * nothing else holds the View.
 */
internal val bindDefaultType253 = CloudDeliveryLocationBottomSheetControllerTypeRef()
internal val factoryType139 = object : TypeReference<Pair<WeakReference<View>, LocationContract.LocationPresenter>>() {}
internal val factoryType140 = CloudDeliveryLocationBottomSheetControllerTypeRef()
internal val cloudDependencyLambda291 = CloudDeliveryLocationBottomSheetControllerFactory

/**
 * Factory of CloudTransactionsRenderableTypeRef's type keyed by ContextType's type and built by
 * CloudTransferRenderableFactory. The bindType40 group creates that type too, under another bound
 * type and builder.
 */
internal val bindDefaultType254 = CloudTransactionsRenderableTypeRef()
internal val factoryType141 = ContextType()
internal val factoryType142 = CloudTransactionsRenderableTypeRef()
internal val cloudDependencyLambda292 = CloudTransferRenderableFactory

/**
 * Shares SearchComponentRenderableTypeRef2's bound type and ContextType's argument with the
 * bindDefaultType265 factory, so only tags keep them apart.
 */
internal val bindType40 = SearchComponentRenderableTypeRef2()
internal val factoryType143 = ContextType()
internal val factoryType144 = CloudTransactionsRenderableTypeRef()
internal val cloudDependencyLambda293 = CloudTransactionsRenderableFactory

/**
 * Provider bound under TransactionFilter and created as CloudTransactionFilterTypeRef's type.
 */
internal val bindType41 = object : TypeReference<TransactionFilter>() {}
internal val providerType125 = CloudTransactionFilterTypeRef()
internal val cloudDependencyLambda294 = CloudTransactionFilterProvider

/**
 * Third bindType provider of SearchComponentModelTypeRef's type, built by
 * CloudTransactionSearchComponentModelProvider.
 */
internal val bindType42 = SearchComponentModelTypeRef()
internal val providerType126 = CloudTransactionSearchComponentModelTypeRef()
internal val cloudDependencyLambda295 = CloudTransactionSearchComponentModelProvider

/**
 * Promotion details presenter factory keyed by Pair<CloudPromotionDetailsView, Fragment>, with the
 * view first.
 */
internal val bindDefaultType255 = CloudPromotionDetailsPresenterTypeRef()
internal val factoryType145 = object : TypeReference<Pair<CloudPromotionsContract.CloudPromotionDetailsView, Fragment>>() {}
internal val factoryType146 = CloudPromotionDetailsPresenterTypeRef()
internal val cloudDependencyLambda296 = CloudPromotionDetailsPresenterFactory

/**
 * Promotion details view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType256 = CloudPromotionDetailsViewModelTypeRef()
internal val factoryType147 = FragmentType()
internal val factoryType148 = CloudPromotionDetailsViewModelType()
internal val cloudDependencyLambda297 = CloudPromotionDetailsViewModelFactory

/**
 * Promotion chain: the REST repository, repository and use case are three providers, each rebuilt
 * per lookup.
 */
internal val bindDefaultType257 = CloudPromotionRestRepositoryTypeRef2()
internal val providerType127 = CloudPromotionRestRepositoryTypeRef()
internal val cloudDependencyLambda298 = CloudPromotionRestRepositoryProvider

internal val bindDefaultType258 = CloudPromotionRepositoryInterfaceTypeRef()
internal val providerType128 = CloudPromotionRepositoryTypeRef()
internal val cloudDependencyLambda299 = CloudPromotionRepositoryProvider

internal val bindDefaultType259 = CloudPromotionUseCaseInterfaceTypeRef()
internal val providerType129 = CloudPromotionUseCaseTypeRef()
internal val cloudDependencyLambda300 = CloudPromotionUseCaseBinding

/**
 * Provider on the shared CompletableTypeRef bound object, built per lookup by CloudStartupBinding.
 */
internal val bindType43 = CompletableTypeRef
internal val providerType130 = CompletableTypeRef11()
internal val cloudDependencyLambda301 = CloudStartupBinding

/**
 * Dashboard presenter factory keyed by Pair<DashboardContract.DashboardView, Fragment>, with the
 * view first.
 */
internal val bindDefaultType260 = DashboardPresenterTypeRef()
internal val factoryType149 = object : TypeReference<Pair<DashboardContract.DashboardView, Fragment>>() {}
internal val factoryType150 = DashboardPresenterTypeRef()
internal val cloudDependencyLambda302 = CloudDashboardPresenterFactory

/**
 * Provider bound as CloudDeliveryLocationTabsTypeRef2's type and created as the first class's
 * type.
 */
internal val bindDefaultType261 = CloudDeliveryLocationTabsTypeRef2()
internal val providerType131 = CloudDeliveryLocationTabsTypeRef()
internal val cloudDependencyLambda303 = CloudDeliveryLocationTabsFactory

/**
 * Delivery location list presenter factory keyed by Pair<CloudDeliveryLocationListScreen,
 * Fragment>, with the screen first.
 */
internal val bindDefaultType262 = CloudDeliveryLocationListPresenterTypeRef()
internal val factoryType151 = object : TypeReference<Pair<CloudLocationContract.CloudDeliveryLocationListScreen, Fragment>>() {}
internal val factoryType152 = CloudDeliveryLocationListPresenterTypeRef()
internal val cloudDependencyLambda304 = CloudDeliveryLocationListPresenterFactory

/**
 * Provider bound as SearchComponentModelTypeRef2's type, a separate class from the four
 * SearchComponentModelTypeRef groups.
 */
internal val bindDefaultType263 = SearchComponentModelTypeRef2()
internal val providerType132 = CloudDeliveryLocationSearchComponentModelTypeRef()
internal val cloudDependencyLambda305 = CloudDeliveryLocationSearchComponentModelFactory

/**
 * Provider bound as SearchComponentRouteHandlerTypeRef2's type and created as
 * CloudDeliveryLocationSearchComponentRouteHandlerTypeRef's type.
 */
internal val bindDefaultType264 = SearchComponentRouteHandlerTypeRef2()
internal val providerType133 = CloudDeliveryLocationSearchComponentRouteHandlerTypeRef()
internal val cloudDependencyLambda306 = CloudDeliveryLocationSearchComponentRouteHandlerFactory

/**
 * Factory keyed by ContextType's type on SearchComponentRenderableTypeRef2's bound type, the key
 * it shares with bindType40.
 */
internal val bindDefaultType265 = SearchComponentRenderableTypeRef2()
internal val factoryType153 = ContextType()
internal val factoryType154 = SearchComponentRenderableTypeRef()
internal val cloudDependencyLambda307 = CloudDeliveryLocationRendererableFactory

/**
 * Map presenter factory keyed by Pair<CloudDeliveryLocationMapScreen, Fragment>; its builder is an
 * instance constructed when this file loads.
 */
internal val bindDefaultType266 = CloudDeliveryLocationMapPresenterTypeRef()
internal val factoryType155 = object : TypeReference<Pair<CloudLocationContract.CloudDeliveryLocationMapScreen, Fragment>>() {}
internal val factoryType156 = CloudDeliveryLocationMapPresenterTypeRef()
internal val cloudDependencyLambda308 = CloudDeliveryLocationMapPresenterFactory()

/**
 * Delivery location presenter factory keyed by Pair<CloudDeliveryLocationScreen, Fragment>, whose
 * builder is constructed when this file loads.
 */
internal val bindDefaultType267 = CloudDeliveryLocationPresenterTypeRef()
internal val factoryType157 = object : TypeReference<Pair<CloudLocationContract.CloudDeliveryLocationScreen, Fragment>>() {}
internal val factoryType158 = CloudDeliveryLocationPresenterTypeRef()
internal val cloudDependencyLambda309 = CloudDeliveryLocationPresenterFactory()

/**
 * Provider bound as FilterProviderTypeRef's type and created as
 * CloudLocationFilterProviderTypeRef's type.
 */
internal val bindDefaultType268 = FilterProviderTypeRef()
internal val providerType134 = CloudLocationFilterProviderTypeRef()
internal val cloudDependencyLambda310 = CloudLocationFilterProviderFactory

/**
 * Provider bound as CloudDeliveryLocationFiltersTypeRef2's type and created as the first class's
 * type.
 */
internal val bindDefaultType269 = CloudDeliveryLocationFiltersTypeRef2()
internal val providerType135 = CloudDeliveryLocationFiltersTypeRef()
internal val cloudDependencyLambda311 = CloudDeliveryLocationFiltersFactory

/**
 * Singleton: every lookup receives the one value CloudDeliveryLocationFiltersSubjectProvider
 * builds, so whatever it holds is shared by all callers.
 */
internal val bindDefaultType270 = FilterDataSubjectTypeRef2()
internal val singletonType98 = FilterDataSubjectTypeRef()
internal val cloudDependencyLambda312 = CloudDeliveryLocationFiltersSubjectProvider

/**
 * Second instance group, with no builder name, so the next group's cloudDependencyLambda313
 * directly follows cloudDependencyLambda312.
 */
internal val bindDefaultType271 = RealmDataConfigurationTypeRef2()
internal val instanceType2 = RealmDataConfigurationType()

/**
 * Provider bound as CompletableTypeRef16's type and created as CompletableTypeRef12's type, built
 * by CloudRefreshCompletableProvider.
 */
internal val bindDefaultType272 = CompletableTypeRef16()
internal val providerType136 = CompletableTypeRef12()
internal val cloudDependencyLambda313 = CloudRefreshCompletableProvider

/**
 * Factory keyed by ContextType's type on CompletableToken's bound type, which bindType11 binds as
 * a provider; the argument type keeps the two keys apart.
 */
internal val bindType44 = CompletableToken()
internal val factoryType159 = ContextType()
internal val factoryType160 = CompletableToken()
internal val cloudDependencyLambda314 = DeleteFirebaseTokenFactory

/**
 * Invite friends view model factory keyed by FragmentType's type.
 */
internal val bindDefaultType273 = InviteFriendsViewModelTypeRef()
internal val factoryType161 = FragmentType()
internal val factoryType162 = InviteFriendsViewModelTypeRef()
internal val cloudDependencyLambda315 = CloudInviteFriendsViewModelFactory

/**
 * Provider on the shared CompletableTypeRef bound object, built per lookup by CloudSyncProvider.
 */
internal val bindType45 = CompletableTypeRef
internal val providerType137 = CompletableTypeRef13()
internal val cloudDependencyLambda316 = CloudSyncProvider

/**
 * Provider: TierAndBalanceUpdateProvider runs per lookup, with BooleanSingleTypeRef as both bound
 * and created type.
 */
internal val bindType46 = BooleanSingleTypeRef()
internal val providerType138 = BooleanSingleTypeRef()
internal val cloudDependencyLambda317 = TierAndBalanceUpdateProvider

/**
 * Provider on the shared CompletableTypeRef bound object, built per lookup by
 * TransactionUpdateProvider.
 */
internal val bindType47 = CompletableTypeRef
internal val providerType139 = CompletableTypeRef14()
internal val cloudDependencyLambda318 = TransactionUpdateProvider

/**
 * Singleton bound as TokenRepositoryTypeRef2's type and created as CloudTokenRepositoryTypeRef's
 * type, built once.
 */
internal val bindDefaultType274 = TokenRepositoryTypeRef2()
internal val singletonType99 = CloudTokenRepositoryTypeRef()
internal val cloudDependencyLambda319 = CloudTokenRepositoryProvider

/**
 * Creates the same CloudTokenRepositoryTypeRef type as the singleton above, but as a factory keyed
 * by ContextType's type. Under TokenRepositoryTypeRef3's bound type it builds a new value per
 * call.
 */
internal val bindDefaultType275 = TokenRepositoryTypeRef3()
internal val factoryType163 = ContextType()
internal val factoryType164 = CloudTokenRepositoryTypeRef()
internal val cloudDependencyLambda320 = CloudTokenRepositoryFactory

/**
 * Provider bound as CloudTokenRestRepositoryTypeRef2's type and created as the first class's type.
 */
internal val bindDefaultType276 = CloudTokenRestRepositoryTypeRef2()
internal val providerType140 = CloudTokenRestRepositoryTypeRef()
internal val cloudDependencyLambda321 = CloudTokenRestRepositoryProvider

/**
 * Change password presenter factory keyed by Pair<MemberContract.ChangePasswordView, Fragment>,
 * with the view first.
 */
internal val bindDefaultType277 = ChangePasswordPresenterTypeRef()
internal val factoryType165 = object : TypeReference<Pair<MemberContract.ChangePasswordView, Fragment>>() {}
internal val factoryType166 = ChangePasswordPresenterTypeRef()
internal val cloudDependencyLambda322 = CloudChangePasswordPresenterFactory

/**
 * Provider on the shared CompletableTypeRef bound object, built per lookup by
 * CloudSyncUpdatesProvider.
 */
internal val bindType48 = CompletableTypeRef
internal val providerType141 = CompletableTypeRef15()
internal val cloudDependencyLambda323 = CloudSyncUpdatesProvider

/**
 * String provider that shares its bound type with bindType31, bindType50 and the couponUrl
 * constant; it is created as StringTypeRef2's type.
 */
internal val bindType49 = CloudDependencyStringTypeRef()
internal val providerType142 = StringTypeRef2()
internal val cloudDependencyLambda324 = CustomerFirstNameProvider

/**
 * Last String provider of that bound type, created as StringTypeRef3's type by
 * CustomerLastNameProvider.
 */
internal val bindType50 = CloudDependencyStringTypeRef()
internal val providerType143 = StringTypeRef3()
internal val cloudDependencyLambda325 = CustomerLastNameProvider

// The two constants' types: the "couponUrl" String and the "filterSearchVisibleFrom" Int.
internal val constantType1 = CloudDependencyStringTypeRef()
/**
 * Kodein binds a constant under its tag, so this value is found only by an Int lookup that names
 * that tag.
 */
internal val constantType2 = CloudDependencyIntTypeRef()
