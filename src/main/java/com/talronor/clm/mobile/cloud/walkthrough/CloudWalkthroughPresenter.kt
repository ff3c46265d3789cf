/*
 * Extends the shared walkthrough presenter for the cloud app and adds the language-change hook
 * from CloudWalkthroughContract. A settings request first records the incoming view state and then
 * opens the language dialog. A language selection goes straight to the view model. Refreshing
 * content after a language change relies on the injected view model also implementing
 * CloudWalkthroughViewModel.
 */
package com.talronor.clm.mobile.cloud.walkthrough

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughContract
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughPresenter

class CloudWalkthroughPresenter (
    private val view: WalkthroughContract.WalkthroughView,
    viewModel: WalkthroughContract.WalkthroughViewModel,
    private val router: Architecture.Router,
    private val repository: Architecture.LocalRepository,
    private val realmDataConfig: RealmDataConfiguration,
    private val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
    uiEventHandler: Architecture.UiEventHandler
) : WalkthroughPresenter(
    view,
    viewModel,
    router,
    repository,
    realmDataConfig,
    navigator,
    uiEventHandler
), CloudWalkthroughContract.CloudWalkthroughPresenter {

    /**
     * Order matters: the given state is stored with setState before openLanguageDialog runs. Both
     * are inherited from WalkthroughPresenter.
     */
    override fun showSettings(state: WalkthroughContract.WalkthroughViewState) {
        setState(state)
        openLanguageDialog()
    }

    /**
     * Only delegates to the superclass and adds no cloud-specific handling.
     */
    override fun onViewStateChanged(state: WalkthroughContract.WalkthroughViewState) {
        super.onViewStateChanged(state)
    }

    /**
     * viewModel here is the inherited property, because the constructor parameter is not declared
     * as a val.
     */
    override fun setSelectedDictionary(dict: Dictionary) {
        viewModel.setSelectedLang(dict)
    }

    /**
     * The cast throws ClassCastException if the injected view model does not implement
     * CloudWalkthroughViewModel.
     */
    override fun updateContentModelAfterLanguageChange() {
        (viewModel as CloudWalkthroughContract.CloudWalkthroughViewModel).updateContentModelAfterLanguageChange()
    }
}
