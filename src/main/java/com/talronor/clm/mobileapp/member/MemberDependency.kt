/*
 * Registers the member feature's objects in a Kodein module: model handlers and their adapters,
 * the REST and repository layer, use cases, tagged Completables, default streams, and the
 * presenters and view models of the account, edit, password, identifier, address and tier screens.
 * Providers build a new object on each lookup, while factories need an argument, usually a
 * Fragment, when retrieved. The instance() calls inside the lambdas run only when a binding is
 * retrieved, not when the module is declared. So every type they ask for must be bound somewhere
 * in the container by then, even in a module imported after this one.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.core.MenuContract
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.presentation.settings.SettingsContract
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.member.data.MemberRepository
import com.talronor.clm.mobileapp.member.data.RestMemberRepository
import com.talronor.clm.mobileapp.member.data.TierRestRepository
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerViewModel
import com.talronor.clm.mobileapp.member.presentation.headermoremenu.HeaderMoreMenuComponentController
import com.talronor.clm.mobileapp.member.presentation.headermoremenu.HeaderMoreMenuComponentModel
import com.talronor.clm.mobileapp.member.presentation.myaccount.MyAccountViewModel
import com.talronor.clm.mobileapp.member.presentation.requestIdentifier.RequestIdentifierViewModel
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * The member's profile, addresses, password, tiers and identifier request. Presenters are built
 * from a view and its fragment, view models from the fragment they live in; the model handlers are
 * also given to the Moshi adapters. The member's consents (Single<Permissions>) and their update
 * (SEND_PERMISSION) are what the settings screen reads. The tagged Completables, the balances and
 * the identifier type are defaults that a tenant module replaces.
 */
