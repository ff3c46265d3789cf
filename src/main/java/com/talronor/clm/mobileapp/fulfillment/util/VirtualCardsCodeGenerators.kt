package com.talronor.clm.mobileapp.fulfillment.util

import android.widget.ImageView
import com.talronor.clm.mobileapp.core.util.view.generateBarCode128
import com.talronor.clm.mobileapp.core.util.view.generateQr

/**
 * Draws a card number as a QR code.
 */
object VirtualCardsQrGenerator {
    fun setQrFromCode(imageView: ImageView, code: String) = imageView.generateQr(code)
}

/**
 * Draws a card number as a Code 128 barcode.
 */
object VirtualCardsCode128Generator {
    fun setCode128FromCode(imageView: ImageView, code: String) = imageView.generateBarCode128(code)
}
