/*
 * Builds a file URL from a server id and shows that image through Landscapist's GlideImage, with
 * Glide defaults exposed to Compose. The base URL comes from the RestConfiguration resolved
 * through the Kodein injector of the current context.
 */
package com.talronor.clm.mobileapp.core.util.components.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.data.model.returnBaseUrl
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import com.skydoves.landscapist.CircularReveal
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.glide.LocalGlideRequestManager
import com.skydoves.landscapist.palette.BitmapPalette

/**
 * When no provider supplies options, this default is a new RequestOptions(). Because the local is
 * static, providing a new value recomposes the whole subtree below the provider.
 */
val LocalGlideRequestOptions: ProvidableCompositionLocal<RequestOptions> = staticCompositionLocalOf{
    RequestOptions()
}
/**
 * This is null when no provider supplies a builder.
 */
val LocalGlideRequestBuilder: ProvidableCompositionLocal<RequestBuilder<Drawable>?> = staticCompositionLocalOf { null }

/**
 * A manager provided through LocalGlideRequestManager wins. Otherwise one is built from the
 * application context, so loads follow the application's lifecycle rather than an activity's.
 */
@Composable
fun getGlideRequestManager(): RequestManager = LocalGlideRequestManager.current?: Glide.with(LocalContext.current.applicationContext)

@Composable
fun ClmGlideImage(
    imageId: String = "",
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
    bitmapPalette: BitmapPalette? = null,
    circularReveal: CircularReveal? = null,
    placeHolder: Any?,
    error: Any? = null,
    previewPlaceholder: Int = 0
) {
    val context = LocalContext.current
    // The cast throws ClassCastException if the context's injector is not a KodeinAwareBase.
    val restConfiguration: RestConfiguration = (context.injector() as KodeinAwareBase).instance()
    // No separator is added after the base, so returnBaseUrl() must end with a slash. With the
    // default empty imageId, the URL ends in files/.
    val imageUrl = "${restConfiguration.returnBaseUrl()}files/${imageId}"
    ClmLogger.log("IMAGE  $imageUrl")
    GlideImage(imageUrl, modifier, alignment = alignment, contentScale = contentScale, colorFilter = colorFilter, circularReveal = circularReveal, bitmapPalette = bitmapPalette, placeHolder = placeHolder, error = error)
}
