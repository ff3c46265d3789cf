/*
 * Builds the core module's dependency graph: when invoked with a Kodein builder, it records which
 * types can be retrieved, under which tag, and with which lifetime. The strategies used are
 * singletons created on first retrieval and then reused, providers whose lambda runs on every
 * retrieval, factories that take a Context or configuration argument from the caller on each call,
 * a Boolean-keyed multiton, and fixed instances created while the bindings are registered. All
 * construction logic sits in the lambdaN objects and type tokens passed in here, so this function
 * only decides keys and lifetimes. Several configurator lists and serializers are attached to sets
 * through InSet or direct set bindings rather than under their own type.
 */
package com.talronor.clm.mobileapp.core

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Handler
import com.talronor.clm.mobileapp.core.data.model.ColorPalette
import com.talronor.clm.mobileapp.core.data.model.LocalPreferences
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.domain.SchedulerApplier
import com.talronor.clm.mobileapp.core.presentation.error.MockUiEventResolver
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bindings.FactoryBinding
import com.github.salomonbrys.kodein.bindings.InstanceBinding
import com.github.salomonbrys.kodein.bindings.InSet
import com.github.salomonbrys.kodein.bindings.MultitonBinding
import com.github.salomonbrys.kodein.bindings.ProviderBinding
import com.github.salomonbrys.kodein.bindings.SetBinding
import com.github.salomonbrys.kodein.bindings.SingletonBinding
import io.realm.RealmConfiguration
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Lambda

/**
 * Registers all bindings of the core module in the given Kodein builder.
 */
