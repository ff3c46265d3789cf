/*
 * Declares the calls a toolbar view accepts for setting its title, background, side icons and text
 * button, plus a State enum with DEFAULT and BACK values passed to setState.
 */
package com.talronor.clm.mobileapp.core.presentation.toolbar

import android.graphics.drawable.Drawable
import android.widget.TextView

interface ToolbarContract {
    interface View {
        /**
         * The buffer type defaults to null here, so implementations inherit that default and
         * cannot restate it.
         */
        fun setTitle(title: String, type: TextView.BufferType? = null)
        fun setTitle(titleRes: Int)
        fun setImageTitle(drawable: Drawable?)

        fun setBackgroundImage(drawable: Drawable?)
        fun setBackgroundDrawable(drawable: Drawable?)
        fun setBackgroundColor(colorRes : Int)
        fun setState(state: State)


        fun hideBackButton()
        fun setFirstRightCustomIcon(drawable: Drawable?)
        fun setSecondRightCustomIcon(drawable: Drawable?, color: Int? = null)
        fun setCustomButton(text : String)
        fun setRightCustomTextView(stringRes: Int)
        fun setRightCustomTextViewColor(color: Int)
        fun setLeftCustomIcon(drawable: Drawable?)

        fun setMaxLinesTitle(amount: Int)
        fun setLeftCustomAnimation(animationResId: Int)
    }

    enum class State {
        DEFAULT,
        BACK
    }
}
