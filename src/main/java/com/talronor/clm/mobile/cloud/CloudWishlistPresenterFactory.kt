/*
 * Builds a CloudWishlistPresenter from a view and fragment pair. The view goes to the presenter
 * directly, the fragment is the argument for the view model factory, and the router and navigator
 * come straight from the container.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobile.cloud.redemption.wishlist.CloudWishlistPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein
import kotlin.Pair

object CloudWishlistPresenterFactory: Function2<BindingKodein, Pair<CloudRedemptionContract.CloudWishlistView, Fragment>, CloudWishlistPresenter> {
    /**
     * The same view is passed again as the argument for the UI event handler factory, so the
     * handler and the presenter work on one view.
     */
    override fun invoke(kodein: BindingKodein, dependency: Pair<CloudRedemptionContract.CloudWishlistView, Fragment>) =
        CloudWishlistPresenter(
            dependency.first,
            kodein.With(FragmentToken(), dependency.second).Instance(WishlistViewModelToken()),
            kodein.kodein.Instance(RouterToken()),
            kodein.kodein.Instance(NavigatorToken()),
            kodein.With(CustomViewToken(), dependency.first).Instance(UiEventHandlerToken())
        )
}
