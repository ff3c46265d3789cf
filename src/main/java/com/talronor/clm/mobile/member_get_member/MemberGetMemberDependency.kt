/*
 * Declares the Kodein bindings for the member-get-member feature, from presenters and view models
 * down to the REST interface and model handlers. Presenters are built by factories that take the
 * view, and for the invite-friends screen also the fragment, while use case and repository are
 * rebuilt on each request with their constructor arguments resolved by type from the container.
 * The three model handlers are singletons, and each is also added to a shared set of ModelAdapter
 * bindings, so code that injects that set receives the same handler objects.
 */
package com.talronor.clm.mobile.member_get_member

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.talronor.clm.mobile.member_get_member.data.MemberGetMemberRepository
import com.talronor.clm.mobile.member_get_member.data.MemberGetMemberRestRepository
import com.talronor.clm.mobile.member_get_member.data.MemberInvitedModelHandler
import com.talronor.clm.mobile.member_get_member.data.MemberPromotionModelHandler
import com.talronor.clm.mobile.member_get_member.data.WrapperMemberInvitedModelHandler
import com.talronor.clm.mobile.member_get_member.data.model.MemberInvited
import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobile.member_get_member.data.model.WrapperMemberInvited
import com.talronor.clm.mobile.member_get_member.domain.MemberGetMemberUseCase
import com.talronor.clm.mobile.member_get_member.presentation.InviteFriendsPresenter
import com.talronor.clm.mobile.member_get_member.presentation.InviteFriendsViewModel
import com.talronor.clm.mobile.member_get_member.presentation.JoinInvitePresenter
import com.talronor.clm.mobile.member_get_member.presentation.JoinInviteViewModel
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.github.salomonbrys.kodein.with
import com.github.salomonbrys.kodein.inSet
import retrofit2.Retrofit

/**
 * Every binding below is resolved lazily, so Retrofit, Architecture.Router and the other types
 * requested through instance() must be bound in another module of the same Kodein container.
 */
val memberGetMemberDependency = Kodein.Module {
    // Presentation Layer
    bind<MemberGetMemberContract.InviteFriendsPresenter>() with factory { dependency: Pair<MemberGetMemberContract.InviteFriendsView, Fragment> ->
        InviteFriendsPresenter(
            dependency.first,
            instance<Architecture.Router>(),
            with(dependency.second).instance(),
            with<Architecture.CustomView>(dependency.first).instance()
        )
    }

    bind<MemberGetMemberContract.InviteFriendsViewModel>() with factory { fragment: Fragment -> viewModelOf(fragment, InviteFriendsViewModel::class.java) }

    // Unlike the invite-friends screen, the view model is fetched from ViewModelProviders
    // directly, so it is scoped to the given fragment and outlives configuration changes as long
    // as that fragment does.
    bind<MemberGetMemberContract.JoinInvitePresenter>() with factory { dependency: Pair<MemberGetMemberContract.JoinInviteView, Fragment> ->
        JoinInvitePresenter(
            dependency.first,
            instance<Architecture.Router>(),
            ViewModelProviders.of(dependency.second).get(JoinInviteViewModel::class.java),
            with<Architecture.CustomView>(dependency.first).instance()
        )
    }

    // provider builds a new use case on each request; its five arguments are matched by the
    // constructor's parameter types.
    bind<MemberGetMemberContract.MemberGetMemberUseCase>() with provider { MemberGetMemberUseCase(instance(), instance(), instance(), instance(), instance()) }
    bind<MemberGetMemberContract.MemberGetMemberRepository>() with provider { MemberGetMemberRepository(instance(), instance(), instance())}

    // Data Layer
    bind<MemberGetMemberRestRepository>() with provider {
        // Retrofit generates an implementation of the interface, and because this is a provider,
        // create() runs again on every request.
        val retrofit = instance<Retrofit>()
        retrofit.create(MemberGetMemberRestRepository::class.java)}

    // The handler is created once and shared by this binding and the set entry below it.
    bind<ModelHandler<MemberPromotion>>() with singleton { MemberPromotionModelHandler() }
    // inSet adds this handler to the set of ModelAdapter bindings, and the lookup returns the
    // singleton bound above rather than a new object.
    bind<ModelAdapter>().inSet() with singleton { instance<ModelHandler<MemberPromotion>>() }

    bind<ModelHandler<MemberInvited>>() with singleton { MemberInvitedModelHandler() }
    // Same pattern as the promotion handler: the singleton bound above is registered again as a
    // ModelAdapter set entry.
    bind<ModelAdapter>().inSet() with singleton { instance<ModelHandler<MemberInvited>>() }

    bind<ModelHandler<WrapperMemberInvited>>() with singleton { WrapperMemberInvitedModelHandler() }
    // Same pattern as the two handlers above: the singleton bound just before is also added to the
    // ModelAdapter set.
    bind<ModelAdapter>().inSet() with singleton { instance<ModelHandler<WrapperMemberInvited>>() }
}
