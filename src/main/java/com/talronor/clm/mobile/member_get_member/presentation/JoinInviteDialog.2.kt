package com.talronor.clm.mobile.member_get_member.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarState
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarStyles
import com.github.salomonbrys.kodein.instance

/**
 * The text and listener are held only as constructor fields. The listener may be null, in which
 * case the terms row stays inert.
 */
class JoinInviteDialog constructor(
    private val name: String,
    private val description: String,
    private val listener: JoinInviteDialogListener?
) : CLMDialog() {

    /**
     * Implemented by the host so the dialog can ask it to show the terms without knowing how they
     * are displayed.
     */
    interface JoinInviteDialogListener {
        fun openTermsConditions()
    }

    @ExperimentalComposeUiApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {

        // The !! turns a missing inflater context into an immediate crash instead of returning no
        // view.
        return inflater.context?.let {
            ComposeView(it).apply {
                setContent {
                    // The fragment itself is passed in so the toolbar close button can dismiss it
                    // from inside the composable.
                    view(
                        name,
                        description,
                        listener,
                        this@JoinInviteDialog
                    )
                }
            }
        }!!
    }

    override fun onStart() {
        super.onStart()

        // The window only exists once the dialog has been created, so full-screen sizing is
        // applied in onStart rather than in onCreateView. Without a dialog the safe calls skip it.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}

/**
 * Marked experimental because onCreateView, which calls it, carries the same opt-in.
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
    // The resolver is fetched from the Kodein injector on every recomposition and maps style keys
    // to colour values.
    val resourcesResolver = injector(context).instance<CLMResourcesResolver>()

    Scaffold(
        backgroundColor = Color(resourcesResolver.resolveColor(R.string.styles_color_background)),

        content = {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                CLMToolbar(
                    toolbarState = ToolbarState(
                        false,
                        isCloseButtonVisible = true,
                        callbackClose = { dialog.dismiss() },
                        clmToolbarStyle = CLMToolbarStyles.SECONDARY_STYLE
                    )
                )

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

                // This divider and the one below frame the terms row as a single tappable strip.
                Divider(
                    color = Color(resourcesResolver.resolveColor(R.string.styles_color_shadow)),
                    thickness = 1.dp
                )

                // The clickable modifier comes before padding, so the whole padded row, not just
                // the inner text and arrow, responds to taps. With a null listener a tap does
                // nothing.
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
                    ClmText(
                        text = stringResource(id = R.string.labels_cma_settings_regulations_termsAndConditions),
                        modifier = Modifier.padding(end = CLMCoreDimensions.spacingBasic),
                        textAlign = TextAlign.Start,
                        style = R.string.styles_label_header4_onSurface_variant
                    )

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
