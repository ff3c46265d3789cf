package com.talronor.clm.mobileapp.core.presentation.placeholderguest

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel

/**
 * Holds the placeholder the route asked for.
 */
class PlaceHolderGuestViewModel(
    app: Application,
    private val viewState: PlaceHolderGuestContract.PlaceHolderGuestViewState
) : BaseViewModel<PlaceHolderGuestContract.PlaceHolderGuestViewState>(app), PlaceHolderGuestContract.PlaceHolderGuestViewModel {

    override fun getDefaultViewState(): PlaceHolderGuestContract.PlaceHolderGuestViewState = viewState
}
