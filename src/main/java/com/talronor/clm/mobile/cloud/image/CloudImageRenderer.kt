/*
 * Renders an avatar through the generated Glide API. The link in AvatarLink is loaded, cropped to
 * a circle and placed into the given ImageView. A request listener passes failure and success to
 * the caller's callbacks before Glide updates the view.
 */
package com.talronor.clm.mobile.cloud.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talronor.clm.mobileapp.core.presentation.image.glide.AvatarLink
import com.talronor.clm.mobileapp.core.presentation.image.glide.ClmImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideApp
import com.talronor.clm.mobileapp.core.util.ClmLogger

internal class CloudImageRenderer(context: Context) :
    ClmImageRenderer(context) {
    override fun renderAvatar(
        imageView: ImageView,
        avatarLink: AvatarLink,
        onLoadFailedListener: (() -> Unit),
        onResourceReadyListener: ((Drawable) -> Unit),
        customerAvatarVersion: Int,
        customerId: Long
    ) {
        GlideApp.with(context).load(avatarLink.link)
            .circleCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The caller is told first and the exception is logged after; the callback
                    // itself receives no exception.
                    onLoadFailedListener()
                    ClmLogger.log("FAILED AVATAR $e")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onResourceReadyListener(resource!!)
                    return false
                }

            })
            .into(imageView)
    }
}