internal object CoreDependencyLambda : Lambda<Unit>(1), (Kodein.Builder) -> Unit {
    /**
     * Runs once while the container is assembled and returns nothing; its only effect is on
     * builder. Singleton, provider and factory lambdas are not called here but later, when
     * something asks for the bound type, so failures inside them surface at retrieval time rather
     * than at startup.
     */
    public override fun invoke(builder: Kodein.Builder): Unit {
        // Context is a singleton, so every retrieval after the first returns the object lambda1
        // produced. The many Context-keyed factories below do not read this binding; they take
        // their Context from whoever calls the factory.
        val to = builder.Bind<Context>(bindDefault1(), null, null)
        to.with(SingletonBinding<Context>(contextTypeToken, lambda1))
        builder.Bind<PermissionsHandler>(bindDefault2(), null, null).with(SingletonBinding<PermissionsHandler>(permissionsHandlerTypeToken, lambda2))
        // bindDirect with no tag registers the SetBinding under the set type its second token
        // describes, so retrieving that set yields every MobileServiceDependency contributed
        // through InSet; without this line such contributions would have no set to join.
        val directBinder = builder.bindDirect(null, null)
        directBinder.from(SetBinding<MobileServiceDependency>(mobileServiceDependencyTypeToken, mobileServiceDependencySetTypeToken))
        // Tagged with Architecture.TENANTID, so only a lookup that passes that same tag reaches
        // this singleton; an untagged request for LogicMobileService does not match it.
        builder.Bind<LogicMobileService>(bindDefault3(), Architecture.TENANTID, null).with(SingletonBinding<LogicMobileService>(logicMobileServiceTypeToken, lambda3))
        // RestService, RestServiceProvider and RestErrorProvider are singletons, so every consumer
        // shares the instance created on first request.
        builder.Bind<RestService>(bindDefault4(), null, null).with(SingletonBinding<RestService>(restServiceTypeToken, lambda4))
        builder.Bind<RestServiceProvider>(bindDefault5(), null, null).with(SingletonBinding<RestServiceProvider>(restServiceProviderTypeToken, lambda5))
        // An anonymous object that overrides nothing is bound as a fixed instance, so every
        // retrieval returns this same object and it relies entirely on the defaults
        // TenantInfoService itself declares.
        builder.Bind<TenantInfoService>(bindDefault6(), null, null).with(InstanceBinding<TenantInfoService>(tenantInfoServiceTypeToken, object : TenantInfoService {}))
        // Factory keyed by Context: each retrieval must supply a Context and gets a new
        // TenantRestConfigurationProvider from lambda7, with nothing cached between calls. The
        // same applies to every FactoryBinding in this function.
        builder.Bind<TenantRestConfigurationProvider>(bindDefault7(), null, null).with(FactoryBinding<Context, TenantRestConfigurationProvider>(contextTypeToken, tenantRestConfigurationProviderTypeToken, lambda7))
        builder.Bind<ErrorResponseConverter>(bindDefault8(), null, null).with(FactoryBinding<Context, ErrorResponseConverter>(contextTypeToken, errorResponseConverterTypeToken, lambda8))
        builder.Bind<RestErrorProvider>(bindDefault9(), null, null).with(SingletonBinding<RestErrorProvider>(restErrorProviderTypeToken, lambda9))
        // DispatcherProvider and MetaDataRepository are singletons built lazily on first
        // retrieval.
        builder.Bind<DispatcherProvider>(bindDefault10(), null, null).with(SingletonBinding<DispatcherProvider>(dispatcherProviderTypeToken, lambda10))
        builder.Bind<MetaDataRepository>(bindDefault11(), null, null).with(SingletonBinding<MetaDataRepository>(metaDataRepositoryTypeToken, lambda11))
        builder.Bind<InternalService>(bindDefault12(), null, null).with(FactoryBinding<Context, InternalService>(contextTypeToken, internalServiceTypeToken, lambda12))
        // A provider, so lambda13 runs on each retrieval. The generic argument is part of the
        // lookup key, which keeps this wrapper apart from the LocationService and MetaData
        // wrappers bound below.
        builder.Bind<DataObjectWrapper<RestService>>(bindDefault13(), null, null).with(ProviderBinding<DataObjectWrapper<RestService>>(dataObjectRestServiceWrapperTypeToken, lambda13))
        builder.Bind<LocationService>(bindDefault14(), null, null).with(FactoryBinding<Context, LocationService>(contextTypeToken, locationServiceTypeToken, lambda14))
        builder.Bind<DataObjectWrapper<LocationService>>(bindDefault15(), null, null).with(ProviderBinding<DataObjectWrapper<LocationService>>(dataObjectLocationServiceWrapperTypeToken, lambda15))
        builder.Bind<DataObjectWrapper<MetaData>>(bindDefault16(), null, null).with(ProviderBinding<DataObjectWrapper<MetaData>>(dataObjectMetaDataWrapperTypeToken, lambda16))
        builder.Bind<LogUseCase>(bindDefault17(), null, null).with(FactoryBinding<Context, LogUseCase>(contextTypeToken, logUseCaseTypeToken, lambda17))
        // AbstractApexCharts is a singleton, so any state it holds is shared by all consumers.
        builder.Bind<AbstractApexCharts>(bindDefault18(), null, null).with(SingletonBinding<AbstractApexCharts>(abstractApexChartsTypeToken, lambda18))
        // Multiton keyed by Boolean: at most two Repository instances exist, one per argument
        // value, each created by lambda19 on its first request and reused afterwards. Example: two
        // retrievals with true return the same object, while a retrieval with false returns a
        // different one.
        builder.Bind<Repository>(bindDefault19(), null, null).with(MultitonBinding<Boolean, Repository>(booleanTypeToken, repositoryTypeToken, lambda19))
        // Event wrappers bound with ProviderBinding hand each consumer the result of a fresh
        // lambda call rather than a shared instance.
        builder.Bind<EventWrapper<String>>(bindDefault20(), null, null).with(ProviderBinding<EventWrapper<String>>(eventWrapperTypeToken, lambda20))
        // Result-code handlers for register, password change, email confirmation and recovery are
        // Context factories, so each caller gets its own handler; most of the BaseHandler bindings
        // further down are singletons instead.
        builder.Bind<BaseHandler<RegisterContract.RegisterResultCodeData>>(bindDefault21(), null, null).with(FactoryBinding<Context, BaseHandler<RegisterContract.RegisterResultCodeData>>(contextTypeToken, registerResultCodeHandlerTypeToken, lambda21))
        builder.Bind<EventWrapper<CoreContract.Event>>(bindDefault22(), null, null).with(ProviderBinding<EventWrapper<CoreContract.Event>>(coreEventWrapper, lambda22))
        builder.Bind<BaseHandler<ProfileContract.PasswordChangeResultCodeData>>(bindDefault23(), null, null).with(FactoryBinding<Context, BaseHandler<ProfileContract.PasswordChangeResultCodeData>>(contextTypeToken, passwordChangeResultCodeHandlerTypeToken, lambda23))
        builder.Bind<BaseHandler<ProfileContract.EmailConfirmResultCodeData>>(bindDefault24(), null, null).with(FactoryBinding<Context, BaseHandler<ProfileContract.EmailConfirmResultCodeData>>(contextTypeToken, emailConfirmResultCodeHandlerTypeToken, lambda24))
        builder.Bind<EventWrapper<DashboardContract.Event>>(bindDefault25(), null, null).with(ProviderBinding<EventWrapper<DashboardContract.Event>>(dashboardEventWrapper, lambda25))
        builder.Bind<BaseHandler<RecoverContract.RecoverResultCodeData>>(bindDefault26(), null, null).with(FactoryBinding<Context, BaseHandler<RecoverContract.RecoverResultCodeData>>(contextTypeToken, recoverResultCodeHandlerTypeToken, lambda26))
        builder.Bind<EventWrapper<RecoverContract.Event>>(bindDefault27(), null, null).with(ProviderBinding<EventWrapper<RecoverContract.Event>>(recoverEventWrapper, lambda27))
        // Crypto is a singleton; its configuration is bound separately as a Context factory
        // further down.
        builder.Bind<Crypto>(bindDefault28(), null, null).with(SingletonBinding<Crypto>(cryptoTypeToken, lambda28))
        // The barcode and tutorial event wrappers are singletons, unlike the provider-bound
        // wrappers around them, so every consumer of these two shares a single wrapper.
        builder.Bind<EventWrapper<BarcodeContract.Event>>(bindDefault29(), null, null).with(SingletonBinding<EventWrapper<BarcodeContract.Event>>(barcodeEventWrapper, lambda29))
        builder.Bind<EventWrapper<ProfileContract.Event>>(bindDefault30(), null, null).with(ProviderBinding<EventWrapper<ProfileContract.Event>>(profileEventWrapper, lambda30))
        builder.Bind<EventWrapper<TransactionContract.Event>>(bindDefault31(), null, null).with(SingletonBinding<EventWrapper<TransactionContract.Event>>(transactionEventWrapper, lambda31))
        builder.Bind<EventWrapper<CameraContract.Event>>(bindDefault32(), null, null).with(ProviderBinding<EventWrapper<CameraContract.Event>>(cameraEventWrapper, lambda32))
        builder.Bind<EventWrapper<TransactionContract.Event>>(bindDefault33(), null, null).with(ProviderBinding<EventWrapper<TransactionContract.Event>>(transactionEventWrapper, lambda33))
        builder.Bind<EventWrapper<TutorialContract.Event>>(bindDefault34(), null, null).with(SingletonBinding<EventWrapper<TutorialContract.Event>>(tutorialEventWrapper, lambda34))
        // TutorialHandler needs a Context at retrieval, while SettingsManager and
        // RetryErrorHandler below are shared singletons.
        builder.Bind<TutorialHandler>(bindDefault35(), null, null).with(FactoryBinding<Context, TutorialHandler>(contextTypeToken, tutorialHandlerTypeToken, lambda35))
        builder.Bind<SettingsManager>(bindDefault36(), null, null).with(SingletonBinding<SettingsManager>(settingsManagerTypeToken, lambda36))
        builder.Bind<RetryErrorHandler>(bindDefault37(), null, null).with(SingletonBinding<RetryErrorHandler>(retryErrorHandlerTypeToken, lambda37))
        // The RestConfiguration is constructed once, right here at registration, from literal base
        // URL and tenant values; every retrieval returns that object, so changing the backend
        // means changing this call.
        builder.Bind<RestConfiguration>(bindDefault38(), null, null).with(InstanceBinding<RestConfiguration>(restConfigurationTypeToken, RestConfiguration("https://backend.example/", tenant = "b2c")))
        // RealmDataSource is a singleton, so all consumers read and write through the instance
        // lambda39 creates on first use.
        builder.Bind<RealmDataSource>(bindDefault39(), null, null).with(SingletonBinding<RealmDataSource>(realmDataSourceTypeToken, lambda39))
        // A provider: lambda40 runs on each retrieval of Handler, and CalendarManager below
        // follows the same rule.
        builder.Bind<Handler>(bindDefault40(), null, null).with(ProviderBinding<Handler>(handlerTypeToken, lambda40))
        builder.Bind<CalendarManager>(bindDefault41(), null, null).with(ProviderBinding<CalendarManager>(calendarManagerTypeToken, lambda41))
        // SchedulerApplier is constructed during registration rather than lazily, and the same
        // instance is returned every time.
        builder.Bind<SchedulerApplier>(bindDefault42(), null, null).with(InstanceBinding<SchedulerApplier>(schedulerApplierTypeToken, SchedulerApplier()))
        // ObservableTransformerProvider is provider-bound, so lambda43 runs for each consumer that
        // asks for it.
        builder.Bind<ObservableTransformerProvider>(bindDefault43(), null, null).with(ProviderBinding<ObservableTransformerProvider>(observableTransformerProviderTypeToken, lambda43))
        // NfcManager is shared as a singleton, whereas NfcExecutorManager is provider-bound and
        // NfcAdapter needs a Context from the caller.
        builder.Bind<NfcManager>(bindDefault44(), null, null).with(SingletonBinding<NfcManager>(nfcManagerTypeToken, lambda44))
        builder.Bind<NfcExecutorManager>(bindDefault45(), null, null).with(ProviderBinding<NfcExecutorManager>(nfcExecutorManagerTypeToken, lambda45))
        builder.Bind<NfcAdapter>(bindDefault46(), null, null).with(FactoryBinding<Context, NfcAdapter>(contextTypeToken, nfcAdapterTypeToken, lambda46))
        builder.Bind<ReportUseCase>(bindDefault47(), null, null).with(FactoryBinding<Context, ReportUseCase>(contextTypeToken, reportUseCaseTypeToken, lambda47))
        builder.Bind<NfcHandler>(bindDefault48(), null, null).with(ProviderBinding<NfcHandler>(nullableNfcHandlerTypeToken, lambda48))
        // This factory's argument is a RealmDataConfiguration, not a Context: the caller passes
        // one, such as the instance bound a few lines below, and receives a new RealmConfiguration
        // from lambda49 each time.
        builder.Bind<RealmConfiguration>(bindDefault49(), null, null).with(FactoryBinding<RealmDataConfiguration, RealmConfiguration>(realmDataConfigurationTypeToken, realmConfigurationTypeToken, lambda49))
        // CryptoConfig is built from the caller's Context on each request.
        builder.Bind<CryptoConfig>(bindDefault50(), null, null).with(FactoryBinding<Context, CryptoConfig>(contextTypeToken, cryptoConfigTypeToken, lambda50))
        // A provider, so lambda51 runs on every retrieval of ExecutorService.
        builder.Bind<ExecutorService>(bindDefault51(), null, null).with(ProviderBinding<ExecutorService>(executorServiceTypeToken, lambda51))
        // The Realm model classes LocalPreferences, ColorPalette and Parameter are fixed here at
        // registration time; a model class missing from this array is not part of this
        // configuration.
        builder.Bind<RealmDataConfiguration>(bindDefault52(), null, null).with(InstanceBinding<RealmDataConfiguration>(realmDataConfigurationTypeToken, RealmDataConfiguration(arrayOf(LocalPreferences::class.java, ColorPalette::class.java, Parameter::class.java))))
        // RealmDataSourceProvider and PinDataSourceProvider are singletons created on first
        // request.
        builder.Bind<RealmDataSourceProvider>(bindDefault53(), null, null).with(SingletonBinding<RealmDataSourceProvider>(realmDataSourceProviderTypeToken, lambda53))
        builder.Bind<PinDataSourceProvider>(bindDefault54(), null, null).with(SingletonBinding<PinDataSourceProvider>(pinDataSourceProviderTypeToken, lambda54))
        // From here through the Firebase token handler, every BaseHandler binding is a singleton,
        // and they differ only in their result-code data type argument, so that type is what
        // selects the handler at lookup time.
        builder.Bind<BaseHandler<PinContract.PinResultCodeData>>(bindDefault55(), null, null).with(SingletonBinding<BaseHandler<PinContract.PinResultCodeData>>(pinResultCodeHandlerTypeToken, lambda55))
        // UiAnalytics is provider-bound; KeychainProvider below is a singleton.
        builder.Bind<UiAnalytics>(bindDefault56(), null, null).with(ProviderBinding<UiAnalytics>(uiAnalyticsTypeToken, lambda56))
        builder.Bind<KeychainProvider>(bindDefault57(), null, null).with(SingletonBinding<KeychainProvider>(keychainProviderTypeToken, lambda57))
        builder.Bind<BaseHandler<TransactionContract.TransactionResultCodeData>>(bindDefault58(), null, null).with(SingletonBinding<BaseHandler<TransactionContract.TransactionResultCodeData>>(transactionResultCodeHandlerTypeToken, lambda58))
        builder.Bind<BaseHandler<RegisterContract.RegisterStepResultCodeData>>(bindDefault59(), null, null).with(SingletonBinding<BaseHandler<RegisterContract.RegisterStepResultCodeData>>(registerStepResultCodeHandlerTypeToken, lambda59))
        builder.Bind<BaseHandler<RecoverContract.RecoverStepResultCodeData>>(bindDefault60(), null, null).with(SingletonBinding<BaseHandler<RecoverContract.RecoverStepResultCodeData>>(recoverStepResultCodeHandlerTypeToken, lambda60))
        builder.Bind<BaseHandler<ProfileContract.ProfileResultCodeData>>(bindDefault61(), null, null).with(SingletonBinding<BaseHandler<ProfileContract.ProfileResultCodeData>>(profileResultCodeHandlerTypeToken, lambda61))
        builder.Bind<BaseHandler<DashboardContract.DashboardResultCodeData>>(bindDefault62(), null, null).with(SingletonBinding<BaseHandler<DashboardContract.DashboardResultCodeData>>(dashboardResultCodeHandlerTypeToken, lambda62))
        builder.Bind<BaseHandler<LoginContract.LoginResultCodeData>>(bindDefault63(), null, null).with(SingletonBinding<BaseHandler<LoginContract.LoginResultCodeData>>(loginResultCodeHandlerTypeToken, lambda63))
        builder.Bind<BaseHandler<SettingsContract.SettingsResultCodeData>>(bindDefault64(), null, null).with(SingletonBinding<BaseHandler<SettingsContract.SettingsResultCodeData>>(settingsResultCodeHandlerTypeToken, lambda64))
        builder.Bind<BaseHandler<CoreContract.CoreResultCodeData>>(bindDefault65(), null, null).with(SingletonBinding<BaseHandler<CoreContract.CoreResultCodeData>>(coreResultCodeHandlerTypeToken, lambda65))
        builder.Bind<BaseHandler<OffersContract.OffersResultCodeData>>(bindDefault66(), null, null).with(SingletonBinding<BaseHandler<OffersContract.OffersResultCodeData>>(offersResultCodeHandlerTypeToken, lambda66))
        builder.Bind<BaseHandler<TutorialContract.CalendarResultCodeData>>(bindDefault67(), null, null).with(SingletonBinding<BaseHandler<TutorialContract.CalendarResultCodeData>>(calendarResultCodeHandlerTypeToken, lambda67))
        builder.Bind<BaseHandler<BarcodeContract.BarcodeResultCodeData>>(bindDefault68(), null, null).with(SingletonBinding<BaseHandler<BarcodeContract.BarcodeResultCodeData>>(barcodeResultCodeHandlerTypeToken, lambda68))
        // CalendarRepository is a singleton shared by every consumer.
        builder.Bind<CalendarRepository>(bindDefault69(), null, null).with(SingletonBinding<CalendarRepository>(calendarRepositoryTypeToken, lambda69))
        builder.Bind<BaseHandler<TutorialContract.TutorialResultCodeData>>(bindDefault70(), null, null).with(SingletonBinding<BaseHandler<TutorialContract.TutorialResultCodeData>>(tutorialResultCodeHandlerTypeToken, lambda70))
        builder.Bind<BaseHandler<CoreContract.FirebaseTokenDeleteResultCodeData>>(bindDefault71(), null, null).with(SingletonBinding<BaseHandler<CoreContract.FirebaseTokenDeleteResultCodeData>>(firebaseTokenDeleteResultCodeHandlerTypeToken, lambda71))
        // DefaultMetaData is provider-bound, so lambda72 runs on each retrieval.
        builder.Bind<DefaultMetaData>(bindDefault72(), null, null).with(ProviderBinding<DefaultMetaData>(defaultMetaDataTypeToken, lambda72))
        builder.Bind<UiEventResolver>(bindDefault73(), null, null).with(FactoryBinding<Context, RecoverEventResolver>(contextTypeToken, recoverEventResolverTypeToken, lambda73))
        builder.Bind<DefaultRestServiceProvider>(bindDefault74(), null, null).with(ProviderBinding<DefaultRestServiceProvider>(defaultRestServiceProviderTypeToken, lambda74))
        builder.Bind<PreferencesDataSource>(bindDefault75(), null, null).with(SingletonBinding<PreferencesDataSource>(preferencesDataSourceTypeToken, lambda75))
        builder.Bind<UiEventResolver>(bindDefault76(), null, null).with(FactoryBinding<Context, CameraEventResolver>(contextTypeToken, cameraEventResolverTypeToken, lambda76))
        builder.Bind<UiEventResolver>(bindDefault77(), null, null).with(SingletonBinding<MockUiEventResolver>(mockUiEventResolverTypeToken, lambda77))
        builder.Bind<UiEventResolver>(bindDefault78(), null, null).with(FactoryBinding<Context, RecoverEventResolver>(contextTypeToken, recoverEventResolverTypeToken, lambda78))
        builder.Bind<UiEventResolver>(bindDefault79(), null, null).with(SingletonBinding<MockUiEventResolver>(mockUiEventResolverTypeToken, lambda79))
        builder.Bind<UiEventResolver>(bindDefault80(), null, null).with(SingletonBinding<AuthenticatorEventResolver>(authenticatorEventResolverTypeToken, lambda80))
        builder.Bind<UiEventResolver>(bindDefault81(), null, null).with(FactoryBinding<Context, RegisterEventResolver>(contextTypeToken, registerEventResolverTypeToken, lambda81))
        builder.Bind<UiEventResolver>(bindDefault82(), null, null).with(FactoryBinding<Context, EntranceEventResolver>(contextTypeToken, entranceEventResolverTypeToken, lambda82))
        // tag is a var reused for several tagged bindings; only its value at the moment of each
        // Bind call becomes part of that binding's key.
        var tag: Any? = MockUiEventResolver.TAG
        builder.Bind<UiEventResolver>(bindDefault83(), tag, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda83))
        tag = MockUiEventResolver.TAG
        builder.Bind<UiEventResolver>(bindDefault84(), tag, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda84))
        builder.Bind<UiEventResolver>(bindDefault85(), null, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda85))
        builder.Bind<UiEventResolver>(bindDefault86(), null, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda86))
        // This resolver is reachable only by looking up UiEventResolver with the
        // MenuContract.MORE_MENU_HEADER tag.
        builder.Bind<UiEventResolver>(bindDefault87(), MenuContract.MORE_MENU_HEADER, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda87))
        builder.Bind<UiEventResolver>(bindDefault88(), null, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda88))
        // The tutorial resolver is bound with a singleton strategy, unlike the provider-bound
        // resolvers just above it.
        builder.Bind<UiEventResolver>(bindDefault89(), null, null).with(SingletonBinding<TutorialEventResolver>(tutorialEventResolverTypeToken, lambda89))
        // Core, barcode, profile and transactions use cases are Context factories, so each caller
        // supplies its own Context and gets a new instance.
        builder.Bind<CoreUseCase>(bindDefault90(), null, null).with(FactoryBinding<Context, CoreUseCase>(contextTypeToken, coreUseCaseTypeToken, lambda90))
        builder.Bind<BarcodeUseCase>(bindDefault91(), null, null).with(FactoryBinding<Context, BarcodeUseCase>(contextTypeToken, barcodeUseCaseTypeToken, lambda91))
        builder.Bind<ProfileUseCase>(bindDefault92(), null, null).with(FactoryBinding<Context, ProfileUseCase>(contextTypeToken, profileUseCaseTypeToken, lambda92))
        builder.Bind<TransactionsUseCase>(bindDefault93(), null, null).with(FactoryBinding<Context, TransactionsUseCase>(contextTypeToken, transactionsUseCaseTypeToken, lambda93))
        // FetcherUseCase and SettingsUseCase are providers; VersionChecker and ThrowableConverter
        // below are shared singletons.
        builder.Bind<FetcherUseCase>(bindDefault94(), null, null).with(ProviderBinding<FetcherUseCase>(fetcherUseCaseTypeToken, lambda94))
        builder.Bind<SettingsUseCase>(bindDefault95(), null, null).with(ProviderBinding<SettingsUseCase>(settingsUseCaseTypeToken, lambda95))
        builder.Bind<VersionChecker>(bindDefault96(), null, null).with(SingletonBinding<VersionChecker>(versionCheckerTypeToken, lambda96))
        builder.Bind<ThrowableConverter>(bindDefault97(), null, null).with(SingletonBinding<ThrowableConverter>(throwableConverterTypeToken, lambda97))
        // InSet contributes this list to the set identified by
        // mutablePreferencesDataSourceConfigurators instead of binding the list under its own
        // type; being a singleton, the same list instance is placed in that set on every
        // retrieval.
        val set = builder.Bind<MutableList<PreferencesDataSourceConfigurator>>(bindDefault98(), null, null).InSet(mutablePreferencesDataSourceConfigurators)
        set.with(SingletonBinding<MutableList<PreferencesDataSourceConfigurator>>(mutablePreferencesDataSourceConfiguratorsTypeToken, lambda98))
        // A single PreferencesDataSourceConfigurator is also bound directly, separately from the
        // list contributed to the set above.
        builder.Bind<PreferencesDataSourceConfigurator>(bindDefault99(), null, null).with(SingletonBinding<PreferencesDataSourceConfigurator>(preferencesDataSourceConfiguratorTypeToken, lambda99))
        val set1 = builder.Bind<MutableList<RealmDataSourceConfigurator>>(bindDefault100(), null, null).InSet(mutableRealmDataSourceConfigurators)
        // Here the contribution is a provider, so lambda100 runs again whenever the set is
        // retrieved, unlike the singleton preferences list above.
        set1.with(ProviderBinding<MutableList<RealmDataSourceConfigurator>>(mutableRealmDataSourceConfiguratorsTypeToken, lambda100))
        builder.Bind<RealmDataSourceConfigurator>(bindDefault101(), null, null).with(SingletonBinding<RealmDataSourceConfigurator>(realmDataSourceConfiguratorTypeToken, lambda101))
        // The same pattern continues for secret, mapper, mobile config, database, application
        // config and report type configurators: a provider-backed list contributed to a set,
        // followed by a direct binding of one configurator.
        val set2 = builder.Bind<MutableList<SecretDataSourceConfigurator>>(bindDefault102(), null, null).InSet(mutableSecretDataSourceConfigurators)
        set2.with(ProviderBinding<MutableList<SecretDataSourceConfigurator>>(mutableSecretDataSourceConfiguratorsTypeToken, lambda102))
        builder.Bind<SecretDataSourceConfigurator>(bindDefault103(), null, null).with(SingletonBinding<SecretDataSourceConfigurator>(secretDataSourceConfiguratorTypeToken, lambda103))
        val set3 = builder.Bind<MutableList<MapperConfigurator>>(bindDefault104(), null, null).InSet(mutableMapperConfigurators)
        set3.with(ProviderBinding<MutableList<MapperConfigurator>>(mutableMapperConfiguratorsTypeToken, lambda104))
        builder.Bind<MapperConfigurator>(bindDefault105(), null, null).with(SingletonBinding<MapperConfigurator>(mapperConfiguratorTypeToken, lambda105))
        val set4 = builder.Bind<MutableList<MobileConfigConfigurator>>(bindDefault106(), null, null).InSet(mutableMobileConfigConfigurators)
        set4.with(ProviderBinding<MutableList<MobileConfigConfigurator>>(mutableMobileConfigConfiguratorsTypeToken, lambda106))
        builder.Bind<MobileConfigConfigurator>(bindDefault107(), null, null).with(SingletonBinding<MobileConfigConfigurator>(mobileConfigConfiguratorTypeToken, lambda107))
        val set5 = builder.Bind<MutableList<MobileServiceDatabaseConfigurator>>(bindDefault108(), null, null).InSet(mutableMobileServiceDatabaseConfigurators)
        set5.with(ProviderBinding<MutableList<MobileServiceDatabaseConfigurator>>(mutableMobileServiceDatabaseConfiguratorsTypeToken, lambda108))
        builder.Bind<MobileServiceDatabaseConfigurator>(bindDefault109(), null, null).with(SingletonBinding<MobileServiceDatabaseConfigurator>(mobileServiceDatabaseConfiguratorTypeToken, lambda109))
        val set6 = builder.Bind<MutableList<ApplicationConfigConfigurator>>(bindDefault110(), null, null).InSet(mutableApplicationConfigConfigurators)
        set6.with(ProviderBinding<MutableList<ApplicationConfigConfigurator>>(mutableApplicationConfigConfiguratorsTypeToken, lambda110))
        builder.Bind<ApplicationConfigConfigurator>(bindDefault111(), null, null).with(SingletonBinding<ApplicationConfigConfigurator>(applicationConfigConfiguratorTypeToken, lambda111))
        val set7 = builder.Bind<MutableList<ReportTypeConfigurator>>(bindDefault112(), null, null).InSet(mutableReportTypeConfigurators)
        set7.with(ProviderBinding<MutableList<ReportTypeConfigurator>>(mutableReportTypeConfiguratorsTypeToken, lambda112))
        // Unlike the other single configurators, which are singletons, ReportTypeConfigurator is
        // provider-bound, so lambda113 runs on each retrieval.
        builder.Bind<ReportTypeConfigurator>(bindDefault113(), null, null).with(ProviderBinding<ReportTypeConfigurator>(reportTypeConfiguratorTypeToken, lambda113))
        // UrlHandler, AppReview, WebViewHelper and UnitFormatter are providers, so each retrieval
        // runs its lambda again.
        builder.Bind<UrlHandler>(bindDefault114(), null, null).with(ProviderBinding<UrlHandler>(urlHandlerTypeToken, lambda114))
        // RestErrorSubstitute and EnrollmentUrlProvider are built per call from the caller's
        // Context.
        builder.Bind<RestErrorSubstitute>(bindDefault115(), null, null).with(FactoryBinding<Context, RestErrorSubstitute>(contextTypeToken, restErrorSubstituteTypeToken, lambda115))
        builder.Bind<EnrollmentUrlProvider>(bindDefault116(), null, null).with(FactoryBinding<Context, EnrollmentUrlProvider>(contextTypeToken, enrollmentUrlProviderTypeToken, lambda116))
        builder.Bind<AppReview>(bindDefault117(), null, null).with(ProviderBinding<AppReview>(appReviewTypeToken, lambda117))
        builder.Bind<WebViewHelper>(bindDefault118(), null, null).with(ProviderBinding<WebViewHelper>(webViewHelperTypeToken, lambda118))
        builder.Bind<UnitFormatter>(bindDefault119(), null, null).with(ProviderBinding<UnitFormatter>(unitFormatterTypeToken, lambda119))
        // The DEFAULT_LANGUAGE tag is what separates this binding from any other String binding; a
        // lookup needs that tag, and lambda120 runs on every such lookup.
        builder.Bind<String>(bindDefault120(), "DEFAULT_LANGUAGE", null).with(ProviderBinding<String>(stringTypeToken, lambda120))
        val directBinder1 = builder.bindDirect(null, null)
        // A second direct set binding, this one with Any as its element type, collects serializer
        // contributions so they can be retrieved together as one set.
        directBinder1.from(SetBinding<Any>(assetSerializerTypeToken, assetSerializerSetTypeToken))
        // The serializer handler and each individual serializer are Context factories, so every
        // caller gets new instances.
        builder.Bind<AssetSerializerHandler>(bindDefault121(), null, null).with(FactoryBinding<Context, AssetSerializerHandler>(contextTypeToken, assetSerializerHandlerTypeToken, lambda121))
        builder.Bind<CustomerSerializer>(bindDefault122(), null, null).with(FactoryBinding<Context, CustomerSerializer>(contextTypeToken, customerSerializerTypeToken, lambda122))
        builder.Bind<AssetQrCodePointTypeSerializer>(bindDefault123(), null, null).with(FactoryBinding<Context, AssetQrCodePointTypeSerializer>(contextTypeToken, assetQrCodePointTypeSerializerTypeToken, lambda123))
        builder.Bind<QrCodePointSerializer>(bindDefault124(), null, null).with(FactoryBinding<Context, QrCodePointSerializer>(contextTypeToken, qrCodePointSerializerTypeToken, lambda124))
        // LocalIP is a singleton, created once on first request.
        builder.Bind<LocalIP>(bindDefault125(), null, null).with(SingletonBinding<LocalIP>(localIPTypeToken, lambda125))
        // The singleton list of strings is contributed to the set identified by mutableStrings
        // rather than bound under its own type.
        val set8 = builder.Bind<MutableList<String>>(bindDefault126(), null, null).InSet(mutableStrings)
        set8.with(SingletonBinding<MutableList<String>>(mutableStringsTypeToken, lambda126))
        // The POINT_TYPES tag distinguishes this list from other List<String> lookups; lambda127
        // runs on each retrieval.
        builder.Bind<List<String>>(bindDefault127(), "POINT_TYPES", null).with(ProviderBinding<List<String>>(listTypeToken, lambda127))
        // Binds the Int 6 as a constant under the tag filterSearchVisibleFrom; consumers retrieve
        // it as an Int with that tag, so editing the number here changes it for all of them at
        // once.
        builder.constant("filterSearchVisibleFrom").With(intTypeToken, 6)
        // Retrieving this use case requires the DELETE_FIREBASE_TOKEN_TAG tag, and lambda128 runs
        // on each retrieval.
        builder.Bind<FirebaseDeleteTokenUseCase>(bindDefault128(), "DELETE_FIREBASE_TOKEN_TAG", null).with(ProviderBinding<FirebaseDeleteTokenUseCase>(firebaseDeleteTokenUseCaseTypeToken, lambda128))
        builder.Bind<FavouritesRepository>(bindDefault129(), "DELETE_FIREBASE_TOKEN_TAG", null).with(FactoryBinding<Context, FavouritesRepository>(contextTypeToken, favouritesRepositoryTypeToken, lambda129))
        // The message and asset repositories are Context factories with no tag, so nothing is
        // cached between calls.
        builder.Bind<MessagesRepository>(bindDefault130(), null, null).with(FactoryBinding<Context, MessagesRepository>(contextTypeToken, messagesRepositoryTypeToken, lambda130))
        builder.Bind<AssetRepository>(bindDefault131(), null, null).with(FactoryBinding<Context, AssetRepository>(contextTypeToken, assetRepositoryTypeToken, lambda131))
        tag = DashboardContract.DASHBOARD_UPDATE_OTHER
        // Two DashboardUpdateUseCase providers coexist because each has its own tag, and an
        // untagged lookup matches neither. Example: asking with DASHBOARD_UPDATE_OTHER runs
        // lambda132, while asking with DASHBOARD_UPDATE_BALANCES runs lambda133.
        builder.Bind<DashboardUpdateUseCase>(bindDefault132(), tag, null).with(ProviderBinding<DashboardUpdateUseCase>(dashboardUpdateUseCaseTypeToken, lambda132))
        tag = DashboardContract.DASHBOARD_UPDATE_BALANCES
        builder.Bind<DashboardUpdateUseCase>(bindDefault133(), tag, null).with(ProviderBinding<DashboardUpdateUseCase>(dashboardUpdateUseCaseTypeToken, lambda133))
        // AppUpdateUseCase and ReviewUseCase are providers, so lambda134 and lambda135 run on
        // every retrieval.
        builder.Bind<AppUpdateUseCase>(bindDefault134(), null, null).with(ProviderBinding<AppUpdateUseCase>(appUpdateUseCaseTypeToken, lambda134))
        builder.Bind<ReviewUseCase>(bindDefault135(), null, null).with(ProviderBinding<ReviewUseCase>(reviewUseCaseTypeToken, lambda135))
    }
}
