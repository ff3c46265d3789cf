/*
 * Builds a basket promo code presenter for a Kodein factory binding from a view and fragment pair.
 * The presenter's collaborators are resolved from the container, each in a different context.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.presentation.promocode.BasketPromoCodePresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object BasketPromoCodePresenterProvider : (BindingKodein, Pair<BasketContract.BasketPromoCodeView, Fragment>) -> BasketPromoCodePresenter {
    override fun invoke(kodein: BindingKodein, dependency: Pair<BasketContract.BasketPromoCodeView, Fragment>): BasketPromoCodePresenter {
        val (view, fragment) = dependency

        // Argument order matters. The second is resolved with the fragment as context, the third
        // with no context, and the fourth with the view as Architecture.CustomView context.
        // dependency.first is the same object as view.
        return BasketPromoCodePresenter(
                view,
                kodein.with(fragment).instance(),
                kodein.instance(),
                // The event handler is bound per custom view
                kodein.with<Architecture.CustomView>(dependency.first).instance()
        )
    }
}
