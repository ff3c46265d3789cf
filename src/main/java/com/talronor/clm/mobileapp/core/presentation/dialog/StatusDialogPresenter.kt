package com.talronor.clm.mobileapp.core.presentation.dialog

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SuccessResult

/**
 * Shows the status; when its task has completed, moves on or goes back as the state says.
 */
class StatusDialogPresenter(
    val router: Architecture.Router,
    val view: StatusDialogContract.StatusDialogView,
    viewModel: StatusDialogContract.StatusDialogViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<StatusDialogContract.StatusDialogViewState, StatusDialogContract.StatusDialogViewModel>(viewModel, uiEventHandler),
    StatusDialogContract.StatusDialogPresenter {

    /**
     * As a dialog's buttons do, each button (and the close icon) closes the status screen before
     * it does what its action says.
     */
    override fun onViewStateChanged(state: StatusDialogContract.StatusDialogViewState) {
        view.render(state.copy(firstAction = closing(state.firstAction), secondAction = closing(state.secondAction),
            closeAction = closing(state.closeAction)))
    }

    private fun closing(action: (() -> Unit)?): (() -> Unit)? = action?.let { { router.previousScreen(); it() } }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        if (successResult is StatusDialogContract.StatusSuccessResult) {
            if (successResult.isNextToScreenForUpdate) router.nextScreen() else router.previousScreen()
        } else super.handleSuccessEvent(successResult)
    }
}
