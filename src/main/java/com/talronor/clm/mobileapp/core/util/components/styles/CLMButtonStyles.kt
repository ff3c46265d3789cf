/*
 * Builds the catalogue of named button styles. Each public R.string value in the companion is a
 * style name. The init block pairs each of these names with a label text style, an optional
 * background drawable, a color resource and an optional alpha or elevation, and registers the
 * result through addStyle. Callers pick a style by these ids, and every one of the 25 style-name
 * ids here has exactly one addStyle entry below.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMButton

/**
 * The class is open, so a subclass can extend the set; a subclass's own init block runs after this
 * one, so these 25 styles are already registered when it starts.
 */
open class CLMButtonStyles: CLMStyleContainer<CLMButton.Style>() {

    companion object {

        /**
         * Used as elevation by the inverse-secondary, Google and outlined styles.
         */
        private val DEFAULT_ELEVATION = 2
        /**
         * Alpha passed only to the five *_DISABLED styles. BUTTON_SECONDARY_DISABLED, for example,
         * repeats BUTTON_SECONDARY's arguments and adds only this 0.3f, so changing the value
         * changes all five at once.
         */
        private val DISABLED_OPACITY = 0.3f

        /**
         * Resource ids are plain Ints, so the compiler will not catch a color or drawable id
         * passed where a style-name id is expected, or the reverse.
         */
        val BUTTON_SECONDARY = R.string.styles_button_secondary
        val BUTTON_SECONDARY_SMALL = R.string.styles_button_secondary_small

        val BUTTON_SECONDARY_DISABLED = R.string.styles_button_secondary_disabled
        val BUTTON_SECONDARY_DISABLED_SMALL = R.string.styles_button_secondary_disabled_small
        val BUTTON_SHADOW_DISABLED = R.string.styles_button_shadow_disabled
        val BUTTON_SHADOW_DISABLED_SMALL = R.string.styles_button_shadow_disabled_small

        val BUTTON_ERROR = R.string.styles_button_error

        val BUTTON_INVERSE_SECONDARY = R.string.styles_button_inverse_secondary
        val BUTTON_INVERSE_ACCENT = R.string.styles_button_inverse_accent

        val BUTTON_BORDERLESS_SECONDARY = R.string.styles_button_borderless_secondary
        val BUTTON_BORDERLESS_SECONDARY_SMALL = R.string.styles_button_borderless_secondary_small
        val BUTTON_BORDERLESS_ON_ACCENT_SMALL = R.string.styles_button_borderless_onAccent_small
        val BUTTON_BORDERLESS_ON_SURFACE_VARIANT_SMALL = R.string.styles_button_borderless_onSurfaceVariant_small

        val BUTTON_BORDERLESS_ON_ERROR = R.string.styles_button_borderless_onError
        val BUTTON_BORDERLESS_ON_ERROR_SMALL = R.string.styles_button_borderless_onError_small

        val BUTTON_OUTLINED_SECONDARY_SMALL = R.string.styles_button_outlined_secondary_small
        val BUTTON_OUTLINED_ON_PRIMARY_SMALL = R.string.styles_button_outlined_onPrimary_small
        val BUTTON_OUTLINED_ON_ERROR_SMALL = R.string.styles_button_outlined_onError_small

        val BUTTON_VARIANT_OUTLINED_SECONDARY = R.string.styles_button_variant_outlined_secondary
        val BUTTON_VARIANT_OUTLINED_SECONDARY_DISABLED = R.string.styles_button_variant_outlined_secondary_disabled

        val GOOGLE_BUTTON = R.string.styles_button_google
        val TWITTER_BUTTON = R.string.styles_button_twitter
        val FACEBOOK_BUTTON = R.string.styles_button_facebook

        val BUTTON_OUTLINED = R.string.styles_button_outlined
        val BUTTON_OUTLINED_VARIANT = R.string.styles_button_outlined_variant

        /**
         * These are drawable resource ids, not style names: they are only ever passed as the
         * background argument and have no addStyle entry of their own.
         */
        val BUTTON_BACKGROUND = R.drawable.background_button
        val BUTTON_OUTLINE_BACKGROUND = R.drawable.background_button_outlined
        val BUTTON_VARIANT_OUTLINE_BACKGROUND = R.drawable.background_button_variant_outlined

    }

