/*
 * Declares the MVP contract for the rejected offers settings screen: its screen, presenter and
 * view model types, and a view state that holds no data yet.
 */
package com.talronor.clm.mobileapp.core.presentation.settings.rejectedOffers

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseView

interface RejectedOffersContract {

    data class RejectedOffersViewState(
        val any: Any = Any()
    )

    interface Screen : Architecture.Screen<Presenter>, BaseView

    interface Presenter : Architecture.Presenter

    interface ViewModel : Architecture.ViewModel<RejectedOffersViewState>
}
