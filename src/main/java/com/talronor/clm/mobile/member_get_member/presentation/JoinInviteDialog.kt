/*
 * Shows an invitation's name and description in a full-screen dialog drawn with Compose, followed
 * by a terms-and-conditions row. newInstance stores the two texts in the arguments and sets the
 * listener. onViewCreated passes them and the dialog itself to the private view composable. That
 * composable lays out a toolbar, an image, the two texts and the row. The toolbar's right button
 * dismisses the dialog, and a tap on the row calls the listener's openTermsConditions.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobileapp.core.presentation.CLMBaseComposeView
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import io.reactivex.disposables.CompositeDisposable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarState
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarStyles
import com.github.salomonbrys.kodein.instance

@ExperimentalComposeUiApi
class JoinInviteDialog: CLMDialog() {

    /**
     * Overrides the CLMDialog property so that this dialog is shown full screen.
     */
    override val isFullScreen: Boolean = true

    val disposables = CompositeDisposable()

    /**
     * Set by newInstance before onCreate runs; while it is null, a tap on the terms row does
     * nothing.
     */
    var listener: JoinInviteDialogListener? = null
    /**
     * Kept in the arguments by newInstance, so a dialog the system recreates (rotation, process
     * restore) still has them; the listener is a plain field and is not kept.
     */
    val name: String get() = arguments?.getString(NAME).orEmpty()
    /**
     * orEmpty turns missing arguments or a missing key into an empty string, so the composable
     * always gets non-null text.
     */
    val description: String get() = arguments?.getString(DESCRIPTION).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without newInstance, the dialog has no listener for the terms
        // row, so it closes instead of showing a row that does nothing.
        if (listener == null) dismiss()
    }

    /**
     * The root view comes from layout, which casts it to CLMBaseComposeView, so the cast here
     * holds. name and description are read from the arguments when the content is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as CLMBaseComposeView).setContent {
            view(name, description, listener, this)

        }
    }

    /**
     * Inflated anew on each read, with no parent; the !! throws if the fragment has no activity at
     * that moment.
     */
    override val layout: View
    get() {
        return activity?.layoutInflater?.inflate(R.layout.screen_join_invite, null)!! as CLMBaseComposeView
    }


    override fun onDestroy() {
        super.onDestroy()
        // clear disposes whatever was added but leaves the container usable, unlike dispose.
        disposables.clear()
    }

    companion object {
        val TYPE_ID = "typeId"
        val CONTENT_LINK = "contentLink"
        val CONTENT_FORMAT = "contentFormat"
        /**
         * Argument keys written by newInstance and read back by the name and description
         * properties.
         */
        val NAME = "name"
        val DESCRIPTION = "description"

        /**
         * Use this instead of the constructor. For example, newInstance(l, "Spring", "Invite
         * three") gives name "Spring" even after the system recreates the dialog, but the listener
         * becomes null then, and onCreate closes the dialog.
         */
        fun newInstance(listener: JoinInviteDialogListener, name: String, description: String): JoinInviteDialog {
            val dialog = JoinInviteDialog()
            dialog.arguments = Bundle().apply { putString(NAME, name); putString(DESCRIPTION, description) }
            dialog.listener = listener
            return dialog
        }

    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Implemented by the host; its one callback handles a tap on the terms row.
     */
    interface JoinInviteDialogListener {
        fun openTermsConditions()
    }

}

/**
 * Marked experimental because JoinInviteDialog, which calls it, carries the same opt-in.
 */
@ExperimentalComposeUiApi
@Composable
private fun view(
    name: String,
    description: String,
    listener: JoinInviteDialog.JoinInviteDialogListener?,
    dialog: CLMDialog
) {

    val context = LocalContext.current
    // The resolver comes from the context's Kodein injector and turns style keys, given as string
    // resources, into color values for Color.
    val resourcesResolver = injector(context).instance<CLMResourcesResolver>()

    Scaffold(
        backgroundColor = Color(resourcesResolver.resolveColor(R.string.styles_color_background)),

        content = {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The right button is shown with the secondary style, and its click dismisses the
                // dialog passed in, which is the layout's own close control.
                CLMToolbar(
                    toolbarState = ToolbarState(
                        false,
                        isRightButtonShow = true,
                        rightButtonClicked = { dialog.dismiss() },
                        style = CLMToolbarStyles.SECONDARY_STYLE
                    )
                )

                // Spans the full width, with large spacing above and below.
                Image(
                    painter = painterResource(R.drawable.invitation),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            top = CLMCoreDimensions.spacingLarge,
                            bottom = CLMCoreDimensions.spacingLarge
                        )
                        .fillMaxWidth()
                )

                // The name uses the header style and the description below uses the body style;
                // both are start-aligned with basic side padding.
                ClmText(
                    text = name,
                    modifier = Modifier
                        .padding(
                            start = CLMCoreDimensions.spacingBasic,
                            end = CLMCoreDimensions.spacingBasic,
                            bottom = CLMCoreDimensions.spacingMedium
                        )
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = R.string.styles_label_header1_onSurface_primary
                )

                ClmText(
                    text = description,
                    modifier = Modifier
                        .padding(
                            start = CLMCoreDimensions.spacingBasic,
                            end = CLMCoreDimensions.spacingBasic,
                            bottom = CLMCoreDimensions.spacingMedium
                        )
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = R.string.styles_label_body1_onSurface_variant
                )

                // This divider and the one at the end frame the terms row above and below.
                Divider(
                    color = Color(resourcesResolver.resolveColor(R.string.styles_color_shadow)),
                    thickness = 1.dp
                )

                // clickable comes before padding, so the whole row, insets included, takes the
                // tap. The safe call skips the callback when the listener is null.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { listener?.openTermsConditions() }
                        .padding(
                            start = CLMCoreDimensions.spacingBasic,
                            top = CLMCoreDimensions.spacingBasic,
                            end = CLMCoreDimensions.spacingBasic,
                            bottom = CLMCoreDimensions.spacingBasic
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label comes from resources, so it follows the app's locale rather than
                    // the invitation's data.
                    ClmText(
                        text = stringResource(id = R.string.labels_cma_settings_regulations_termsAndConditions),
                        modifier = Modifier.padding(end = CLMCoreDimensions.spacingBasic),
                        textAlign = TextAlign.Start,
                        style = R.string.styles_label_header4_onSurface_variant
                    )

                    // Compose rotates clockwise, so a down arrow turned 270 degrees points right,
                    // marking the row as leading elsewhere.
                    Image(
                        painter = painterResource(id = R.drawable.arrow_down),
                        contentDescription = "",
                        modifier = Modifier
                            .rotate(270f)
                    )
                }

                Divider(
                    color = Color(resourcesResolver.resolveColor(R.string.styles_color_shadow)),
                    thickness = 1.dp
                )
            }
        }
    )
}
