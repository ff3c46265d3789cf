/*
 * Kodein factory that builds a BalancePresenter from a view and its fragment. The view model comes
 * from the fragment's ViewModelProvider. The UI event handler is resolved with the view as Kodein
 * context.
 */
package com.talronor.clm.mobileapp.balance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.talronor.clm.mobileapp.balance.presentation.BalancePresenter
import com.talronor.clm.mobileapp.balance.presentation.BalanceViewModel
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object BalanceDependencyFactory : (BindingKodein, Pair<BalanceContract.View, Fragment>) -> BalancePresenter {
    override fun invoke(kodein: BindingKodein, pair: Pair<BalanceContract.View, Fragment>): BalancePresenter {
        return BalancePresenter(
            pair.first,
            ViewModelProviders.of(pair.second).get(BalanceViewModel::class.java) as BalanceContract.ViewModel,
            kodein.with(pair.first).instance<Architecture.UiEventHandler>()
        )
    }
}
