package com.talronor.clm.mobileapp.core.presentation.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.image.glide.AvatarLink
import com.talronor.clm.mobileapp.core.presentation.image.glide.DirectLink
import com.talronor.clm.mobileapp.core.presentation.image.glide.VisualUrl

/**
 * Loads the program's images (by file id, link or visual id) into image views.
 */
interface ImageRenderer {

    /**
     * Whether image requests carry the member's authorisation headers.
     */
    enum class Config {
        WITH_AUTH_HEADERS,
        WITHOUT_AUTH_HEADERS
    }

    /**
     * Shows the image with the given file id; the default image stands while it loads or when
     * there is none, the error image when it fails.
     */
    fun render(
        imageView: ImageView,
        url: String?,
        @DrawableRes defaultImage: Int = R.drawable.placeholder,
        centerCrop: Boolean = true,
        @DrawableRes errorDrawable: Int = defaultImage
    )

    fun renderRounded(imageView: ImageView, url: String?, @DrawableRes placeholder: Int = R.drawable.placeholder_rounded_small)

    fun renderCircular(imageView: ImageView, url: String?, @DrawableRes placeholder: Int = R.drawable.placeholder)

    /**
     * Loads the image as a bitmap of the given size, e.g. for a map marker.
     */
    fun renderCustomBitmap(url: String?, onSuccess: (Bitmap) -> Unit, width: Int, height: Int, onError: () -> Unit = {})

    fun renderAvatar(
        imageView: ImageView,
        avatarLink: AvatarLink,
        onLoadFailedListener: () -> Unit,
        onResourceReadyListener: (Drawable) -> Unit,
        customerAvatarVersion: Int,
        customerId: Long
    )

    fun renderImageFromDirectLink(
        imageView: ImageView,
        directLink: DirectLink,
        onLoadFailedListener: () -> Unit,
        onResourceReadyListener: (Drawable) -> Unit,
        @DrawableRes placeholder: Int = R.drawable.placeholder
    )

    fun renderVisual(imageView: ImageView, visualUrl: VisualUrl, @DrawableRes placeholder: Int = R.drawable.placeholder)

    /**
     * Shows an image file of the device.
     */
    fun renderLocalImage(imageView: ImageView, path: String)
}
