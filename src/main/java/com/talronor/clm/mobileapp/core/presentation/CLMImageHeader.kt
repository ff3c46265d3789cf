package com.talronor.clm.mobileapp.core.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMAnimationView

/**
 * The image on top of a details screen, with an action at each top corner (e.g. wishlist on the
 * left, close on the right) and the partner's logo.
 */
class CLMImageHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_clm_image_header, this)
    }

    val mainImage: ImageView?
        get() = findViewById(R.id.imageHeaderMainImage)

    val leftActionImage: CLMAnimationView
        get() = findViewById(R.id.imageHeaderLeftAction)

    val rightActionImage: ImageView
        get() = findViewById(R.id.imageHeaderRightAction)

    val partnerImage: ImageView?
        get() = findViewById(R.id.imageHeaderPartnerImage)
}