    /**
     * Runs on every construction, so each new instance registers the whole set into its own
     * container, in the order written here.
     */
    init {

        addStyle(CLMButton.Style(
            styleName = BUTTON_SECONDARY,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SECONDARY,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_secondary
        ))


        addStyle(CLMButton.Style(
            styleName = BUTTON_SECONDARY_SMALL,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SECONDARY_SMALL,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_secondary))

        // Same arguments as BUTTON_SECONDARY except alpha, so the disabled look keeps the enabled
        // text style, background and color and only fades them.
        addStyle(CLMButton.Style(
            styleName = BUTTON_SECONDARY_DISABLED,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SECONDARY,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_secondary,
            alpha = DISABLED_OPACITY))

        addStyle(CLMButton.Style(
            styleName = BUTTON_SECONDARY_DISABLED_SMALL,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SECONDARY_SMALL,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_secondary,
            alpha = DISABLED_OPACITY
        ))

        // The shadow disabled pair has no enabled counterpart in this class; it combines the
        // shadow color with on-surface text at disabled alpha.
        addStyle(CLMButton.Style(
            styleName = BUTTON_SHADOW_DISABLED,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_shadow,
            alpha = DISABLED_OPACITY))

        addStyle(CLMButton.Style(
            styleName = BUTTON_SHADOW_DISABLED_SMALL,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_SMALL,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_shadow,
            alpha = DISABLED_OPACITY))

        addStyle(CLMButton.Style(
            styleName = BUTTON_ERROR,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_ERROR,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_error))

        // Uses the surface color with secondary text plus DEFAULT_ELEVATION; the inverse-accent
        // style below uses the same surface color but passes no elevation.
        addStyle(CLMButton.Style(
            styleName = BUTTON_INVERSE_SECONDARY,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_SECONDARY,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_surface,
            elevation = DEFAULT_ELEVATION))

        addStyle(CLMButton.Style(
            styleName = BUTTON_INVERSE_ACCENT,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_ACCENT,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_surface
        ))

        // Borderless styles pass only a name and a text style, so background, color, alpha and
        // elevation fall back to the Style constructor's default values.
        addStyle(CLMButton.Style(
            styleName = BUTTON_BORDERLESS_SECONDARY,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_SECONDARY
        ))

        addStyle(CLMButton.Style(
            styleName = BUTTON_BORDERLESS_SECONDARY_SMALL,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_SECONDARY_SMALL
        ))

        addStyle(CLMButton.Style(
            styleName = BUTTON_BORDERLESS_ON_ACCENT_SMALL,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_ACCENT_SMALL
        ))

        addStyle(CLMButton.Style(
            styleName = BUTTON_BORDERLESS_ON_SURFACE_VARIANT_SMALL,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_VARIANT_SMALL
        ))

        addStyle(CLMButton.Style(
            styleName = BUTTON_BORDERLESS_ON_ERROR,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_ERROR
        ))

        addStyle(CLMButton.Style(
            styleName = BUTTON_BORDERLESS_ON_ERROR_SMALL,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_ERROR
        ))

        // The outlined small styles differ from the filled ones by taking
        // BUTTON_OUTLINE_BACKGROUND as background, while the color argument still varies per
        // style.
        addStyle(CLMButton.Style(
            styleName = BUTTON_OUTLINED_SECONDARY_SMALL,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_SECONDARY_SMALL,
            background = BUTTON_OUTLINE_BACKGROUND,
            color = R.string.styles_color_secondary
        ))

        addStyle(CLMButton.Style(
            styleName = BUTTON_OUTLINED_ON_PRIMARY_SMALL,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_PRIMARY_SMALL,
            background = BUTTON_OUTLINE_BACKGROUND,
            color = R.string.styles_color_onPrimary
        ))

        addStyle(CLMButton.Style(
            styleName = BUTTON_OUTLINED_ON_ERROR_SMALL,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_ERROR,
            background = BUTTON_OUTLINE_BACKGROUND,
            color = R.string.styles_color_onError
        ))

        addStyle(CLMButton.Style(
            styleName = BUTTON_VARIANT_OUTLINED_SECONDARY,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_SECONDARY,
            background = BUTTON_VARIANT_OUTLINE_BACKGROUND,
            color = R.string.styles_color_secondary
        ))

        // Disabled twin of BUTTON_VARIANT_OUTLINED_SECONDARY: identical arguments plus
        // DISABLED_OPACITY.
        addStyle(CLMButton.Style(
            styleName = BUTTON_VARIANT_OUTLINED_SECONDARY_DISABLED,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_SECONDARY,
            background = BUTTON_VARIANT_OUTLINE_BACKGROUND,
            color = R.string.styles_color_secondary,
            alpha = DISABLED_OPACITY
        ))

        // The brand buttons share BUTTON_BACKGROUND and differ by color resource; of the three,
        // only the Google one adds DEFAULT_ELEVATION.
        addStyle(CLMButton.Style(
            styleName = GOOGLE_BUTTON,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_VARIANT,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_google,
            elevation = DEFAULT_ELEVATION
        ))

        addStyle(CLMButton.Style(
            styleName = TWITTER_BUTTON,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SECONDARY,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_twitter
        ))

        addStyle(CLMButton.Style(
            styleName = FACEBOOK_BUTTON,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SECONDARY,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_facebook
        ))

        addStyle(CLMButton.Style(
            styleName = BUTTON_OUTLINED,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_PRIMARY,
            background = BUTTON_BACKGROUND,
            color = R.string.styles_color_google,
            elevation = DEFAULT_ELEVATION
        ))

        // The only style that passes a drawable id inline instead of a companion constant, and it
        // passes no color, so color takes the constructor default.
        addStyle(CLMButton.Style(
            styleName = BUTTON_OUTLINED_VARIANT,
            textStyle = CLMLabelStyles.BUTTON_TEXT_ON_SURFACE_VARIANT_SMALL,
            background = R.drawable.background_button_outlined_2
        ))

    }

}
