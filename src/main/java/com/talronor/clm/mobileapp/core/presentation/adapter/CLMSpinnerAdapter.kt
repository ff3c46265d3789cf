/*
 * Styles an ArrayAdapter-backed spinner. Both the selected view and the dropdown rows that are
 * CLMLabel get the CLM input font and theme colours. With isHintEnabled, position 0 acts as a
 * hint: it is drawn in the variant colour and disabled in the dropdown. onGetView lets callers
 * adjust the selected view further.
 */
package com.talronor.clm.mobileapp.core.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.instance

class CLMSpinnerAdapter<T>(
    context: Context,
    resource: Int = R.layout.view_clm_spinner_item,
    idOfTexView: Int = R.id.spinnerText,
    var list: List<T>,
    val isHintEnabled: Boolean = false,
    val onGetView: ((View) -> Unit)? = null
) : ArrayAdapter<T>(context, resource, idOfTexView, list) {

    private val resourcesResolver: CLMResourcesResolver = context.injector().kodein.instance()

    init {
        // Dropdown rows use their own layout, separate from the resource used for the selected
        // view.
        setDropDownViewResource(R.layout.view_clm_dropdown)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).apply {
            // Views that are not CLMLabel keep their layout styling, and only onGetView runs on
            // them.
            if (this is CLMLabel) {
                resourcesResolver.setCLMFontOnText(R.string.styles_font_input_text, this)
                // The colour is set in both branches because a recycled view may still carry the
                // hint colour from position 0.
                if (isHintEnabled && position == 0)
                    setTextColor(resourcesResolver.resolveColor(R.string.styles_color_onSurface_variant))
                else
                    setTextColor(resourcesResolver.resolveColor(R.string.styles_color_onSurface))
            }
            onGetView?.invoke(this)
        }
    }

    override fun isEnabled(position: Int): Boolean {
        // With the hint on, position 0 gives false and position 1 gives true. With the hint off,
        // every position is enabled.
        return !isHintEnabled || position != 0
    }

    /**
     * This applies the same styling as getView, but onGetView is not invoked for dropdown rows.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent).apply {
            if (this is CLMLabel) {
                resourcesResolver.setCLMFontOnText(R.string.styles_font_input_text, this)
                if (isHintEnabled && position == 0)
                    setTextColor(resourcesResolver.resolveColor(R.string.styles_color_onSurface_variant))
                else
                    setTextColor(resourcesResolver.resolveColor(R.string.styles_color_onSurface))
            }
        }
    }
}
