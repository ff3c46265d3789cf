package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

/**
 * A Lottie animation (e.g. the wishlist heart).
 */
class CLMAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /**
     * Tints every layer of the animation with the colour the style key resolves to (like
     * CLMTintableImageView.setStyle), e.g. a toolbar's left icon in the secondary colour.
     */
    fun setStyle(colorKey: Int) {
        val color = context.injector().instance<CLMResourcesResolver>().resolveColor(colorKey)
        addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(SimpleColorFilter(color)))
    }
}
