package com.talronor.clm.mobileapp.core.presentation.placeholderguest

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseView
import java.io.Serializable

/**
 * What a guest sees in place of a member's screen: why, and the way to log in or register.
 */
interface PlaceHolderGuestContract {

    data class PlaceHolderGuestViewState(
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int?,
        @StringRes val descriptionRes: Int,
        @DrawableRes val imageRes: Int
    ) : Serializable {

        constructor(@StringRes titleRes: Int, @StringRes descriptionRes: Int, @DrawableRes imageRes: Int) :
                this(titleRes, null, descriptionRes, imageRes)
    }

    interface PlaceHolderGuestView : Architecture.Screen<PlaceHolderGuestPresenter>, BaseView {
        fun render(state: PlaceHolderGuestViewState)
    }

    interface PlaceHolderGuestPresenter : Architecture.Presenter {
        fun onLoginClicked()
        fun onRegisterClicked()
    }

    interface PlaceHolderGuestViewModel : Architecture.ViewModel<PlaceHolderGuestViewState>
}
