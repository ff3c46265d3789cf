/*
 * Holds a StatusDialogViewState. If the incoming state has a tag, it subscribes to the Completable
 * registered under that tag. On completion it posts StatusSuccessResult, and the subscription is
 * kept in disposables.
 */
package com.talronor.clm.mobileapp.core.presentation.dialog

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

class StatusDialogViewModel(val app: Application,
							viewState: StatusDialogContract.StatusDialogViewState) :
		BaseViewModel<StatusDialogContract.StatusDialogViewState>(app),
		StatusDialogContract.StatusDialogViewModel {

	override fun getDefaultViewState(): StatusDialogContract.StatusDialogViewState = StatusDialogContract.StatusDialogViewState()

	init {
		// With a null tag nothing is subscribed. The lambda reads state when the Completable
		// completes, not when it subscribes.
		viewState.tag?.also {tag ->
			injector(app).instance<Completable>(tag = tag).subscribeWith(
					ViewModelCompletableObserver(
							viewModel = this,
							onComplete = {postEvent(StatusDialogContract.StatusSuccessResult(state.isNextToScreenForUpdate))}))
					.addTo(disposables)
		}
		setState(viewState)
	}
}
