/*
 * Draws Material icons whose tint may be given as an app color key instead of a Compose Color.
 * Both overloads, one for an ImageVector and one for a Painter, fetch a CLMResourcesResolver from
 * the Kodein container reached through the current Context. If a key is given, they resolve it
 * into a Color; otherwise they use the ambient content color and alpha. They then hand off to
 * Icon.
 */
package com.talronor.clm.mobileapp.core.util.components

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.TypeReference

@Composable
fun CLMIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    clmColorTint: Int? = null
) {
    val context = LocalContext.current
    // Fetched on every composition, even when clmColorTint is null and the resolver goes unused.
    val resourcesResolver = injector(context).kodein.Instance(type = object : TypeReference<CLMResourcesResolver>() {})
    val clmTintColor = clmColorTint?.let { Color(resourcesResolver.resolveColor(it)) }
    // Without a key this equals Material Icon's own default tint, so the icon renders like a plain
    // Icon.
    val finalColor = clmTintColor ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = finalColor
    )
}

@Composable
fun CLMIcon(
    painter: Painter,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    clmColorTint: Int? = null
) {
    val context = LocalContext.current
    val resourcesResolver = injector(context).kodein.Instance(type = object : TypeReference<CLMResourcesResolver>() {})
    val clmTintColor = clmColorTint?.let { Color(resourcesResolver.resolveColor(it)) }
    // Same fallback as the vector overload: a non-null key always takes precedence over the
    // ambient color.
    val finalColor = clmTintColor ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = finalColor
    )
}
