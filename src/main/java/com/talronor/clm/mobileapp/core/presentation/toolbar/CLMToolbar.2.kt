package com.talronor.clm.mobileapp.core.presentation.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMIcon
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.instance

@Composable
@ExperimentalComposeUiApi
fun CLMToolbar(toolbarState : ToolbarState, modifier: Modifier = Modifier) {
    // The state is remembered without a key, so only the first toolbarState is used and a new one
    // passed on later recompositions is ignored.
    var state by remember { mutableStateOf(toolbarState) }
    val context = LocalContext.current
    val resolver = context.injector().instance<CLMResourcesResolver>()
    val keyboardController = LocalSoftwareKeyboardController.current

    // A transparent toolbar gets no background, so the content behind it shows through.
    val mod = when(state.isBackgroundTransparent){
        false ->   modifier
            .background(Color(
                resolver.resolveColor(state.style.backgroundStyle)
            ))
        true ->  modifier
    }

    Column(
        modifier = mod,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar is always 64dp high, and the optional top padding is taken from inside that
        // height.
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .padding(start = CLMCoreDimensions.spacingSmall(),
                         top = if (state.isTopPadding) CLMCoreDimensions.spacingRegular() else 0.dp,end = CLMCoreDimensions.spacingSmall())
                .height(64.dp)) {

            // The title is anchored to both button refs so it stays centred in the gap between
            // them.
            val (iconBack, iconClose, mainTitle) = createRefs()

            if (state.isBackShow) {
                // The keyboard is hidden before going back so it does not stay open over the
                // previous screen.
                IconButton(
                    onClick = {
                        keyboardController?.hide()
                        context.injector().instance<Architecture.Router>().previousScreen()
                    }, modifier = Modifier.constrainAs(iconBack) {
                        start.linkTo(parent.start)
                    }
                ) {
                    CLMIcon(painterResource(id = R.drawable.ic_back), "",
                        modifier = Modifier.size(CLMCoreDimensions.toolbarIconSize(), CLMCoreDimensions.toolbarIconSize())
                            .clip(CircleShape)
                            .background(Color(resolver.resolveColor(state.style.backgroundStyle)))
                            .padding(CLMCoreDimensions.spacingSmall())
                        ,state.style.iconsStyle)
                }
            }

            // The small title sits inside the bar only when the big title is off, so the title
            // never shows twice.
            if (!state.isShowBigTitle) {
                ClmText(state.title ?: "",
                            textAlign = TextAlign.Center,style = state.style.titleFontStyle,
                            modifier = Modifier.constrainAs(mainTitle) {
                                end.linkTo(iconClose.start)
                                start.linkTo(iconBack.end)
                                top.linkTo(parent.top, CLMCoreDimensions.spacingBasic())
                                bottom.linkTo(parent.bottom)

                                // The title takes the full space between the buttons, so long text
                                // is limited by the icons and does not overlap them.
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }
                )
            }


            if (state.isRightButtonShow) {
                IconButton(onClick = {

                    keyboardController?.hide()
                    // Without a custom handler the right button navigates back
                                     state.rightButtonClicked?.invoke() ?: context.injector().instance<Architecture.Router>().previousScreen() },
                    modifier = Modifier.constrainAs(iconClose) { end.linkTo(parent.end) }) {

                    // A per-button colour, when set, takes priority over the style's icon colour.
                    CLMIcon(painterResource(id = state.rightButtonIcon), "",
                        modifier = Modifier.size(32.dp, 32.dp)
                            .clip(CircleShape)
                            .background(Color(resolver.resolveColor(state.style.backgroundStyle)))
                            .padding( CLMCoreDimensions.spacingSmall()),
                            state.rightButtonIconColor ?: state.style.iconsStyle
                    )

                }
            }
        }
        // The big title is drawn below the 64dp bar, in the column, with the subtitle style.
        if (state.isShowBigTitle) {
            ClmText(
                value = state.title ?: "",
                modifier = Modifier
                    .padding(start = CLMCoreDimensions.spacingBasic(), bottom = CLMCoreDimensions.spacingSmall()),
                style = state.style.subTitleFontStyle
            )
        }
    }
}

@Preview
@Composable
@ExperimentalComposeUiApi
fun DefaultPreview() {
    CLMToolbar(ToolbarState(title = "DDDD"))
}
