/*
 * Supplies ViewPager pages for a list of images. Each page is inflated from view_slider_image, and
 * the injected ImageRenderer fills its ImageView with the image's imageId. The inflated view
 * itself is returned as the page key.
 */
package com.talronor.clm.mobileapp.core.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.data.model.Image
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class CLMImageSliderAdapter(private val context: Context, val images: List<Image>) : PagerAdapter() {

    /**
     * The renderer is resolved once per adapter, with the context passed as the factory argument.
     */
    private val imageRenderer: ImageRenderer = context.injector().with { context }.instance()

    override fun getCount() = images.size

    /**
     * This works because instantiateItem returns the page view itself as its key object.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly below.
        val imageView = LayoutInflater.from(context).inflate(R.layout.view_slider_image, container, false)
        imageRenderer.render(imageView.findViewById<ImageView>(R.id.imageView), images[position].imageId)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The cast holds because instantiateItem only returns inflated Views.
        container.removeView(view as View)
    }
}
