/*
 * Defines the point-details screen contract: the view renders a view state and exposes
 * close-button presses as an Observable, the presenter handles going back, and the view model
 * publishes that same state type.
 */
package com.talronor.clm.mobile.cloud.balance

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import io.reactivex.Observable

class CloudPointDetailsContract {
	interface CloudPointDetailsView : Architecture.Screen<CloudPointDetailsContract.CloudPointDetailsPresenter>, BaseView {
		fun render(state: CloudPointDetailsViewState)
		fun closePressedButton(): Observable<Any>
	}

	interface CloudPointDetailsPresenter : Architecture.Presenter {
		fun onBackScreen()
	}

	interface CloudPointDetailsViewModel : Architecture.ViewModel<CloudPointDetailsViewState>

	/**
	 * Every field has a default, so a no-argument instance is an empty state with no balances and
	 * empty sync and network strings.
	 */
	data class CloudPointDetailsViewState(
			val balances: List<CloudBalance> = listOf(),
			override val stateSync: String = "",
			override val stateNetwork: String = ""
	) : BaseViewModel.ApplicationViewState
}
