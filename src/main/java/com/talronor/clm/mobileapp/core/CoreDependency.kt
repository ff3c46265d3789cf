/*
 * Declares the core dependency graph as one Kodein module, grouped by area. The areas are the
 * application and the shown activity, networking and Realm storage, use cases, formatting and
 * component styles, routing, the menu and UI events, search, filter, dialogs and the dashboard. A
 * singleton is built on its first request and then shared, while a provider builds anew on every
 * request. A factory takes an argument such as a Context, Fragment or view, and callers reach it
 * with with(arg).instance(). Several types have both a no-argument binding and a factory. Kodein
 * keys these apart by argument type, so whether a caller passes an argument decides which one it
 * gets. An untyped instance() inside a lambda takes its type from the constructor parameter it
 * fills.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapsingToolbar
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.ClmImageRenderer
import com.talronor.clm.mobileapp.core.presentation.placeholderguest.PlaceHolderGuestContract
import com.talronor.clm.mobileapp.core.presentation.placeholderguest.PlaceHolderGuestViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.talronor.clm.mobileapp.core.presentation.image.data.ImageRepositoryContract
import java.io.InputStream
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.ColorPalette
import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.data.model.ShortcutData
import com.talronor.clm.mobileapp.core.data.model.handlers.ParameterModelHandler
import com.talronor.clm.mobileapp.core.data.headers.HeaderInterceptorImpl
import com.talronor.clm.mobileapp.core.data.parameters.ParametersRestRepository
import com.talronor.clm.mobileapp.core.data.repository.UserRepository
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.data.repository.local.RealmListJsonAdapterFactory
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import com.talronor.clm.mobileapp.core.data.synchronize.SynchronizationIntervalConfig
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.domain.BaseRouter
import com.talronor.clm.mobileapp.core.domain.SchedulerApplier
import com.talronor.clm.mobileapp.core.domain.ShortcutsHandler
import com.talronor.clm.mobileapp.core.domain.UpdateLanguageUseCase
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalytics
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalyticsManger
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.domain.permissions.Permissions
import com.talronor.clm.mobileapp.core.domain.theme.ThemingContract
import com.talronor.clm.mobileapp.core.domain.theme.ThemingRepository
import com.talronor.clm.mobileapp.core.domain.theme.ThemingRestRepository
import com.talronor.clm.mobileapp.core.domain.theme.ThemingUseCase
import com.talronor.clm.mobileapp.core.domain.time.TimeLeftFormatter
import com.talronor.clm.mobileapp.core.domain.time.TimeLeftFormatterImpl
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.domain.user.UserUseCase
import com.talronor.clm.mobileapp.core.presentation.BaseApplication
import com.talronor.clm.mobileapp.core.presentation.CLMDatePickerDialog
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.presentation.error.DefaultUiEventHandler
import com.talronor.clm.mobileapp.core.presentation.error.DefaultUiEventResolver
import com.talronor.clm.mobileapp.core.presentation.error.MockUiEventResolver
import com.talronor.clm.mobileapp.core.presentation.menu.CLMMenuView
import com.talronor.clm.mobileapp.core.presentation.menu.MoreMenuScreen
import com.talronor.clm.mobileapp.core.data.search.SearchRepository
import com.talronor.clm.mobileapp.core.domain.search.SearchUseCase
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogViewModel
import com.talronor.clm.mobileapp.core.presentation.examplecomposeui.ComposeUIContract
import com.talronor.clm.mobileapp.core.presentation.filter.DefaultFilterProvider
import com.talronor.clm.mobileapp.core.presentation.filter.FilterPresenter
import com.talronor.clm.mobileapp.core.presentation.filter.FilterScreen
import com.talronor.clm.mobileapp.core.presentation.filter.FilterViewModel
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.core.util.CLMUriHandler
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.communication.CommunicationModule
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMCheckBox
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressBar
import com.talronor.clm.mobileapp.core.util.components.CLMRadioButton
import com.talronor.clm.mobileapp.core.util.components.CLMRangeSeekbar
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.util.components.resources.CLMColorContainer
import com.talronor.clm.mobileapp.core.util.components.resources.CLMFontCache
import com.talronor.clm.mobileapp.core.util.components.resources.CLMFontContainer
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMButtonStyles
import com.talronor.clm.mobileapp.core.util.components.styles.CLMCheckBoxStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMDatePickerDialogStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMRadioButtonStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMSpinnerStyles
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.multiton
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.setBinding
import com.github.salomonbrys.kodein.singleton
import com.github.salomonbrys.kodein.with
import com.squareup.moshi.Moshi
import com.squareup.moshi.Rfc3339DateJsonAdapter
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.Date

/**
 * The core Kodein module: what every part of the application uses. The parts' modules and the
 * tenant's (cloudDependency, imported last with overrides allowed) add to it and replace what they
 * do differently.
 */
