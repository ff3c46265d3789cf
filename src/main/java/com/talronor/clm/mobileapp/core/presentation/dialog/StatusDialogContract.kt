package com.talronor.clm.mobileapp.core.presentation.dialog

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import java.io.Serializable

/**
 * A full-screen status message (a success, an error, a note) with up to two buttons.
 */
interface StatusDialogContract {

    enum class DialogStatus { INFO, ERROR }

    /**
     * What the status screen shows. The buttons' texts and styles are resources; the image is
     * illustrationDrawableRes; a tag names a Completable to run, after which the screen moves on
     * (isNextToScreenForUpdate) or goes back.
     */
    data class StatusDialogViewState(
        val title: String? = null,
        val description: String? = null,
        val subTitle: String? = null,
        val illustrationDrawableRes: Int? = null,
        val firstButtonText: Int? = null,
        val firstButtonStyle: Int? = null,
        val firstAction: (() -> Unit)? = null,
        val secondButtonText: Int? = null,
        val secondButtonStyle: Int? = null,
        val secondAction: (() -> Unit)? = null,
        val closeAction: (() -> Unit)? = null,
        val status: DialogStatus? = null,
        val titleStyle: Int? = null,
        val subTitleStyle: Int? = null,
        @Transient val injectedView: View? = null,
        val tag: String? = null,
        val isNextToScreenForUpdate: Boolean = false
    ) : Serializable {

        /**
         * The state as a dialog names it: the positive button is the first, the neutral one the
         * second, the negative action closes.
         */
        constructor(
            dialogTitle: String?,
            dialogText: String?,
            dialogImage: Int?,
            dialogStatus: DialogStatus?,
            positiveButtonText: Int? = null,
            positiveClickListener: (() -> Unit)? = null,
            neutralButtonText: Int? = null,
            neutralButtonStyle: Int? = null,
            neutralClickListener: (() -> Unit)? = null,
            negativeClickListener: (() -> Unit)? = null,
            customView: View? = null,
            dialogTag: String? = null
        ) : this(
            title = dialogTitle,
            description = dialogText,
            illustrationDrawableRes = dialogImage,
            firstButtonText = positiveButtonText,
            firstAction = positiveClickListener,
            secondButtonText = neutralButtonText,
            secondButtonStyle = neutralButtonStyle,
            secondAction = neutralClickListener,
            closeAction = negativeClickListener,
            status = dialogStatus,
            injectedView = customView,
            tag = dialogTag
        )

        val imageRes: Int?
            get() = illustrationDrawableRes
    }

    /**
     * The tagged Completable of the state has completed.
     */
    class StatusSuccessResult(val isNextToScreenForUpdate: Boolean) : SuccessResult()

    interface StatusDialogView : Architecture.Screen<StatusDialogPresenter>, BaseView {
        fun render(state: StatusDialogViewState)
    }

    interface StatusDialogPresenter : Architecture.Presenter

    interface StatusDialogViewModel : Architecture.ViewModel<StatusDialogViewState>
}
