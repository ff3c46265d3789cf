/*
 * Wraps Compose's Row so that a caller can give a background as an app colour key. That key is
 * resolved to a colour by the CLMResourcesResolver taken from the Kodein injector.
 */
package com.talronor.clm.mobileapp.core.util.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance

@Composable
fun CLMRowCompose(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, verticalAlignment: Alignment.Vertical = Alignment.Top, clmColorKeyBackground: Int? = null, content: @Composable
RowScope.() -> Unit) {
    // The cast throws ClassCastException if the context's injector is not a KodeinAwareBase.
    val resourcesResolver: CLMResourcesResolver = (LocalContext.current.injector() as KodeinAwareBase).instance()
    // A background is added only when a key is given. With a null key, the caller's modifier
    // passes through unchanged and no background is drawn.
    Row(modifier = if(clmColorKeyBackground!= null) modifier.background(Color(resourcesResolver.resolveColor(clmColorKeyBackground))) else modifier, horizontalArrangement, verticalAlignment, content)
}