val coreDependency = Kodein.Module {

    // the application and the activity shown
    bind<Application>() with provider { BaseApplication.getAppContext() as Application }
    // This is the factory variant of Application, keyed on an argument. It does not clash with the
    // provider above, and instance<Application>() without an argument reaches that provider.
    bind<Application>() with factory(ApplicationFactory)
    // One wrapper for the whole app, so every AppCompatActivity request below reads the same
    // holder.
    bind<ActivityWrapper>() with singleton { ActivityWrapper() }
    // Read anew on each request. The !! throws when the wrapper holds no activity, so resolve this
    // only while an activity is shown.
    bind<AppCompatActivity>() with provider { instance<ActivityWrapper>().activity!! }
    bind<BaseRouter.BackHandler>() with provider(BackHandlerProvider)
    bind<Architecture.CLMCallbacksHandler>() with singleton(CLMCallbacksHandlerProvider)
    bind<CommunicationModule>() with singleton { CommunicationModule() }
    bind<ShortcutsHandler>() with singleton { ShortcutsHandler(instance()) }
    // A new empty list on each request, so by default there are no shortcuts.
    bind<List<ShortcutData>>() with provider { emptyList<ShortcutData>() }
    // A new handler for each Context passed, for example with(activity).instance<CLMUriHandler>().
    bind<CLMUriHandler>() with factory { context: Context -> CLMUriHandler(context) }
    // Both constructor arguments are inferred, and the single instance lives as long as the app.
    bind<Permissions>() with singleton { Permissions(instance(), instance()) }
    // One call-phone provider is shared across the app; ContactContract.CallPhoneProvider extends
    // this base type.
    bind<Architecture.CallPhoneProvider>() with singleton(ContactCallProviderBinding)
    bind<ClmAnalytics>() with singleton { ClmAnalyticsManger() }

    // rest and local data
    bind<RestConfiguration>() with singleton { RestConfiguration("https://backend.example/", tenant = "b2c") }
    bind<String>(Architecture.TENANTID) with provider(EmptyStringProvider)
    bind<Architecture.HeaderInterceptor>() with singleton { HeaderInterceptorImpl() }
    // Each request gets a fresh builder, so configuring one never changes another.
    bind<OkHttpClient.Builder>() with provider(OkHttpClientBinding)
    // The client itself is built once and then shared.
    bind<OkHttpClient>() with singleton(OkHttpClientFactory)
    // Declares the set that GlideModelLoaderFactory entries join through inSet(); with no entries
    // it resolves to an empty set.
    bind() from setBinding<GlideModelLoaderFactory<Any, InputStream>>()
    bind<ImageRepositoryContract>() with provider(ImageRepositoryFactory)
    // Declares Set<ModelAdapter>. The five inSet() lines below and any module's inSet() entries
    // join it, and the Moshi binding reads it.
    bind() from setBinding<ModelAdapter>()
    // Each set entry is a provider, so its provider runs again whenever the set is resolved.
    bind<ModelAdapter>().inSet() with provider(AddressModelHandlerInstanceProvider)
    bind<ModelAdapter>().inSet() with provider(AttributeModelHandlerInstanceProvider)
    bind<ModelAdapter>().inSet() with provider(ColorPaletteModelHandlerInstanceProvider)
    bind<ModelAdapter>().inSet() with provider(CommentModelHandlerLookup)
    // ParameterModelHandler is built inline here, unlike the four entries above.
    bind<ModelAdapter>().inSet() with provider { ParameterModelHandler() }
    // The typed handlers are singletons, one for each model class.
    bind<ModelHandler<Address>>() with singleton(AddressModelHandlerProvider)
    bind<ModelHandler<Attribute>>() with singleton(AttributeModelHandlerProvider)
    bind<ModelHandler<ColorPalette>>() with singleton(ColorPaletteHandlerProvider)
    bind<ModelHandler<Comment>>() with singleton(CommentModelHandlerProvider)
    // Built once. Every ModelAdapter from the set is added first, then the Realm list factory,
    // then the Date adapter. Moshi tries adapters in the order they were added, so a set entry
    // that handles a type wins over the later ones. nullSafe() turns a JSON null into a null Date
    // rather than an error.
    bind<Moshi>() with singleton {
        Moshi.Builder()
            .apply { instance<Set<ModelAdapter>>().forEach { add(it) } }
            .add(RealmListJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .build()
    }
    bind<Retrofit>() with singleton(RetrofitBinding)
    // By default the Realm data configuration is built from an empty array.
    bind<RealmDataConfiguration>() with singleton { RealmDataConfiguration(arrayOf()) }
    // A factory on a Context; the next line calls it with the Application.
    bind<RealmConfiguration>() with factory(RealmConfigurationFactory)
    // Resolves the factory once with the Application as the Context and keeps the result. Every
    // caller that passes no argument therefore shares one configuration.
    bind<RealmConfiguration>() with singleton { with<Context>(instance<Application>()).instance<RealmConfiguration>() }
    // A multiton keeps one RealmRepository for each distinct argument and returns it again for an
    // equal argument.
    bind<RealmRepository>() with multiton(RealmRepositoryMultiton)
    // LocalRepository is bound both as a singleton and as a factory, and callers pick one by
    // passing an argument or not.
    bind<Architecture.LocalRepository>() with singleton(RealmRepositorySingleton)
    bind<Architecture.LocalRepository>() with factory(RealmRepositoryFactory)
    bind<Architecture.SharedPreferencesRepository>() with singleton(SharedPreferencesRepositoryProvider)
    bind<TokenRestRepository>() with provider(TokenRestRepositoryFactory)
    // The singleton fills its constructor from the no-argument binding. The factory below resolves
    // the same parameter with the given Context, so it reaches the context-keyed binding instead.
    bind<UserContract.UserRepository>() with singleton { UserRepository(instance()) }
    bind<UserContract.UserRepository>() with factory { context: Context -> UserRepository(with(context).instance()) }
    // Same split as UserRepository: one shared token repository, or one for each argument passed
    // to the factory.
    bind<Architecture.TokenRepository>() with singleton(TokenRepositoryFactory)
    bind<Architecture.TokenRepository>() with factory(TokenRepositoryWithContextFactory)
    // Bound under a tag, and UserUseCase fetches it by that tag, so a module that rebinds the tag
    // changes the Completable the use case gets.
    bind<Completable>(UserContract.DELETE_FIREBASE_TOKEN_TAG) with provider(CompletableCompleteProvider)
    // The third argument must be fetched by tag, because no untagged Completable is bound in this
    // module.
    bind<UserContract.UserUseCase>() with singleton { UserUseCase(instance(), instance(), instance(UserContract.DELETE_FIREBASE_TOKEN_TAG)) }
    bind<PredicateFactory>() with singleton { PredicateFactory() }
    bind<CLMMapperPredicateViewToDataBase>() with singleton { CLMMapperPredicateViewToDataBase(instance()) }

    // use cases
    bind<Architecture.SchedulerApplier>() with singleton { SchedulerApplier() }
    // An anonymous object with no members of its own, so every member uses the interface's
    // default.
    bind<ApplicationContract.ApplicationState>() with singleton { object : ApplicationContract.ApplicationState {} }
    bind<Architecture.ErrorHandler>() with singleton(ErrorHandlerFactory)
    bind<DataSynchronizationContract.SynchronizationInterval>() with singleton(SynchronizationIntervalConfigProvider)
    bind<DataSynchronizationContract.DataSynchronizationManager>() with singleton(DataSynchronizationManagerProvider)
    // A new rest repository on each request, while the repository and use case bound next are
    // singletons.
    bind<ParametersRestRepository>() with provider(ParametersRestRepositoryProvider)
    bind<ParametersContract.ParametersRepository>() with singleton(ParametersRepositoryProvider)
    bind<ParametersContract.ParametersUseCase>() with singleton(ParametersUseCaseProvider)
    bind<CurrencyContract.CurrencyUseCase>() with singleton(CurrencyUseCaseProvider)
    // A tagged pair of language code and display name.
    bind<Pair<String, String>>("DEFAULT_LANGUAGE") with singleton { "en" to "English" }
    bind<Architecture.UpdateLanguageUseCase>() with singleton(UpdateLanguageUseCaseBinding)
    // A provider, so the list is built anew on each request.
    bind<List<String>>("POINT_TYPES") with provider(PointTypeCodesProvider)
    bind<ThemingRestRepository>() with provider(ThemingRestRepositoryProvider)
    // Both constructor arguments are inferred; ThemingUseCase below takes four the same way.
    bind<ThemingContract.ThemingRepository>() with singleton { ThemingRepository(instance(), instance()) }
    bind<ThemingContract.ThemingUseCase>() with singleton { ThemingUseCase(instance(), instance(), instance(), instance()) }
    bind<RootContract.RootUseCase>() with singleton(RootUseCaseProvider)

    // formatting, colours, fonts and styles
    bind<ClmDateFormatter>() with singleton { ClmDateFormatter() }
    bind<TimeLeftFormatter>() with singleton { TimeLeftFormatterImpl() }
    // The style containers are all singletons, so every component of one type shares one container
    // for the app's life.
    bind<CLMColorContainer>() with singleton(CLMColorContainerBinding)
    bind<CLMFontContainer>() with singleton { CLMFontContainer(instance<Application>()) }
    bind<CLMFontCache>() with singleton { CLMFontCache() }
    // The Application is named explicitly, so it comes from the no-argument provider; the other
    // three arguments are inferred.
    bind<CLMResourcesResolver>() with singleton { CLMResourcesResolver(instance(), instance(), instance(), instance<Application>()) }
    bind<CLMStyleContainer<CLMLabel.Style>>() with singleton(CLMLabelStylesBinding)
    bind<CLMStyleContainer<CLMButton.Style>>() with singleton { CLMButtonStyles() }
    bind<CLMStyleContainer<CLMEditText.Style>>() with singleton(CLMEditTextStylesBinding)
    bind<CLMStyleContainer<CLMSpinner.Style>>() with singleton { CLMSpinnerStyles() }
    bind<CLMStyleContainer<CLMCheckBox.CheckBoxStyle>>() with singleton { CLMCheckBoxStyle() }
    bind<CLMStyleContainer<CLMRangeSeekbar.Style>>() with singleton(CLMRangeSeekbarStyleBinding)
    bind<CLMStyleContainer<CLMSwitch.Style>>() with singleton(CLMSwitchStylesBinding)
    bind<CLMStyleContainer<CLMRadioButton.Style>>() with singleton { CLMRadioButtonStyle() }
    bind<CLMStyleContainer<CLMProgressBar.Style>>() with singleton(CLMProgressBarStylesBinding)
    bind<CLMStyleContainer<CLMDatePickerDialog.Style>>() with singleton { CLMDatePickerDialogStyle() }
    bind<CLMStyleContainer<CLMToolbar.Style>>() with singleton(CLMToolbarStylesBinding)
    bind<CLMStyleContainer<CLMToolbarBig.Style>>() with singleton(CLMToolbarBigStylesBinding)
    bind<CLMStyleContainer<CLMCollapsingToolbar.Style>>() with singleton(CLMCollapsingToolbarStylesBinding)

    // the main activity, its menu and the screens' events
    bind<Architecture.Router>() with singleton { DefaultRouter() }
    bind<ImageRenderer.Config>() with singleton { ImageRenderer.Config.WITH_AUTH_HEADERS }
    // A provider on the application context, building a new renderer on each request. The factory
    // on the next line uses whatever Context is passed instead.
    bind<ImageRenderer>() with provider { ClmImageRenderer(instance<Application>()) }
    bind<ImageRenderer>() with factory { context: Context -> ClmImageRenderer(context) }
    // The fragment's OBJECT_ID value is cast to a non-null type. A fragment with no arguments, or
    // none under that key, makes the cast throw. The filter and status dialog bindings below pass
    // their value through as nullable instead.
    bind<PlaceHolderGuestContract.PlaceHolderGuestViewModel>() with factory { fragment: Fragment ->
        fragment.viewModelOf(
            PlaceHolderGuestViewModel::class.java,
            fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as PlaceHolderGuestContract.PlaceHolderGuestViewState
        )
    }
    // The root view model and root presenter are factories, built anew for each argument.
    bind<Architecture.RootViewModel>() with factory(RootViewModelFactory)
    bind<Architecture.RootPresenter>() with factory(RootPresenterFactory)
    // A new resolver for each view passed.
    bind<Architecture.UiEventResolver>() with factory { view: Architecture.CustomView -> DefaultUiEventResolver(view) }
    bind<Architecture.UiEventResolver>(MockUiEventResolver.TAG) with singleton { MockUiEventResolver() }
    // Builds the handler from the resolver for the same view via with(view), plus one more
    // dependency inferred from the constructor.
    bind<Architecture.UiEventHandler>() with factory { view: Architecture.CustomView ->
        DefaultUiEventHandler(with(view).instance(), instance())
    }
    // The tagged variant wires in the tagged mock resolver instead. Being a singleton, it gives
    // all its users one handler.
    bind<Architecture.UiEventHandler>(MockUiEventResolver.TAG) with singleton {
        DefaultUiEventHandler(instance(MockUiEventResolver.TAG), instance())
    }
    // A provider, so each request gets a new menu view.
    bind<MenuContract.View>() with provider(CLMMenuViewBinding)
    bind<MenuContract.Presenter>() with factory(MenuPresenterBinding)
    bind<MenuContract.MenuParameterSource>() with provider(MenuParameterSourceBinding)
    bind<List<MoreMenuScreen.IncludeView>>() with provider(MoreMenuIncludeViewsFactory)
    bind<MenuContract.MoreMenuViewModel>() with factory(MoreMenuViewModelFactory)
    bind<MenuContract.MenuMorePresenter>() with factory(MenuMorePresenterFactory)

    // search and its results (recent searches kept), filter and sort, the status dialog, the Compose example
    bind<SearchContract.SearchRepository>() with singleton { SearchRepository(instance()) }
    // Four constructor arguments are inferred; the search and result screens get their view models
    // and presenters from the factories below.
    bind<SearchContract.SearchUseCase>() with singleton { SearchUseCase(instance(), instance(), instance(), instance()) }
    bind<SearchContract.SearchViewModel>() with factory(SearchViewModelFactory)
    bind<SearchContract.SearchPresenter>() with factory(SearchPresenterFactory)
    bind<SearchContract.SearchResultViewModel>() with factory(SearchResultViewModelFactory)
    bind<SearchContract.SearchResultPresenter>() with factory(SearchResultPresenterFactory)
    // a filter row shows its search field from this many options on (CoreDependencyLambda's value)
    constant("filterSearchVisibleFrom") with 6
    // A provider, so each request gets a new filter provider.
    bind<FilterContract.FilterProvider>() with provider { DefaultFilterProvider(instance(), instance()) }
    // Passes on the fragment's OBJECT_ID value, which is null when the fragment has no arguments
    // or no entry under that key.
    bind<FilterContract.FilterViewModel>() with factory { fragment: Fragment ->
        fragment.viewModelOf(FilterViewModel::class.java, fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID))
    }
    // keyed on the pair FilterScreen asks with (Kodein 4 matches a factory argument by its exact type)
    bind<FilterContract.FilterPresenter>() with factory { (view, fragment): Pair<FilterScreen, BaseFragment> ->
        FilterPresenter(view, with(fragment).instance(), instance(), with<Architecture.CustomView>(view).instance())
    }
    // Same pattern as the filter view model, keyed on the fragment.
    bind<StatusDialogContract.StatusDialogViewModel>() with factory { fragment: Fragment ->
        fragment.viewModelOf(StatusDialogViewModel::class.java, fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID))
    }
    bind<StatusDialogContract.StatusDialogPresenter>() with factory(StatusDialogPresenterFactory)
    bind<ComposeUIContract.ComposeUIViewModel>() with factory(ComposeUIViewModelFactory)
    bind<ComposeUIContract.ComposeUIPresenter>() with factory(ComposeUIPresenterFactory)

    // the dashboard: no components unless a part binds them
    bind<List<DashboardComponentContract.DashboardComponentController>>() with provider {
        emptyList<DashboardComponentContract.DashboardComponentController>()
    }
    // Tagged defaults for the dashboard's balance update and its other update, resolved anew on
    // each request.
    bind<Single<Boolean>>(DashboardContract.DASHBOARD_UPDATE_BALANCES) with provider(SingleFalseProvider)
    bind<Completable>(DashboardContract.DASHBOARD_UPDATE_OTHER) with provider(CompletableCompleteSubProvider)
    // Calls viewModelOf(fragment, class) with no initial value, unlike the bindings above that
    // pass the fragment's OBJECT_ID.
    bind<DashboardContract.DashboardViewModel>() with factory { fragment: Fragment ->
        com.talronor.clm.mobileapp.core.util.viewModelOf(fragment, com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardViewModel::class.java)
    }
    bind<DashboardContract.DashboardPresenter>() with factory(DashboardPresenterBinding)
}
