/*
 * Pages through a PDF file in a ViewPager, with one zoomable image view per page. The constructor
 * opens the file with PdfRenderer only to read its page count, then closes it. Each page view
 * later decodes its own page through PDF decoders built from its position, the file and the scale,
 * so the file must stay readable while the adapter is in use.
 */
package com.talronor.clm.mobile.cloud.presentation

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import de.number42.subsampling_pdf_decoder.PDFDecoder
import de.number42.subsampling_pdf_decoder.PDFRegionDecoder
import java.io.File
import java.io.IOException

class PdfPagerAdapter(val context: Context, val file: File) : PagerAdapter() {

    /**
     * The same render scale is passed to both the bitmap decoder and the region decoder for every
     * page.
     */
    private val scale: Float = 8f

    /**
     * This is non-null only inside init; it is set back to null once the page count has been read.
     */
    private var renderer: PdfRenderer? = null

    private var pageCount: Int = 0

    init {
        try {
            // IOException is rethrown unchecked, so construction fails rather than leaving
            // getCount without a page count.
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            // If the PdfRenderer constructor throws, the renderer never took the descriptor, so it
            // is closed here before the exception is rethrown.
            try {
                renderer = PdfRenderer(descriptor)
            } catch (e: Exception) {
                descriptor.close()
                throw e
            }
            pageCount = renderer!!.pageCount
            // Closing the renderer also closes its file descriptor.
            renderer!!.close()
            renderer = null
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun getCount(): Int  {
        return pageCount
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val subsamplingScaleImageView = SubsamplingScaleImageView(context)
        subsamplingScaleImageView.setMinimumTileDpi(120)
        subsamplingScaleImageView.setBitmapDecoderFactory { PDFDecoder(position, file, scale) }
        subsamplingScaleImageView.setRegionDecoderFactory { PDFRegionDecoder(position, file, scale) }
        // The decoder factories are set before setImage so that this image loads through them.
        subsamplingScaleImageView.setImage(ImageSource.uri(file.absolutePath))
        container.addView(subsamplingScaleImageView)
        return subsamplingScaleImageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // This removes the same view that instantiateItem added and returned as the key.
        container.removeView(view as View)
    }

}
