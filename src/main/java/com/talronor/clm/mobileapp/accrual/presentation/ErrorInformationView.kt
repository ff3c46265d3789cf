/*
 * A custom layout that inflates an error card, gives it a faint tint of the resolved error color,
 * and fills its label from the android:text XML attribute when one is set.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

@SuppressLint("CustomViewStyleable")
class ErrorInformationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CLMConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so it is already injected when that block resolves the error
     * color, since Kotlin runs initializers in declaration order.
     */
    var clmResourcesResolver: CLMResourcesResolver = injector(context).instance()

    init {
        // Must come first, because the findViewById calls below look up children of this inflated
        // layout.
        inflate(context, R.layout.view_error_information, this)
        findViewById<CardView>(R.id.rootCardView).setCardBackgroundColor(getTransparentColorForPointTypeBackground(clmResourcesResolver.resolveColor(R.string.styles_color_error)))
        context.theme.obtainStyledAttributes(attrs, R.styleable.CLMErrorInformationView, 0, 0).apply {
            // Without the attribute, the label keeps the layout's own text.
            if(hasValue(R.styleable.CLMErrorInformationView_android_text))
                findViewById<CLMLabel>(R.id.labelInformation).text = getString(R.styleable.CLMErrorInformationView_android_text)
        }
    }

    companion object {
        /**
         * Keeps the RGB channels and sets alpha to 50 of 255 (about 20% opacity), so 0xFFFF0000
         * becomes 0x32FF0000.
         */
        fun getTransparentColorForPointTypeBackground(@ColorInt color: Int): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 50)
    }
}