val memberDependency = Kodein.Module {

    // Each model type gets a handler bound by its own generic type, so a lookup must name the
    // exact type argument to find it.
    bind<ModelHandler<CustomerDetails>>() with provider(CustomerDetailsModelHandlerBinding)
    bind<ModelHandler<TierDataContract.Tier>>() with provider(TierModelHandlerBinding)
    bind<ModelHandler<TierDataContract.TierSchema>>() with provider(TierSchemaModelHandlerBinding)
    bind<ModelHandler<TierDataContract.TierAssignedSchema>>() with provider(TierAssignedSchemaModelHandlerBinding)
    bind<ModelHandler<TierDataContract.TierRecognition>>() with provider(TierRecognitionModelHandlerBinding)
    bind<ModelHandler<TierDataContract.CurrentTierRecognition>>() with provider(CurrentTierRecognitionModelHandlerBinding)
    // inSet adds each adapter to one shared Set<ModelAdapter>, so other modules can add to the
    // same set without replacing these entries.
    bind<ModelAdapter>().inSet() with provider(CustomerDetailsHandlerBinding)
    bind<ModelAdapter>().inSet() with provider(TierHandlerBinding)
    bind<ModelAdapter>().inSet() with provider(TierSchemaHandlerBinding)
    bind<ModelAdapter>().inSet() with provider(TierAssignedSchemaHandlerBinding)
    bind<ModelAdapter>().inSet() with provider(TierRecognitionHandlerBinding)
    bind<ModelAdapter>().inSet() with provider(CurrentTierRecognitionHandlerBinding)

    // Retrofit generates the implementation of this interface, using whatever Retrofit instance
    // the container holds.
    bind<RestMemberRepository>() with provider { instance<Retrofit>().create(RestMemberRepository::class.java) }
    // The three constructor arguments are resolved by their inferred parameter types when the
    // provider runs.
    bind<MemberContract.MemberRepository>() with provider { MemberRepository(instance(), instance(), instance()) }
    bind<MemberContract.MemberUseCase>() with provider(MemberUseCaseFactory)
    // Kodein keys a factory binding by its argument type as well as its bound type, so it sits
    // beside the provider binding above without clashing.
    bind<MemberContract.MemberUseCase>() with factory(MemberUseCaseDependency)
    // As with the use case, a no-argument variant and an argument-taking variant share the same
    // tag.
    bind<Completable>(MemberContract.UPDATE_IDENTIFIERS_FORCED) with provider(EmptyCompletableProvider)
    bind<Completable>(MemberContract.UPDATE_IDENTIFIERS_FORCED) with factory(ContextCompletableFactory)
    bind<Completable>(MemberContract.UPDATE_BALANCE_FORCED) with provider(EmptyCompletableBinding)
    // LOGIN and NEW_LOGIN are factories, so a caller must pass the argument whose type these
    // factories declare.
    bind<Completable>(MemberContract.LOGIN) with factory(StringCompletableFactory)
    bind<Completable>(MemberContract.NEW_LOGIN) with factory(PairCompletableFactory)
    // An untagged binding serves every untagged lookup of this exact generic type, so any tenant
    // override must bind the same type.
    bind<Observable<List<MemberContract.MemberBalance>>>() with provider(EmptyMemberBalancesBinding)
    bind<Observable<Boolean>>() with provider(TrueObservableProvider)
    bind<String>(MemberContract.Identifier_Type) with provider(MvcStringBinding)
    // Because this is a provider, each lookup calls getPermissions again and returns a new Single
    // rather than a cached result.
    bind<Single<Permissions>>() with provider { instance<MemberContract.MemberUseCase>().getPermissions() }
    // The settings screen hands the edited Permissions in as the factory argument, and
    // editCustomer sends them.
    bind<Completable>(SettingsContract.SEND_PERMISSION) with factory { permissions: Permissions ->
        instance<MemberContract.MemberUseCase>().editCustomer(permissions)
    }
    bind<HeaderMoreMenuComponentModel>() with provider(HeaderMoreMenuComponentModelProvider)
    // The MORE_MENU_HEADER tag lets the dashboard look up this controller among other
    // DashboardComponentController bindings.
    bind<DashboardComponentContract.DashboardComponentController>(MenuContract.MORE_MENU_HEADER) with provider {
        HeaderMoreMenuComponentController(instance())
    }
    bind<MemberContract.CustomerDetailsTabs>() with provider(CustomerDetailsTabsDependency)

    bind<MemberContract.MyAccountPresenter>() with factory(MyAccountPresenterDependency)
    // The fragment argument is passed to viewModelOf, and each call of the factory looks it up
    // again.
    bind<MemberContract.MyAccountViewModel>() with factory { fragment: Fragment -> viewModelOf(fragment, MyAccountViewModel::class.java) }
    bind<MemberContract.EditCustomerPresenter>() with factory(EditCustomerPresenterDependency)
    bind<MemberContract.EditCustomerViewModel>() with factory { fragment: Fragment ->
        // the route the account screen opened the edit with names what is edited
        val route = fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID)
        // If the argument is a MyAccountRoute with non-null routeDetails, its toString is used. If
        // the argument is a String, such as "email", that string is used. A MyAccountRoute with
        // null routeDetails, no arguments or any other type all yield "".
        viewModelOf(fragment, EditCustomerViewModel::class.java,
            (route as? MemberContract.MyAccountRoute)?.routeDetails?.toString() ?: route as? String ?: "")
    }
    // The observers are bound as factories, so each edit view model gets its own instances built
    // from the factory argument.
    bind<EditCustomerViewModel.Observers.GetCustomerDetailsObserver>() with factory(GetCustomerDetailsObserverDependency)
    bind<EditCustomerViewModel.Observers.UpdateCustomerDetailsObserver>() with factory(UpdateCustomerDetailsObserverDependency)
    bind<MemberContract.ChangePasswordPresenter>() with factory(ChangePasswordPresenterFactory)
    bind<MemberContract.ChangePasswordViewModel>() with factory(ChangePasswordViewModelFactory)
    bind<MemberContract.RequestIdentifierPresenter>() with factory(RequestIdentifierPresenterFactory)
    bind<MemberContract.RequestIdentifierViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, RequestIdentifierViewModel::class.java)
    }

    // Address and tier repositories and use cases are providers, so each presenter that asks for
    // one gets a new instance.
    bind<AddressContract.AddressRepository>() with provider(AddressRepositoryDependency)
    bind<AddressContract.AddressUseCase>() with provider(AddressUseCaseDependency)
    bind<AddressContract.AddressSelectPresenter>() with factory(AddressSelectPresenterDependency)
    bind<AddressContract.AddressSelectViewModel>() with factory(AddressSelectViewModelDependency)
    bind<AddressContract.AddressDetailsPresenter>() with factory(AddressDetailsPresenterDependency)
    bind<AddressContract.AddressDetailsViewModel>() with factory(AddressDetailsViewModelDependency)
    bind<AddressContract.AddressDeletePresenter>() with factory(AddressDeletePresenterDependency)
    bind<AddressContract.AddressDeleteViewModel>() with factory(AddressDeleteViewModelDependency)

    // Tiers follow the same layering as members: REST service, repository, use case, then
    // per-screen presenter and view model factories.
    bind<TierRestRepository>() with provider(TierRestRepositoryProvider)
    bind<TierContract.TierRepository>() with provider(TierRepositoryProvider)
    bind<TierContract.TierUseCase>() with provider(TierUseCaseProvider)
    bind<TierContract.TiersPresenter>() with factory(TiersPresenterFactory)
    bind<TierContract.TiersViewModel>() with factory(TiersViewModelFactory)
    bind<TierContract.TierDetailsPresenter>() with factory(TierDetailsPresenterFactory)
    bind<TierContract.TierDetailsViewModel>() with factory(TierDetailsViewModelFactory)
}
