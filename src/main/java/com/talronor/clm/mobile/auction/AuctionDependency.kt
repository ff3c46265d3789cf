/*
 * Wires the auction feature into Kodein. A screen asks for its presenter with a pair of its view
 * and fragment. The presenter then gets its view model, either straight from viewModelOf or
 * through a lookup curried with the fragment, and gets its UI helpers through a lookup curried
 * with the view. Every view model except the list's is keyed by the auction code read from the
 * fragment's arguments; the confirmation one is keyed by its bid data instead. Beneath the
 * screens, the use case, repository and Retrofit service are built anew on each lookup, beside the
 * member's id and name streams and one shared model handler.
 */
package com.talronor.clm.mobile.auction

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.auction.data.AuctionModelHandler
import com.talronor.clm.mobile.auction.data.AuctionRepository
import com.talronor.clm.mobile.auction.data.RestAuctionRepository
import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobile.auction.domain.AuctionUseCase
import com.talronor.clm.mobile.auction.presentation.AuctionBidPresenter
import com.talronor.clm.mobile.auction.presentation.AuctionBidScreen
import com.talronor.clm.mobile.auction.presentation.AuctionBidViewModel
import com.talronor.clm.mobile.auction.presentation.AuctionConfirmationPresenter
import com.talronor.clm.mobile.auction.presentation.AuctionConfirmationScreen
import com.talronor.clm.mobile.auction.presentation.AuctionConfirmationViewModel
import com.talronor.clm.mobile.auction.presentation.AuctionDetailsPresenter
import com.talronor.clm.mobile.auction.presentation.AuctionDetailsScreen
import com.talronor.clm.mobile.auction.presentation.AuctionDetailsViewModel
import com.talronor.clm.mobile.auction.presentation.AuctionListPresenter
import com.talronor.clm.mobile.auction.presentation.AuctionListViewModel
import com.talronor.clm.mobile.auction.presentation.AuctionPresenter
import com.talronor.clm.mobile.auction.presentation.AuctionView
import com.talronor.clm.mobile.auction.presentation.AuctionViewModel
import com.talronor.clm.mobile.auction.presentation.AuctionsRenderable
import com.talronor.clm.mobile.auction.presentation.comment.AuctionCommentPresenter
import com.talronor.clm.mobile.auction.presentation.comment.AuctionCommentViewModel
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.github.salomonbrys.kodein.with
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * The code of the auction a screen shows: its fragment argument is the code itself (from the
 * dashboard, the bid and comment routes) or the route from the auction list.
 */
private fun auctionCode(fragment: Fragment): String =
    when (val argument = fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID)) {
        is AuctionContract.AuctionRouteFromRewards -> argument.id
        // When the fragment has no arguments or nothing under OBJECT_ID, the code falls back to an
        // empty string instead of null.
        null -> ""
        else -> argument.toString()
    }

/**
 * Presenters are made per screen from the view and its fragment, as each screen asks for them;
 * the view models come from the fragment, with the auction code of its arguments.
 */
