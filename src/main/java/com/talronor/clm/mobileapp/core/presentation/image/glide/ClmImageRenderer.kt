/*
 * Implements image loading with GlideApp requests bound to the renderer's context. Each method
 * builds one request, adds placeholders, transforms or listeners, and loads into an ImageView or a
 * sized custom target. Glide picks the registered loader by the model's type. Null or empty ids
 * never reach Glide: the placeholder is set directly, or onError runs for bitmaps.
 */
package com.talronor.clm.mobileapp.core.presentation.image.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import java.io.File

/**
 * The image renderer over Glide: file ids (String models) go through the loaders bound for
 * Strings, links and visuals through theirs (see GlideApp). A missing id shows the default image.
 */
open class ClmImageRenderer(val context: Context) : ImageRenderer {

    /**
     * errorDrawable defaults to defaultImage in the interface, so a failure looks the same as a
     * missing id unless the caller passes another image.
     */
    override fun render(imageView: ImageView, url: String?, defaultImage: Int, centerCrop: Boolean, errorDrawable: Int) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(defaultImage)
            return
        }
        var request = GlideApp.with(context).load(url).placeholder(defaultImage).error(errorDrawable)
        // Without centerCrop, no transform is set here, and Glide fits the image by the
        // ImageView's own scale type.
        if (centerCrop) request = request.centerCrop()
        request.into(imageView)
    }

    override fun renderRounded(imageView: ImageView, url: String?, placeholder: Int) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(placeholder)
            return
        }
        // The radius is read in pixels on each call, so it follows the device's density.
        val radius = context.resources.getDimensionPixelSize(R.dimen.clm_image_corner_radius)
        GlideApp.with(context).load(url).placeholder(placeholder).error(placeholder)
            .transform(RoundedCorners(radius))
            .into(imageView)
    }

    override fun renderCircular(imageView: ImageView, url: String?, placeholder: Int) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(placeholder)
            return
        }
        // The placeholder also serves as the error image. circleCrop cuts the image to a circle.
        GlideApp.with(context).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView)
    }

    override fun renderCustomBitmap(url: String?, onSuccess: (Bitmap) -> Unit, width: Int, height: Int, onError: () -> Unit) {
        // With no id, onError runs at once and onSuccess is never called.
        if (url.isNullOrEmpty()) {
            onError()
            return
        }
        // A CustomTarget with a fixed size makes Glide decode to width by height instead of
        // measuring a view.
        GlideApp.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onSuccess(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = onError()

            // The target holds no view, so there is nothing to clear.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    /**
     * The avatar, cut to a circle. The member's id and avatar version key the cache, so a new
     * avatar replaces the cached one.
     */
    override fun renderAvatar(
        imageView: ImageView,
        avatarLink: AvatarLink,
        onLoadFailedListener: () -> Unit,
        onResourceReadyListener: (Drawable) -> Unit,
        customerAvatarVersion: Int,
        customerId: Long
    ) {
        // No placeholder or error image is set, so a failure is only reported through
        // onLoadFailedListener. For example, customer 7 with version 3 keys the cache as "7:3";
        // version 4 gives "7:4", a new key, so the old entry is not reused.
        GlideApp.with(context).load(avatarLink)
            .signature(ObjectKey("$customerId:$customerAvatarVersion"))
            .circleCrop()
            .listener(listener(onLoadFailedListener, onResourceReadyListener))
            .into(imageView)
    }

    override fun renderImageFromDirectLink(
        imageView: ImageView,
        directLink: DirectLink,
        onLoadFailedListener: () -> Unit,
        onResourceReadyListener: (Drawable) -> Unit,
        placeholder: Int
    ) {
        // The placeholder also serves as the error image, and the listener still reports the
        // outcome.
        GlideApp.with(context).load(directLink)
            .placeholder(placeholder)
            .error(placeholder)
            .listener(listener(onLoadFailedListener, onResourceReadyListener))
            .into(imageView)
    }

    override fun renderVisual(imageView: ImageView, visualUrl: VisualUrl, placeholder: Int) {
        // No listener is attached, so callers learn nothing of success or failure.
        GlideApp.with(context).load(visualUrl).placeholder(placeholder).error(placeholder).into(imageView)
    }

    override fun renderLocalImage(imageView: ImageView, path: String) {
        // Wrapping the path in a File makes Glide read device storage instead of handing the
        // string to the loaders bound for String ids.
        GlideApp.with(context).load(File(path)).into(imageView)
    }

    /**
     * Wraps the two callbacks in a Glide listener. Both methods return false, so Glide still puts
     * the image or the error drawable on the target; the callbacks are only told.
     */
    protected fun listener(onLoadFailed: () -> Unit, onResourceReady: (Drawable) -> Unit) =
        object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                onLoadFailed()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // A null resource skips onResourceReady.
                resource?.let(onResourceReady)
                return false
            }
        }
}
