/*
 * Draws a Compose Divider whose color is looked up by a string resource key through the app's
 * CLMResourcesResolver, rather than being passed as a Color value.
 */
package com.talronor.clm.mobileapp.core.util.components

import androidx.annotation.StringRes
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

@Composable
fun CLMDivider(
        @StringRes keyColor: Int = R.string.styles_color_shadow,
        modifier: Modifier = Modifier,
        thickness: Dp = Dp(1f),
        startIndent: Dp = Dp(0f)) {
    // The resolver is fetched from the injector of the current Android context on every
    // composition of this function.
    val resourcesResolver: CLMResourcesResolver = LocalContext.current.injector().kodein.instance()

    // Color(Int) reads the resolved int as an ARGB value.
    Divider(modifier,
            Color(resourcesResolver.resolveColor(keyColor)),
            thickness,
            startIndent)
}
