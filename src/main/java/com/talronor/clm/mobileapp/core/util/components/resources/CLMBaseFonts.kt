/*
 * Converts the app's five font-size dimension resources to whole numbers by dividing their pixel
 * size by screen density. It stores them in the object's shared size fields and returns a map from
 * localized style-name strings to a font name plus size. CLMFontCache turns those names into
 * typefaces, and CLMResourcesResolver applies the sizes in sp.
 */
package com.talronor.clm.mobileapp.core.util.components.resources

import android.content.Context
import com.talronor.clm.mobileapp.core.R

object CLMBaseFonts {

    /**
     * Until getBaseFonts runs, these hold the literal defaults. Each call overwrites all five with
     * the values for the context it was given.
     */
    var font_large = 20
    var font_medium = 16
    var font_normal = 14
    var font_small = 12
    var font_micro = 10

    // font names must be same as name of a font files in font resources
    const val montserratBold = "montserrat_bold"
    const val montserratSemibold = "montserrat_semibold"
    /**
     * CLMFontCache builds this name and robotoRegular from the system sans-serif families instead
     * of looking them up as font resources.
     */
    const val robotoMedium = "roboto_medium"
    const val robotoRegular = "roboto_regular"

    fun getBaseFonts(context: Context): Map<String, CLMFont> {
        font_large = dimenToDp(context.resources.getDimension(R.dimen.font_large), context)
        font_medium = dimenToDp(context.resources.getDimension(R.dimen.font_medium), context)
        font_normal = dimenToDp(context.resources.getDimension(R.dimen.font_normal), context)
        font_small = dimenToDp(context.resources.getDimension(R.dimen.font_small), context)
        font_micro = dimenToDp(context.resources.getDimension(R.dimen.font_micro), context)
        // Keys are the text of string resources. If two of them resolve to the same text, the
        // later pair replaces the earlier one in the map.
        return hashMapOf(
            context.getString(R.string.styles_font_header_1) to CLMFont(montserratBold, font_large),
            context.getString(R.string.styles_font_header_2) to CLMFont(
                montserratBold,
                font_normal
            ),
            context.getString(R.string.styles_font_header_3) to CLMFont(
                montserratSemibold,
                font_small
            ),
            context.getString(R.string.styles_font_header_4) to CLMFont(
                montserratSemibold,
                font_micro
            ),
            context.getString(R.string.styles_font_body_1) to CLMFont(robotoMedium, font_medium),
            context.getString(R.string.styles_font_body_2) to CLMFont(robotoRegular, font_small),
            context.getString(R.string.styles_font_button_text) to CLMFont(
                montserratBold,
                font_medium
            ),
            context.getString(R.string.styles_font_button_text_small) to CLMFont(
                montserratBold,
                font_small
            ),
            context.getString(R.string.styles_font_input_text) to CLMFont(robotoMedium, font_normal),
            context.getString(R.string.styles_font_text_field_label) to CLMFont(
                robotoRegular,
                font_micro
            ),
            context.getString(R.string.styles_font_tab_bar_text) to CLMFont(
                montserratSemibold,
                font_micro
            )
        )
    }

    /**
     * Example: 55.0 px at density 2.75 gives 20. The cast truncates, so 43.9 px at 2.75 (15.96)
     * becomes 15.
     */
    private fun dimenToDp(px: Float, context: Context) = (px / context.resources.displayMetrics.density).toInt()
}
