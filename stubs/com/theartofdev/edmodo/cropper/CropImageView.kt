/*
 * Stand-in for the edmodo Android Image Cropper (com.theartofdev.edmodo:android-image-cropper is not served): the crop
 * shapes, and a cropper that cuts the largest centred square out of a picture without asking, where the library shows
 * its cropping screen. An oval crop is the same square; the oval is only how the picture is shown.
 */
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

class CropImageView {

    enum class CropShape { RECTANGLE, OVAL }
}

object CropImage {

    /** The centred square of the picture at [source], written as a JPEG to the cache; the file's Uri. */
    fun crop(context: Context, source: Uri, shape: CropImageView.CropShape?): Uri {
        val picture = context.contentResolver.openInputStream(source).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("No picture at $source")
        val side = minOf(picture.width, picture.height)
        val square = Bitmap.createBitmap(picture, (picture.width - side) / 2, (picture.height - side) / 2, side, side)
        val file = File(context.cacheDir, "cropped-${shape ?: CropImageView.CropShape.RECTANGLE}.jpg")
        file.outputStream().use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
