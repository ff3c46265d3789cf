/*
 * Immutable root screen state. Its boolean flags default to off and act as triggers for
 * RootPresenter, and the dialog texts go with the update flags.
 */
package com.talronor.clm.mobileapp.core.presentation

data class RootState(override val stateNetwork: String?,
                     override val stateSync: String?,
                     val colorStateChanged: Boolean = false,
                     val refreshTokenExpired: Boolean = false,
                     override val newMessageCounter: Int = 0,
                     val isDeprecatedDialogShow: Boolean = false,
                     val isMustUpdateApplication: Boolean = false,
                     val titleDialog: String = "",
                     val descriptionDialog: String = ""
 ): BaseViewModel.ApplicationViewState, BaseViewModel.ChatViewState
