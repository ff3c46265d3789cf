package com.talronor.clm.mobileapp.core.presentation.examplecomposeui

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel

/**
 * The example Compose screen's view model: it only holds the default state.
 */
class ComposeUIViewModel(app: Application) : BaseViewModel<ComposeUIContract.ComposeUIViewState>(app),
    ComposeUIContract.ComposeUIViewModel {

    override fun getDefaultViewState(): ComposeUIContract.ComposeUIViewState = ComposeUIContract.ComposeUIViewState()
}
