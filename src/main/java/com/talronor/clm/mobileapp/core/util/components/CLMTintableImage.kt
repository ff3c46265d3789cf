package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

/**
 * An image tinted with a colour of the palette.
 */
class CLMTintableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Tints the image with the colour of the key (a styles_color_* string).
     */
    fun setStyle(colorKey: Int) {
        val color = context.injector().instance<CLMResourcesResolver>().resolveColor(colorKey)
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
    }
}
