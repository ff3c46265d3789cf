/*
 * Draws a counter as a minus icon, the current number and a plus icon in a row, inside a box with
 * the surface color and 8dp rounded corners. The number lives in remembered state that starts at
 * initStep. The minus click lowers it but never below initStep. The plus click raises it up to
 * maxStep, or without limit when maxStep is null.
 */
package com.talronor.clm.mobileapp.core.util.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.CLMIcon
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

@Composable
fun CLMStepperCompose(
    setupStepperOptions: StepperOption = StepperOption(),
    modifier: Modifier = Modifier
) {
    // remember keeps the count across recompositions, and clicks change it through this state.
    // Because remember has no key, a later StepperOption with a different initStep does not reset
    // the count.
    var stepper = remember { mutableStateOf(setupStepperOptions.initStep) }

    // The resolver comes from the context's injector on each composition and is used here only to
    // turn the surface color resource into a color value.
    val resolver = LocalContext.current.injector().instance<CLMResourcesResolver>()
    val colorSurface = resolver.resolveColor(R.string.styles_color_surface)

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.background(
            color = Color(colorSurface),
            shape = RoundedCornerShape(8.dp)
        )
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            CLMIcon(
                painter = painterResource(R.drawable.ic_minus),
                contentDescription = "",
                modifier = Modifier.padding(CLMCoreDimensions.spacingSmall()).defaultMinSize(minHeight = 24.dp).clickable {
                    // initStep is also the floor: with initStep 2, a count of 3 drops to 2, and
                    // further clicks leave it at 2.
                    if (stepper.value > setupStepperOptions.initStep) stepper.value--
                },
                clmColorTint = R.string.styles_color_secondary
            )
            // Reading stepper.value here makes the label recompose whenever either icon changes
            // the count.
            ClmText(
                text = "${stepper.value}",
                style = R.string.styles_label_header2_onSurface_variant,
                textAlign = TextAlign.Center,
                modifier = Modifier.defaultMinSize(minWidth = 24.dp)
            )
            CLMIcon(
                painter = painterResource(R.drawable.ic_plus),
                contentDescription = "",
                modifier = Modifier.padding(CLMCoreDimensions.spacingSmall())
                    .defaultMinSize(minHeight = 24.dp).clickable {
                        // A null maxStep means no upper bound. With maxStep 5, the count stops at
                        // 5. The tint below then switches from secondary to onSurface to show that
                        // the limit is reached.
                        if(setupStepperOptions.maxStep == null) stepper.value++
                        else if(stepper.value < setupStepperOptions.maxStep) stepper.value++
                    },
                clmColorTint = if(setupStepperOptions.maxStep != null && stepper.value >= setupStepperOptions.maxStep) R.string.styles_color_onSurface else R.string.styles_color_secondary
            )
        }

    }
}
