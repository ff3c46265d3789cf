/*
 * Presenter for the filter screen. It passes user actions to the view model and navigates back
 * through the router when the filter is applied or dismissed, while every view state change is
 * rendered on the view.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter

class FilterPresenter (
    val view: FilterContract.FilterView,
    viewModel: FilterContract.FilterViewModel,
    val router: Architecture.Router,
    val uiEventHandler: Architecture.UiEventHandler)
    : BasePresenter<FilterContract.FilterViewState, FilterContract.FilterViewModel>(viewModel, uiEventHandler),
    FilterContract.FilterPresenter {

    override fun refreshAmountButton() {
        viewModel.refreshAmountButton()
    }

    override fun showFilter() {
        // The predicate is set before leaving, so the chosen filters take effect.
        viewModel.setPredicate()
        router.previousScreen()
    }

    override fun dismiss(){
        // Restoring the earlier filters first discards unapplied edits before the screen closes.
        viewModel.restoreCurrentFilters()
        router.previousScreen()
    }

    override fun resetCurrentFilter() {
        viewModel.resetFilter()
    }

    override fun onViewStateChanged(state: FilterContract.FilterViewState) {
        view.render(state)
    }
}
