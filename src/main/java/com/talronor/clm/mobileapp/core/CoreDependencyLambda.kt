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
     * Registers every core binding on the builder it is given. Nothing is retrieved here:
     * Singleton, Provider, Factory and Multiton lambdas run only when a dependent asks for them.
     * The arguments of InstanceBinding and constant are built right now, while the container is
     * being configured.
     */
    public override fun invoke(builder: Kodein.Builder): Unit {
        var `$this$invoke`: Kodein.Builder = builder
        // The second and third arguments of Bind are the tag and the override flag. A null tag
        // makes this the untagged binding for the type, and a null override leaves the decision to
        // the container's default policy.
        val to = `$this$invoke`.Bind<Context>(bindDefault1(), null, null)
        // One Context for the whole container, built on first retrieval. The FactoryBindings below
        // take their Context from the caller at each retrieval instead, so they can be given a
        // different one.
        to.with(SingletonBinding<Context>(contextTypeToken, lambda1))
        `$this$invoke`.Bind<PermissionsHandler>(bindDefault2(), null, null).with(SingletonBinding<PermissionsHandler>(permissionsHandlerTypeToken, lambda2))
        // Declares a set binding: retrieving a Set of MobileServiceDependency collects every
        // element contributed to it with inSet, rather than returning a single bound instance.
        val directBinder = `$this$invoke`.bindDirect(null, null)
        directBinder.from(SetBinding<MobileServiceDependency>(mobileServiceDependencyTypeToken, mobileServiceDependencySetTypeToken))
        // Bound under the Architecture.TENANTID tag, so an untagged lookup of LogicMobileService
        // does not find it; callers must pass the same tag.
        `$this$invoke`.Bind<LogicMobileService>(bindDefault3(), Architecture.TENANTID, null).with(SingletonBinding<LogicMobileService>(logicMobileServiceTypeToken, lambda3))
        `$this$invoke`.Bind<RestService>(bindDefault4(), null, null).with(SingletonBinding<RestService>(restServiceTypeToken, lambda4))
        `$this$invoke`.Bind<RestServiceProvider>(bindDefault5(), null, null).with(SingletonBinding<RestServiceProvider>(restServiceProviderTypeToken, lambda5))
        // The anonymous object is created once here and returned as is on every retrieval, so it
        // has only the default members of TenantInfoService.
        `$this$invoke`.Bind<TenantInfoService>(bindDefault6(), null, null).with(InstanceBinding<TenantInfoService>(tenantInfoServiceTypeToken, object : TenantInfoService {}))
        // A factory binding: every retrieval must pass a Context and gets a fresh instance built
        // from it. Nothing is cached between calls.
        `$this$invoke`.Bind<TenantRestConfigurationProvider>(bindDefault7(), null, null).with(FactoryBinding<Context, TenantRestConfigurationProvider>(contextTypeToken, tenantRestConfigurationProviderTypeToken, lambda7))
        `$this$invoke`.Bind<ErrorResponseConverter>(bindDefault8(), null, null).with(FactoryBinding<Context, ErrorResponseConverter>(contextTypeToken, errorResponseConverterTypeToken, lambda8))
        `$this$invoke`.Bind<RestErrorProvider>(bindDefault9(), null, null).with(SingletonBinding<RestErrorProvider>(restErrorProviderTypeToken, lambda9))
        `$this$invoke`.Bind<DispatcherProvider>(bindDefault10(), null, null).with(SingletonBinding<DispatcherProvider>(dispatcherProviderTypeToken, lambda10))
        `$this$invoke`.Bind<MetaDataRepository>(bindDefault11(), null, null).with(SingletonBinding<MetaDataRepository>(metaDataRepositoryTypeToken, lambda11))
        `$this$invoke`.Bind<InternalService>(bindDefault12(), null, null).with(FactoryBinding<Context, InternalService>(contextTypeToken, internalServiceTypeToken, lambda12))
        // A provider binding: each retrieval runs the lambda again, so holders of the wrapper do
        // not share one instance through this binding.
        `$this$invoke`.Bind<DataObjectWrapper<RestService>>(bindDefault13(), null, null).with(ProviderBinding<DataObjectWrapper<RestService>>(dataObjectRestServiceWrapperTypeToken, lambda13))
        `$this$invoke`.Bind<LocationService>(bindDefault14(), null, null).with(FactoryBinding<Context, LocationService>(contextTypeToken, locationServiceTypeToken, lambda14))
        `$this$invoke`.Bind<DataObjectWrapper<LocationService>>(bindDefault15(), null, null).with(ProviderBinding<DataObjectWrapper<LocationService>>(dataObjectLocationServiceWrapperTypeToken, lambda15))
        `$this$invoke`.Bind<DataObjectWrapper<MetaData>>(bindDefault16(), null, null).with(ProviderBinding<DataObjectWrapper<MetaData>>(dataObjectMetaDataWrapperTypeToken, lambda16))
        `$this$invoke`.Bind<LogUseCase>(bindDefault17(), null, null).with(FactoryBinding<Context, LogUseCase>(contextTypeToken, logUseCaseTypeToken, lambda17))
        `$this$invoke`.Bind<AbstractApexCharts>(bindDefault18(), null, null).with(SingletonBinding<AbstractApexCharts>(abstractApexChartsTypeToken, lambda18))
        // Multiton keyed by Boolean. The first retrieval for true and the first for false each
        // build a Repository, and later retrievals with the same key reuse it, so at most two
        // instances exist.
        `$this$invoke`.Bind<Repository>(bindDefault19(), null, null).with(MultitonBinding<Boolean, Repository>(booleanTypeToken, repositoryTypeToken, lambda19))
        `$this$invoke`.Bind<EventWrapper<String>>(bindDefault20(), null, null).with(ProviderBinding<EventWrapper<String>>(eventWrapperTypeToken, lambda20))
        `$this$invoke`.Bind<BaseHandler<RegisterContract.RegisterResultCodeData>>(bindDefault21(), null, null).with(FactoryBinding<Context, BaseHandler<RegisterContract.RegisterResultCodeData>>(contextTypeToken, registerResultCodeHandlerTypeToken, lambda21))
        `$this$invoke`.Bind<EventWrapper<CoreContract.Event>>(bindDefault22(), null, null).with(ProviderBinding<EventWrapper<CoreContract.Event>>(coreEventWrapper, lambda22))
        `$this$invoke`.Bind<BaseHandler<ProfileContract.PasswordChangeResultCodeData>>(bindDefault23(), null, null).with(FactoryBinding<Context, BaseHandler<ProfileContract.PasswordChangeResultCodeData>>(contextTypeToken, passwordChangeResultCodeHandlerTypeToken, lambda23))
        `$this$invoke`.Bind<BaseHandler<ProfileContract.EmailConfirmResultCodeData>>(bindDefault24(), null, null).with(FactoryBinding<Context, BaseHandler<ProfileContract.EmailConfirmResultCodeData>>(contextTypeToken, emailConfirmResultCodeHandlerTypeToken, lambda24))
        `$this$invoke`.Bind<EventWrapper<DashboardContract.Event>>(bindDefault25(), null, null).with(ProviderBinding<EventWrapper<DashboardContract.Event>>(dashboardEventWrapper, lambda25))
        `$this$invoke`.Bind<BaseHandler<RecoverContract.RecoverResultCodeData>>(bindDefault26(), null, null).with(FactoryBinding<Context, BaseHandler<RecoverContract.RecoverResultCodeData>>(contextTypeToken, recoverResultCodeHandlerTypeToken, lambda26))
        `$this$invoke`.Bind<EventWrapper<RecoverContract.Event>>(bindDefault27(), null, null).with(ProviderBinding<EventWrapper<RecoverContract.Event>>(recoverEventWrapper, lambda27))
        `$this$invoke`.Bind<Crypto>(bindDefault28(), null, null).with(SingletonBinding<Crypto>(cryptoTypeToken, lambda28))
        // Unlike the provider-bound event wrappers around it, this one is a singleton, so every
        // retriever gets the same wrapper.
        `$this$invoke`.Bind<EventWrapper<BarcodeContract.Event>>(bindDefault29(), null, null).with(SingletonBinding<EventWrapper<BarcodeContract.Event>>(barcodeEventWrapper, lambda29))
        `$this$invoke`.Bind<EventWrapper<ProfileContract.Event>>(bindDefault30(), null, null).with(ProviderBinding<EventWrapper<ProfileContract.Event>>(profileEventWrapper, lambda30))
        `$this$invoke`.Bind<EventWrapper<TransactionContract.Event>>(bindDefault31(), null, null).with(SingletonBinding<EventWrapper<TransactionContract.Event>>(transactionEventWrapper, lambda31))
        `$this$invoke`.Bind<EventWrapper<CameraContract.Event>>(bindDefault32(), null, null).with(ProviderBinding<EventWrapper<CameraContract.Event>>(cameraEventWrapper, lambda32))
        `$this$invoke`.Bind<EventWrapper<TransactionContract.Event>>(bindDefault33(), null, null).with(ProviderBinding<EventWrapper<TransactionContract.Event>>(transactionEventWrapper, lambda33))
        // A singleton like the barcode wrapper, so all users of tutorial events share one wrapper.
        `$this$invoke`.Bind<EventWrapper<TutorialContract.Event>>(bindDefault34(), null, null).with(SingletonBinding<EventWrapper<TutorialContract.Event>>(tutorialEventWrapper, lambda34))
        `$this$invoke`.Bind<TutorialHandler>(bindDefault35(), null, null).with(FactoryBinding<Context, TutorialHandler>(contextTypeToken, tutorialHandlerTypeToken, lambda35))
        `$this$invoke`.Bind<SettingsManager>(bindDefault36(), null, null).with(SingletonBinding<SettingsManager>(settingsManagerTypeToken, lambda36))
        `$this$invoke`.Bind<RetryErrorHandler>(bindDefault37(), null, null).with(SingletonBinding<RetryErrorHandler>(retryErrorHandlerTypeToken, lambda37))
        // Built once at registration with a fixed base address and the "b2c" tenant; every
        // retrieval returns this same object.
        `$this$invoke`.Bind<RestConfiguration>(bindDefault38(), null, null).with(InstanceBinding<RestConfiguration>(restConfigurationTypeToken, RestConfiguration("https://backend.example/", tenant = "b2c")))
        `$this$invoke`.Bind<RealmDataSource>(bindDefault39(), null, null).with(SingletonBinding<RealmDataSource>(realmDataSourceTypeToken, lambda39))
        // Each retrieval runs the lambda, so one Handler is not shared between users through this
        // binding.
        `$this$invoke`.Bind<Handler>(bindDefault40(), null, null).with(ProviderBinding<Handler>(handlerTypeToken, lambda40))
        `$this$invoke`.Bind<CalendarManager>(bindDefault41(), null, null).with(ProviderBinding<CalendarManager>(calendarManagerTypeToken, lambda41))
        // Constructed eagerly at registration and shared by every retrieval.
        `$this$invoke`.Bind<SchedulerApplier>(bindDefault42(), null, null).with(InstanceBinding<SchedulerApplier>(schedulerApplierTypeToken, SchedulerApplier()))
        `$this$invoke`.Bind<ObservableTransformerProvider>(bindDefault43(), null, null).with(ProviderBinding<ObservableTransformerProvider>(observableTransformerProviderTypeToken, lambda43))
        `$this$invoke`.Bind<NfcManager>(bindDefault44(), null, null).with(SingletonBinding<NfcManager>(nfcManagerTypeToken, lambda44))
        `$this$invoke`.Bind<NfcExecutorManager>(bindDefault45(), null, null).with(ProviderBinding<NfcExecutorManager>(nfcExecutorManagerTypeToken, lambda45))
        // Built from the Context passed at retrieval, with a new lambda call for every retrieval.
        `$this$invoke`.Bind<NfcAdapter>(bindDefault46(), null, null).with(FactoryBinding<Context, NfcAdapter>(contextTypeToken, nfcAdapterTypeToken, lambda46))
        `$this$invoke`.Bind<ReportUseCase>(bindDefault47(), null, null).with(FactoryBinding<Context, ReportUseCase>(contextTypeToken, reportUseCaseTypeToken, lambda47))
        `$this$invoke`.Bind<NfcHandler>(bindDefault48(), null, null).with(ProviderBinding<NfcHandler>(nullableNfcHandlerTypeToken, lambda48))
        // Built per call from the RealmDataConfiguration passed in at retrieval. The instance
        // bound further down is one such argument, but a caller may pass any other.
        `$this$invoke`.Bind<RealmConfiguration>(bindDefault49(), null, null).with(FactoryBinding<RealmDataConfiguration, RealmConfiguration>(realmDataConfigurationTypeToken, realmConfigurationTypeToken, lambda49))
        `$this$invoke`.Bind<CryptoConfig>(bindDefault50(), null, null).with(FactoryBinding<Context, CryptoConfig>(contextTypeToken, cryptoConfigTypeToken, lambda50))
        `$this$invoke`.Bind<ExecutorService>(bindDefault51(), null, null).with(ProviderBinding<ExecutorService>(executorServiceTypeToken, lambda51))
        // A fixed instance created at registration; every retrieval returns this same object
        // holding these three model classes.
        `$this$invoke`.Bind<RealmDataConfiguration>(bindDefault52(), null, null).with(InstanceBinding<RealmDataConfiguration>(realmDataConfigurationTypeToken, RealmDataConfiguration(arrayOf(LocalPreferences::class.java, ColorPalette::class.java, Parameter::class.java))))
        `$this$invoke`.Bind<RealmDataSourceProvider>(bindDefault53(), null, null).with(SingletonBinding<RealmDataSourceProvider>(realmDataSourceProviderTypeToken, lambda53))
        `$this$invoke`.Bind<PinDataSourceProvider>(bindDefault54(), null, null).with(SingletonBinding<PinDataSourceProvider>(pinDataSourceProviderTypeToken, lambda54))
        // From here the result-code handlers are singletons: one shared instance per container,
        // retrieved without a Context. The factory-bound handlers above take a Context on each
        // call.
        `$this$invoke`.Bind<BaseHandler<PinContract.PinResultCodeData>>(bindDefault55(), null, null).with(SingletonBinding<BaseHandler<PinContract.PinResultCodeData>>(pinResultCodeHandlerTypeToken, lambda55))
        `$this$invoke`.Bind<UiAnalytics>(bindDefault56(), null, null).with(ProviderBinding<UiAnalytics>(uiAnalyticsTypeToken, lambda56))
        `$this$invoke`.Bind<KeychainProvider>(bindDefault57(), null, null).with(SingletonBinding<KeychainProvider>(keychainProviderTypeToken, lambda57))
        `$this$invoke`.Bind<BaseHandler<TransactionContract.TransactionResultCodeData>>(bindDefault58(), null, null).with(SingletonBinding<BaseHandler<TransactionContract.TransactionResultCodeData>>(transactionResultCodeHandlerTypeToken, lambda58))
        `$this$invoke`.Bind<BaseHandler<RegisterContract.RegisterStepResultCodeData>>(bindDefault59(), null, null).with(SingletonBinding<BaseHandler<RegisterContract.RegisterStepResultCodeData>>(registerStepResultCodeHandlerTypeToken, lambda59))
        `$this$invoke`.Bind<BaseHandler<RecoverContract.RecoverStepResultCodeData>>(bindDefault60(), null, null).with(SingletonBinding<BaseHandler<RecoverContract.RecoverStepResultCodeData>>(recoverStepResultCodeHandlerTypeToken, lambda60))
        `$this$invoke`.Bind<BaseHandler<ProfileContract.ProfileResultCodeData>>(bindDefault61(), null, null).with(SingletonBinding<BaseHandler<ProfileContract.ProfileResultCodeData>>(profileResultCodeHandlerTypeToken, lambda61))
        `$this$invoke`.Bind<BaseHandler<DashboardContract.DashboardResultCodeData>>(bindDefault62(), null, null).with(SingletonBinding<BaseHandler<DashboardContract.DashboardResultCodeData>>(dashboardResultCodeHandlerTypeToken, lambda62))
        `$this$invoke`.Bind<BaseHandler<LoginContract.LoginResultCodeData>>(bindDefault63(), null, null).with(SingletonBinding<BaseHandler<LoginContract.LoginResultCodeData>>(loginResultCodeHandlerTypeToken, lambda63))
        `$this$invoke`.Bind<BaseHandler<SettingsContract.SettingsResultCodeData>>(bindDefault64(), null, null).with(SingletonBinding<BaseHandler<SettingsContract.SettingsResultCodeData>>(settingsResultCodeHandlerTypeToken, lambda64))
        `$this$invoke`.Bind<BaseHandler<CoreContract.CoreResultCodeData>>(bindDefault65(), null, null).with(SingletonBinding<BaseHandler<CoreContract.CoreResultCodeData>>(coreResultCodeHandlerTypeToken, lambda65))
        `$this$invoke`.Bind<BaseHandler<OffersContract.OffersResultCodeData>>(bindDefault66(), null, null).with(SingletonBinding<BaseHandler<OffersContract.OffersResultCodeData>>(offersResultCodeHandlerTypeToken, lambda66))
        `$this$invoke`.Bind<BaseHandler<TutorialContract.CalendarResultCodeData>>(bindDefault67(), null, null).with(SingletonBinding<BaseHandler<TutorialContract.CalendarResultCodeData>>(calendarResultCodeHandlerTypeToken, lambda67))
        `$this$invoke`.Bind<BaseHandler<BarcodeContract.BarcodeResultCodeData>>(bindDefault68(), null, null).with(SingletonBinding<BaseHandler<BarcodeContract.BarcodeResultCodeData>>(barcodeResultCodeHandlerTypeToken, lambda68))
        `$this$invoke`.Bind<CalendarRepository>(bindDefault69(), null, null).with(SingletonBinding<CalendarRepository>(calendarRepositoryTypeToken, lambda69))
        `$this$invoke`.Bind<BaseHandler<TutorialContract.TutorialResultCodeData>>(bindDefault70(), null, null).with(SingletonBinding<BaseHandler<TutorialContract.TutorialResultCodeData>>(tutorialResultCodeHandlerTypeToken, lambda70))
        `$this$invoke`.Bind<BaseHandler<CoreContract.FirebaseTokenDeleteResultCodeData>>(bindDefault71(), null, null).with(SingletonBinding<BaseHandler<CoreContract.FirebaseTokenDeleteResultCodeData>>(firebaseTokenDeleteResultCodeHandlerTypeToken, lambda71))
        `$this$invoke`.Bind<DefaultMetaData>(bindDefault72(), null, null).with(ProviderBinding<DefaultMetaData>(defaultMetaDataTypeToken, lambda72))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault73(), null, null).with(FactoryBinding<Context, RecoverEventResolver>(contextTypeToken, recoverEventResolverTypeToken, lambda73))
        `$this$invoke`.Bind<DefaultRestServiceProvider>(bindDefault74(), null, null).with(ProviderBinding<DefaultRestServiceProvider>(defaultRestServiceProviderTypeToken, lambda74))
        `$this$invoke`.Bind<PreferencesDataSource>(bindDefault75(), null, null).with(SingletonBinding<PreferencesDataSource>(preferencesDataSourceTypeToken, lambda75))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault76(), null, null).with(FactoryBinding<Context, CameraEventResolver>(contextTypeToken, cameraEventResolverTypeToken, lambda76))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault77(), null, null).with(SingletonBinding<MockUiEventResolver>(mockUiEventResolverTypeToken, lambda77))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault78(), null, null).with(FactoryBinding<Context, RecoverEventResolver>(contextTypeToken, recoverEventResolverTypeToken, lambda78))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault79(), null, null).with(SingletonBinding<MockUiEventResolver>(mockUiEventResolverTypeToken, lambda79))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault80(), null, null).with(SingletonBinding<AuthenticatorEventResolver>(authenticatorEventResolverTypeToken, lambda80))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault81(), null, null).with(FactoryBinding<Context, RegisterEventResolver>(contextTypeToken, registerEventResolverTypeToken, lambda81))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault82(), null, null).with(FactoryBinding<Context, EntranceEventResolver>(contextTypeToken, entranceEventResolverTypeToken, lambda82))
        // tag is one reused variable whose current value is read at each Bind call, so a
        // reassignment only affects the bindings that follow it.
        var tag: Any? = MockUiEventResolver.TAG
        `$this$invoke`.Bind<UiEventResolver>(bindDefault83(), tag, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda83))
        tag = MockUiEventResolver.TAG
        `$this$invoke`.Bind<UiEventResolver>(bindDefault84(), tag, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda84))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault85(), null, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda85))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault86(), null, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda86))
        // Bound under MenuContract.MORE_MENU_HEADER, so only lookups with that tag get this
        // resolver.
        `$this$invoke`.Bind<UiEventResolver>(bindDefault87(), MenuContract.MORE_MENU_HEADER, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda87))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault88(), null, null).with(ProviderBinding<UiEventResolver>(uiEventResolverTypeToken, lambda88))
        `$this$invoke`.Bind<UiEventResolver>(bindDefault89(), null, null).with(SingletonBinding<TutorialEventResolver>(tutorialEventResolverTypeToken, lambda89))
        `$this$invoke`.Bind<CoreUseCase>(bindDefault90(), null, null).with(FactoryBinding<Context, CoreUseCase>(contextTypeToken, coreUseCaseTypeToken, lambda90))
        `$this$invoke`.Bind<BarcodeUseCase>(bindDefault91(), null, null).with(FactoryBinding<Context, BarcodeUseCase>(contextTypeToken, barcodeUseCaseTypeToken, lambda91))
        `$this$invoke`.Bind<ProfileUseCase>(bindDefault92(), null, null).with(FactoryBinding<Context, ProfileUseCase>(contextTypeToken, profileUseCaseTypeToken, lambda92))
        `$this$invoke`.Bind<TransactionsUseCase>(bindDefault93(), null, null).with(FactoryBinding<Context, TransactionsUseCase>(contextTypeToken, transactionsUseCaseTypeToken, lambda93))
        `$this$invoke`.Bind<FetcherUseCase>(bindDefault94(), null, null).with(ProviderBinding<FetcherUseCase>(fetcherUseCaseTypeToken, lambda94))
        `$this$invoke`.Bind<SettingsUseCase>(bindDefault95(), null, null).with(ProviderBinding<SettingsUseCase>(settingsUseCaseTypeToken, lambda95))
        `$this$invoke`.Bind<VersionChecker>(bindDefault96(), null, null).with(SingletonBinding<VersionChecker>(versionCheckerTypeToken, lambda96))
        `$this$invoke`.Bind<ThrowableConverter>(bindDefault97(), null, null).with(SingletonBinding<ThrowableConverter>(throwableConverterTypeToken, lambda97))
        // inSet adds this list as one element of a set binding instead of making it the binding
        // for MutableList<PreferencesDataSourceConfigurator>. The element is a singleton, so
        // changes made to the list persist for later retrievals.
        val set = `$this$invoke`.Bind<MutableList<PreferencesDataSourceConfigurator>>(bindDefault98(), null, null).InSet(mutablePreferencesDataSourceConfigurators)
        set.with(SingletonBinding<MutableList<PreferencesDataSourceConfigurator>>(mutablePreferencesDataSourceConfiguratorsTypeToken, lambda98))
        // The single configurator is bound apart from the list element above, so it can be
        // retrieved directly without going through the set.
        `$this$invoke`.Bind<PreferencesDataSourceConfigurator>(bindDefault99(), null, null).with(SingletonBinding<PreferencesDataSourceConfigurator>(preferencesDataSourceConfiguratorTypeToken, lambda99))
        val set1 = `$this$invoke`.Bind<MutableList<RealmDataSourceConfigurator>>(bindDefault100(), null, null).InSet(mutableRealmDataSourceConfigurators)
        // Unlike the preferences list, this element is provider-bound. The lambda runs again on
        // every set retrieval, so the binding itself keeps no list between calls.
        set1.with(ProviderBinding<MutableList<RealmDataSourceConfigurator>>(mutableRealmDataSourceConfiguratorsTypeToken, lambda100))
        `$this$invoke`.Bind<RealmDataSourceConfigurator>(bindDefault101(), null, null).with(SingletonBinding<RealmDataSourceConfigurator>(realmDataSourceConfiguratorTypeToken, lambda101))
        val set2 = `$this$invoke`.Bind<MutableList<SecretDataSourceConfigurator>>(bindDefault102(), null, null).InSet(mutableSecretDataSourceConfigurators)
        set2.with(ProviderBinding<MutableList<SecretDataSourceConfigurator>>(mutableSecretDataSourceConfiguratorsTypeToken, lambda102))
        `$this$invoke`.Bind<SecretDataSourceConfigurator>(bindDefault103(), null, null).with(SingletonBinding<SecretDataSourceConfigurator>(secretDataSourceConfiguratorTypeToken, lambda103))
        val set3 = `$this$invoke`.Bind<MutableList<MapperConfigurator>>(bindDefault104(), null, null).InSet(mutableMapperConfigurators)
        set3.with(ProviderBinding<MutableList<MapperConfigurator>>(mutableMapperConfiguratorsTypeToken, lambda104))
        `$this$invoke`.Bind<MapperConfigurator>(bindDefault105(), null, null).with(SingletonBinding<MapperConfigurator>(mapperConfiguratorTypeToken, lambda105))
        val set4 = `$this$invoke`.Bind<MutableList<MobileConfigConfigurator>>(bindDefault106(), null, null).InSet(mutableMobileConfigConfigurators)
        set4.with(ProviderBinding<MutableList<MobileConfigConfigurator>>(mutableMobileConfigConfiguratorsTypeToken, lambda106))
        `$this$invoke`.Bind<MobileConfigConfigurator>(bindDefault107(), null, null).with(SingletonBinding<MobileConfigConfigurator>(mobileConfigConfiguratorTypeToken, lambda107))
        val set5 = `$this$invoke`.Bind<MutableList<MobileServiceDatabaseConfigurator>>(bindDefault108(), null, null).InSet(mutableMobileServiceDatabaseConfigurators)
        set5.with(ProviderBinding<MutableList<MobileServiceDatabaseConfigurator>>(mutableMobileServiceDatabaseConfiguratorsTypeToken, lambda108))
        `$this$invoke`.Bind<MobileServiceDatabaseConfigurator>(bindDefault109(), null, null).with(SingletonBinding<MobileServiceDatabaseConfigurator>(mobileServiceDatabaseConfiguratorTypeToken, lambda109))
        val set6 = `$this$invoke`.Bind<MutableList<ApplicationConfigConfigurator>>(bindDefault110(), null, null).InSet(mutableApplicationConfigConfigurators)
        set6.with(ProviderBinding<MutableList<ApplicationConfigConfigurator>>(mutableApplicationConfigConfiguratorsTypeToken, lambda110))
        `$this$invoke`.Bind<ApplicationConfigConfigurator>(bindDefault111(), null, null).with(SingletonBinding<ApplicationConfigConfigurator>(applicationConfigConfiguratorTypeToken, lambda111))
        val set7 = `$this$invoke`.Bind<MutableList<ReportTypeConfigurator>>(bindDefault112(), null, null).InSet(mutableReportTypeConfigurators)
        set7.with(ProviderBinding<MutableList<ReportTypeConfigurator>>(mutableReportTypeConfiguratorsTypeToken, lambda112))
        // Unlike the other configurators, this one is provider-bound, so each retrieval gets a
        // fresh instance from the lambda.
        `$this$invoke`.Bind<ReportTypeConfigurator>(bindDefault113(), null, null).with(ProviderBinding<ReportTypeConfigurator>(reportTypeConfiguratorTypeToken, lambda113))
        `$this$invoke`.Bind<UrlHandler>(bindDefault114(), null, null).with(ProviderBinding<UrlHandler>(urlHandlerTypeToken, lambda114))
        `$this$invoke`.Bind<RestErrorSubstitute>(bindDefault115(), null, null).with(FactoryBinding<Context, RestErrorSubstitute>(contextTypeToken, restErrorSubstituteTypeToken, lambda115))
        `$this$invoke`.Bind<EnrollmentUrlProvider>(bindDefault116(), null, null).with(FactoryBinding<Context, EnrollmentUrlProvider>(contextTypeToken, enrollmentUrlProviderTypeToken, lambda116))
        `$this$invoke`.Bind<AppReview>(bindDefault117(), null, null).with(ProviderBinding<AppReview>(appReviewTypeToken, lambda117))
        `$this$invoke`.Bind<WebViewHelper>(bindDefault118(), null, null).with(ProviderBinding<WebViewHelper>(webViewHelperTypeToken, lambda118))
        `$this$invoke`.Bind<UnitFormatter>(bindDefault119(), null, null).with(ProviderBinding<UnitFormatter>(unitFormatterTypeToken, lambda119))
        // Bound as a plain String, so only the "DEFAULT_LANGUAGE" tag tells it apart from any
        // other String binding. The lambda runs on every retrieval, so the value is produced anew
        // each time.
        `$this$invoke`.Bind<String>(bindDefault120(), "DEFAULT_LANGUAGE", null).with(ProviderBinding<String>(stringTypeToken, lambda120))
        val directBinder1 = `$this$invoke`.bindDirect(null, null)
        // A second set binding, keyed by the asset serializer tokens, so elements of type Any can
        // be contributed to it with inSet.
        directBinder1.from(SetBinding<Any>(assetSerializerTypeToken, assetSerializerSetTypeToken))
        `$this$invoke`.Bind<AssetSerializerHandler>(bindDefault121(), null, null).with(FactoryBinding<Context, AssetSerializerHandler>(contextTypeToken, assetSerializerHandlerTypeToken, lambda121))
        `$this$invoke`.Bind<CustomerSerializer>(bindDefault122(), null, null).with(FactoryBinding<Context, CustomerSerializer>(contextTypeToken, customerSerializerTypeToken, lambda122))
        `$this$invoke`.Bind<AssetQrCodePointTypeSerializer>(bindDefault123(), null, null).with(FactoryBinding<Context, AssetQrCodePointTypeSerializer>(contextTypeToken, assetQrCodePointTypeSerializerTypeToken, lambda123))
        `$this$invoke`.Bind<QrCodePointSerializer>(bindDefault124(), null, null).with(FactoryBinding<Context, QrCodePointSerializer>(contextTypeToken, qrCodePointSerializerTypeToken, lambda124))
        `$this$invoke`.Bind<LocalIP>(bindDefault125(), null, null).with(SingletonBinding<LocalIP>(localIPTypeToken, lambda125))
        // This singleton list is one element of a set, so mutating it changes what every later
        // retrieval sees.
        val set8 = `$this$invoke`.Bind<MutableList<String>>(bindDefault126(), null, null).InSet(mutableStrings)
        set8.with(SingletonBinding<MutableList<String>>(mutableStringsTypeToken, lambda126))
        // Retrieval needs both the List<String> type and the "POINT_TYPES" tag. The lambda runs on
        // every retrieval.
        `$this$invoke`.Bind<List<String>>(bindDefault127(), "POINT_TYPES", null).with(ProviderBinding<List<String>>(listTypeToken, lambda127))
        // A tagged Int constant stored at registration. It must be retrieved as Int with the
        // "filterSearchVisibleFrom" tag.
        `$this$invoke`.constant("filterSearchVisibleFrom").With(intTypeToken, 6)
        // Retrieval needs the "DELETE_FIREBASE_TOKEN_TAG" tag, and a new use case is built each
        // time.
        `$this$invoke`.Bind<FirebaseDeleteTokenUseCase>(bindDefault128(), "DELETE_FIREBASE_TOKEN_TAG", null).with(ProviderBinding<FirebaseDeleteTokenUseCase>(firebaseDeleteTokenUseCaseTypeToken, lambda128))
        `$this$invoke`.Bind<FavouritesRepository>(bindDefault129(), "DELETE_FIREBASE_TOKEN_TAG", null).with(FactoryBinding<Context, FavouritesRepository>(contextTypeToken, favouritesRepositoryTypeToken, lambda129))
        `$this$invoke`.Bind<MessagesRepository>(bindDefault130(), null, null).with(FactoryBinding<Context, MessagesRepository>(contextTypeToken, messagesRepositoryTypeToken, lambda130))
        `$this$invoke`.Bind<AssetRepository>(bindDefault131(), null, null).with(FactoryBinding<Context, AssetRepository>(contextTypeToken, assetRepositoryTypeToken, lambda131))
        // The two DashboardUpdateUseCase bindings differ only by tag, so tag must be reassigned
        // before each Bind. Otherwise the second would register under the first tag.
        tag = DashboardContract.DASHBOARD_UPDATE_OTHER
        `$this$invoke`.Bind<DashboardUpdateUseCase>(bindDefault132(), tag, null).with(ProviderBinding<DashboardUpdateUseCase>(dashboardUpdateUseCaseTypeToken, lambda132))
        tag = DashboardContract.DASHBOARD_UPDATE_BALANCES
        `$this$invoke`.Bind<DashboardUpdateUseCase>(bindDefault133(), tag, null).with(ProviderBinding<DashboardUpdateUseCase>(dashboardUpdateUseCaseTypeToken, lambda133))
        `$this$invoke`.Bind<AppUpdateUseCase>(bindDefault134(), null, null).with(ProviderBinding<AppUpdateUseCase>(appUpdateUseCaseTypeToken, lambda134))
        `$this$invoke`.Bind<ReviewUseCase>(bindDefault135(), null, null).with(ProviderBinding<ReviewUseCase>(reviewUseCaseTypeToken, lambda135))
    }
}
