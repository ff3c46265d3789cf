/*
 * Builds all four children in code during construction, each with a fixed id, and stacks them in
 * the FrameLayout in the order they are added. The main image goes in first, so the two corner
 * images and the partner logo draw over it.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMAnimationView

/**
 * The picture at the top of a details screen: the main image filling it, a small action image
 * in each top corner (back, close...) and the partner's logo at the bottom.
 */
open class CLMImageHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init; subclasses may reassign the reference through the protected setter.
     */
    var mainImage: ImageView? = null
        protected set

    /** An animation view, so a details screen can show the wishlist heart (Lottie) there. */
    val leftActionImage: CLMAnimationView

    val rightActionImage: ImageView

    var partnerImage: ImageView? = null
        protected set

    init {
        // The corner images are squares actionSize pixels wide. The same margin applies on all
        // four sides of both corner images and the partner logo.
        val actionSize = resources.getDimensionPixelSize(R.dimen.clm_image_header_action_size)
        val margin = resources.getDimensionPixelSize(R.dimen.clm_image_header_margin)
        mainImage = AppCompatImageView(context).apply {
            id = R.id.imageHeaderMain
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        addView(mainImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // actionImage returns the view with the type it was given, so leftActionImage keeps its
        // CLMAnimationView type.
        leftActionImage = actionImage(CLMAnimationView(context), R.id.imageHeaderLeftAction, Gravity.TOP or Gravity.START, actionSize, margin)
        rightActionImage = actionImage(AppCompatImageView(context), R.id.imageHeaderRightAction, Gravity.TOP or Gravity.END, actionSize, margin)
        partnerImage = AppCompatImageView(context).apply {
            id = R.id.imageHeaderPartner
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // The logo is a partnerSize square anchored bottom-start, and FIT_CENTER keeps the whole
        // logo visible.
        val partnerSize = resources.getDimensionPixelSize(R.dimen.clm_image_header_partner_size)
        addView(partnerImage, LayoutParams(partnerSize, partnerSize, Gravity.BOTTOM or Gravity.START).apply {
            setMargins(margin, margin, margin, margin)
        })
    }

    /**
     * Sets the id, centre-inside scaling and clickability, then adds the view to this header with
     * the given size, gravity and margins before returning it.
     */
    private fun <V : ImageView> actionImage(view: V, viewId: Int, gravity: Int, size: Int, margin: Int): V {
        val image = view.apply {
            id = viewId
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            isClickable = true
        }
        addView(image, LayoutParams(size, size, gravity).apply { setMargins(margin, margin, margin, margin) })
        return image
    }
}