val auctionDependency = Kodein.Module {

    // A factory's key includes its argument type, so this binding and the next one for the same
    // presenter interface differ only by the Pair's first type. A caller must ask with
    // Pair<AuctionView, BaseFragment> exactly to get this plain presenter. The cast to CustomView
    // throws when the view is not one.
    bind<AuctionContract.AuctionPresenter>() with factory { dependency: Pair<AuctionView, BaseFragment> ->
        AuctionPresenter(
            dependency.first,
            instance(),
            viewModelOf(dependency.second, AuctionViewModel::class.java, auctionCode(dependency.second)),
            with(dependency.first as Architecture.CustomView).instance(),
            instance()
        )
    }

    // The details screen gets AuctionDetailsPresenter, returned under the shared AuctionPresenter
    // interface, with the details view model keyed by the auction code.
    bind<AuctionContract.AuctionPresenter>() with factory { dependency: Pair<AuctionDetailsScreen, BaseFragment> ->
        AuctionDetailsPresenter(
            dependency.first,
            instance(),
            viewModelOf(dependency.second, AuctionDetailsViewModel::class.java, auctionCode(dependency.second)),
            with(dependency.first as Architecture.CustomView).instance(),
            instance()
        )
    }

    // Here the fragment is already typed Fragment, so the curried lookup matches factories
    // declared with a Fragment argument, such as the list view model below.
    bind<AuctionContract.AuctionsListPresenter>() with factory { dependency: Pair<AuctionContract.AuctionsListView, Fragment> ->
        AuctionListPresenter(
            dependency.first,
            instance(),
            with(dependency.second).instance(),
            with(dependency.first as Architecture.CustomView).instance()
        )
    }
    // The list view model takes no auction code, since it covers every auction rather than one.
    bind<AuctionContract.AuctionsListViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, AuctionListViewModel::class.java)
    }

    // with() captures its argument's static type, so the BaseFragment is cast to Fragment. Without
    // the cast, the lookup key would name BaseFragment and miss the bid view model factory, which
    // is declared on Fragment.
    bind<AuctionContract.AuctionBidPresenter>() with factory { dependency: Pair<AuctionBidScreen, BaseFragment> ->
        AuctionBidPresenter(
            dependency.first,
            with(dependency.second as Fragment).instance(),
            with(dependency.first as Architecture.CustomView).instance(),
            instance()
        )
    }
    // The bid view model is keyed by the same auction code as the screen it was routed from.
    bind<AuctionContract.AuctionBidViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, AuctionBidViewModel::class.java, auctionCode(fragment))
    }

    // The confirmation presenter casts to Fragment for the same reason as the bid presenter, so
    // its lookup reaches the confirmation view model factory.
    bind<AuctionContract.AuctionConfirmationPresenter>() with factory { dependency: Pair<AuctionConfirmationScreen, BaseFragment> ->
        AuctionConfirmationPresenter(
            dependency.first,
            with(dependency.second as Fragment).instance(),
            with(dependency.first as Architecture.CustomView).instance(),
            instance()
        )
    }
    // The bid to confirm is the fragment's argument, as the bid screen hands it on.
    bind<AuctionContract.AuctionConfirmationViewModel>() with factory { fragment: Fragment ->
        val data = fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as AuctionContract.AuctionConfirmationView.Data
        // The fragment must carry a Data argument, or the cast above throws. setData runs on
        // whatever viewModelOf returns, each time this factory runs.
        viewModelOf(fragment, AuctionConfirmationViewModel::class.java, data).also { it.setData(data) }
    }

    // The view arrives as a plain View and is cast twice, to AuctionCommentView and to CustomView.
    // The view passed must implement both, or the cast throws.
    bind<AuctionContract.AuctionCommentPresenter>() with factory { dependency: Pair<View, BaseFragment> ->
        AuctionCommentPresenter(
            dependency.first as AuctionContract.AuctionCommentView,
            instance(),
            with(dependency.second as Fragment).instance(),
            with(dependency.first as Architecture.CustomView).instance()
        )
    }
    // Comments belong to one auction, so this view model is keyed by that auction's code.
    bind<AuctionContract.AuctionCommentViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, AuctionCommentViewModel::class.java, auctionCode(fragment))
    }

    // The Context argument is ignored, and each lookup builds a new renderable from two instances
    // resolved by type.
    bind<AuctionsRenderable>() with factory { _: Context -> AuctionsRenderable(instance(), instance()) }

    // The member's id and name, which the details compare with the winner and the comments sign. The stored
    // customer's id is the local row's key; the member's number on the server is its account id.
    bind<Observable<AuctionContract.AuctionCustomerId>>() with provider {
        // A provider, so each lookup makes a new stream from getCustomer(). With no stored
        // customer, value is null and the id becomes AuctionCustomerId(0).
        instance<MemberContract.MemberUseCase>().getCustomer()
            .map { AuctionContract.AuctionCustomerId(it.value?.accountId ?: 0) }
    }
    bind<Observable<AuctionContract.AuctionCustomerName>>() with provider {
        // Null parts are dropped before joining. First "Ann" with last null gives "Ann", first
        // "Ann" with last "Lee" gives "Ann Lee", and both null give "".
        instance<MemberContract.MemberUseCase>().getCustomer()
            .map { customer ->
                AuctionContract.AuctionCustomerName(
                    listOfNotNull(customer.value?.firstName, customer.value?.lastName).joinToString(" ")
                )
            }
    }

    // Built anew on every lookup, with its five dependencies resolved by type from this container.
    bind<AuctionContract.AuctionUseCase>() with provider {
        AuctionUseCase(instance(), instance(), instance(), instance(), instance())
    }
    // Also a provider, so each use case gets its own repository instance.
    bind<AuctionContract.AuctionRepository>() with provider {
        AuctionRepository(instance(), instance(), instance())
    }
    // Retrofit builds a proxy implementing the REST interface from its annotations, and a provider
    // asks for a new proxy on each lookup.
    bind<RestAuctionRepository>() with provider {
        instance<Retrofit>().create(RestAuctionRepository::class.java)
    }

    // A singleton, so the ModelHandler<Auction> lookup and the set entry below refer to the same
    // handler.
    bind<ModelHandler<Auction>>() with singleton { AuctionModelHandler() }
    // Adds that same singleton handler to the set of ModelAdapter bindings; the provider only
    // forwards to it.
    bind<ModelAdapter>().inSet() with provider { instance<ModelHandler<Auction>>() }
}
