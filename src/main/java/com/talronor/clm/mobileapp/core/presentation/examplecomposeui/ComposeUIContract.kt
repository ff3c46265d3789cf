/*
 * Groups the contract types for the example Compose screen. A ComposeUIView is bound to a
 * ComposeUIPresenter and renders ComposeUIViewState values, and the view model publishes that same
 * state type.
 */
package com.talronor.clm.mobileapp.core.presentation.examplecomposeui

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel

class ComposeUIContract {
    interface ComposeUIView : Architecture.Screen<ComposeUIPresenter>, BaseView {
        fun render(state: ComposeUIViewState)
    }

    interface ComposeUIPresenter : Architecture.Presenter {

    }

    interface ComposeUIViewModel : Architecture.ViewModel<ComposeUIViewState>

    /**
     * Every field has a default, so calling the constructor with no arguments gives
     * loginSuccessful false and null network and sync status.
     */
    data class ComposeUIViewState(
            val loginSuccessful: Boolean = false,
            override val stateNetwork: String? = null,
            override val stateSync: String? = null
    ) : BaseViewModel.ApplicationViewState
}
