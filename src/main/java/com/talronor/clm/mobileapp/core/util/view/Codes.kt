package com.talronor.clm.mobileapp.core.util.view

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.talronor.clm.mobileapp.core.util.ClmLogger

private const val DEFAULT_CODE_SIZE = 512
private const val BARCODE_HEIGHT_RATIO = 3

/**
 * Shows the text as a square QR code of the given size in pixels (a size that isn't positive,
 * like a wrap_content height, takes the default). No text clears the image.
 */
fun ImageView.generateQr(text: String?, size: Int = DEFAULT_CODE_SIZE) {
    if (text.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    val side = if (size > 0) size else DEFAULT_CODE_SIZE
    encode { QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side, mapOf(EncodeHintType.MARGIN to 1)) }
        ?.let { setImageBitmap(it) }
}

@JvmName("generateQrIn")
fun generateQr(imageView: ImageView, text: String?) = imageView.generateQr(text)

/**
 * Shows the text as a Code 128 barcode, three times as wide as high. No text clears the image.
 */
fun ImageView.generateBarCode128(text: String?) {
    if (text.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    val width = if (width > 0) width else DEFAULT_CODE_SIZE
    encode { Code128Writer().encode(text, BarcodeFormat.CODE_128, width, width / BARCODE_HEIGHT_RATIO) }
        ?.let { setImageBitmap(it) }
}

private fun encode(writer: () -> BitMatrix): Bitmap? = try {
    val matrix = writer()
    val pixels = IntArray(matrix.width * matrix.height) {
        if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
    }
    Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
} catch (e: WriterException) {
    ClmLogger.log("Code not generated: $e")
    null
} catch (e: IllegalArgumentException) {
    ClmLogger.log("Code not generated: $e")
    null
}
