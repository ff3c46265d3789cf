/*
 * Stand-in for the subsampling-pdf-decoder library (de.number42), which no registry serves: decoders
 * for SubsamplingScaleImageView that render one page of a PDF file with Android's PdfRenderer, at
 * [scale] times the page's size.
 */
package de.number42.subsampling_pdf_decoder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder
import java.io.File

/** Decodes page [position] of [file] whole. */
class PDFDecoder(private val position: Int, private val file: File, private val scale: Float) : ImageDecoder {
    override fun decode(context: Context, uri: Uri): Bitmap = renderPage(file, position, scale)
}

/** Decodes regions of page [position] of [file], rendered once when the view starts. */
class PDFRegionDecoder(private val position: Int, private val file: File, private val scale: Float) : ImageRegionDecoder {

    private var page: Bitmap? = null

    override fun init(context: Context, uri: Uri): Point =
        renderPage(file, position, scale).also { page = it }.let { Point(it.width, it.height) }

    override fun decodeRegion(sRect: Rect, sampleSize: Int): Bitmap {
        val region = Bitmap.createBitmap(page!!, sRect.left, sRect.top, sRect.width(), sRect.height())
        return if (sampleSize <= 1) region
        else Bitmap.createScaledBitmap(region, maxOf(1, sRect.width() / sampleSize), maxOf(1, sRect.height() / sampleSize), true)
    }

    override fun isReady(): Boolean = page != null

    override fun recycle() {
        page?.recycle()
        page = null
    }
}

private fun renderPage(file: File, position: Int, scale: Float): Bitmap =
    PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
        renderer.openPage(position).use { page ->
            Bitmap.createBitmap((page.width * scale).toInt(), (page.height * scale).toInt(), Bitmap.Config.ARGB_8888).also {
                it.eraseColor(Color.WHITE)
                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }
    }
