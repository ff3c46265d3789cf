/*
 * Wraps Column so its background can be set by an app color key. The key is resolved to a Color
 * through a CLMResourcesResolver fetched from the Kodein container of the current Context.
 * Arrangement, alignment and content pass through unchanged.
 */
package com.talronor.clm.mobileapp.core.util.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.TypeReference

@Composable
fun CLMColumnCompose(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    clmColorKeyBackground: Int? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val context = LocalContext.current
    val resourcesResolver = injector(context).kodein.Instance(type = object : TypeReference<CLMResourcesResolver>() {})
    // Keeps the caller's modifier as is when no key is given, so no background is added.
    var backgroundMod = modifier
    clmColorKeyBackground?.let {
        // The background is appended after the caller's modifiers, so any padding the caller set
        // shrinks the filled area.
        backgroundMod = modifier.background(Color(resourcesResolver.resolveColor(it)))
    }
    Column(
        modifier = backgroundMod,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content
    )
}
