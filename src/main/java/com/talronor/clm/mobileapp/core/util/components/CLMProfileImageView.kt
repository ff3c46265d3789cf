/*
 * Shows either the member's picture or their initials, never both. It stacks an initials text view
 * under an image view, each filling the frame. showInitialsView and hideInitialsView swap which of
 * the two is visible. The setters change the content first, then call one of these to show the
 * right view.
 */
package com.talronor.clm.mobileapp.core.util.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.talronor.clm.mobileapp.core.R

/**
 * The member's picture, or their initials while there is none.
 */
class CLMProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The id lets outside code find the image. CENTER_CROP fills the frame and crops images that
     * have another aspect ratio.
     */
    val imageView: ImageView = AppCompatImageView(context).apply { id = R.id.profileImageImageView; scaleType = ImageView.ScaleType.CENTER_CROP }

    private val initialsView = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        // The initials stay white until setInitialsBlack is called, and nothing here turns them
        // white again.
        setTextColor(Color.WHITE)
    }

    init {
        addView(initialsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added last, so it is drawn above the initials.
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Shows the initials in place of the picture.
     */
    fun setInitials(initials: String) {
        initialsView.text = initials
        showInitialsView()
    }

    fun showInitialsView() {
        initialsView.visibility = VISIBLE
        imageView.visibility = GONE
    }

    fun hideInitialsView() {
        initialsView.visibility = GONE
        imageView.visibility = VISIBLE
    }

    fun setInitialsBlack() {
        initialsView.setTextColor(Color.BLACK)
    }

    fun setDefaultProfileImage() {
        imageView.setImageResource(R.drawable.placeholder)
        hideInitialsView()
    }
}
