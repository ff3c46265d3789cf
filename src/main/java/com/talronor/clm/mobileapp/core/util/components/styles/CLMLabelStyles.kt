/*
 * Builds the set of text styles for CLMLabel. The companion object pairs each style-name string
 * resource ID with a color-name ID and a font-style-name ID in a CLMLabel.Style. The init block
 * then hands every one of those Style objects to the CLMStyleContainer base, so each instance
 * holds them. Data flows one way: the ID constants come first, the Style objects are built from
 * them when the companion is initialized, and each new CLMLabelStyles instance registers those
 * same shared objects. The class is open, so a subclass's own init runs after this one and can
 * register further styles.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

/**
 * Every instance registers the very same Style objects held in the companion rather than building
 * copies. The companion is initialized before any instance is constructed, so all styles
 * referenced in init are already built when it runs.
 */
open class CLMLabelStyles : CLMStyleContainer<CLMLabel.Style>() {
    /**
     * This block is the only code in this class that passes styles to the base. A Style declared
     * in the companion but not listed here never reaches the container. Adding a style therefore
     * takes three edits: a name constant, a Style value and a registration call here.
     */
    init {
        // Header 1 group: six styles, all on styles_font_header_1, differing only in color.
        addStyle(HEADER_1_ON_PRIMARY_STYLE)
        addStyle(HEADER_1_ON_ACCENT_STYLE)
        addStyle(HEADER_1_ON_SURFACE_PRIMARY_STYLE)
        addStyle(HEADER_1_ON_SURFACE_SECONDARY_STYLE)
        addStyle(HEADER_1_ON_SURFACE_VARIANT_STYLE)
        addStyle(HEADER_1_ON_SURFACE_ERROR_STYLE)

        // Header 2 group: eight styles on styles_font_header_2. It holds the only header styles
        // colored with styles_color_accent or styles_color_accent_variant.
        addStyle(HEADER_2_SECONDARY_STYLE)
        addStyle(HEADER_2_ACCENT_STYLE)
        addStyle(HEADER_2_ACCENT_VARIANT_STYLE)
        addStyle(HEADER_2_ON_PRIMARY_STYLE)
        addStyle(HEADER_2_ON_ACCENT_STYLE)
        addStyle(HEADER_2_ON_SURFACE_PRIMARY_STYLE)
        addStyle(HEADER_2_ON_SURFACE_VARIANT_STYLE)
        addStyle(HEADER_2_ON_SURFACE_STYLE)

        // Header 3 group: eight styles on styles_font_header_3. It is the only header level that
        // has both an ON_ERROR and an ON_SURFACE_ERROR style.
        addStyle(HEADER_3_ON_PRIMARY_STYLE)
        addStyle(HEADER_3_ON_ACCENT_STYLE)
        addStyle(HEADER_3_ON_ERROR_STYLE)
        addStyle(HEADER_3_ON_SURFACE_PRIMARY_STYLE)
        addStyle(HEADER_3_ON_SURFACE_SECONDARY_STYLE)
        addStyle(HEADER_3_ON_SURFACE_ERROR_STYLE)
        addStyle(HEADER_3_ON_SURFACE_VARIANT_STYLE)
        addStyle(HEADER_3_ON_SURFACE_STYLE)

        // Header 4 has just two styles: on-primary and on-surface variant.
        addStyle(HEADER_4_ON_PRIMARY_STYLE)
        addStyle(HEADER_4_ON_SURFACE_VARIANT_STYLE)

        // Body 1 group: three styles sharing styles_font_body_1. Unlike body 2, it declares no
        // ON_PRIMARY or ON_ACCENT style.
        addStyle(BODY_1_ON_SURFACE_STYLE)
        addStyle(BODY_1_ON_SURFACE_VARIANT_STYLE)
        addStyle(BODY_1_ON_SURFACE_PRIMARY_STYLE)

        // Body 2 group: five styles on styles_font_body_2, covering on-primary, on-accent and
        // three on-surface colors.
        addStyle(BODY_2_ON_PRIMARY_STYLE)
        addStyle(BODY_2_ON_ACCENT_STYLE)
        addStyle(BODY_2_ON_SURFACE_STYLE)
        addStyle(BODY_2_ON_SURFACE_PRIMARY_STYLE)
        addStyle(BODY_2_ON_SURFACE_VARIANT_STYLE)

        // Text field label group: four styles on styles_font_text_field_label.
        addStyle(TEXT_FIELD_LABEL_ON_PRIMARY_STYLE)
        addStyle(TEXT_FIELD_LABEL_ON_SURFACE_PRIMARY_STYLE)
        addStyle(TEXT_FIELD_LABEL_ON_SURFACE_ERROR_STYLE)
        addStyle(TEXT_FIELD_LABEL_ON_SURFACE_VARIANT_STYLE)

        // Tab bar group: two styles on styles_font_tab_bar_text.
        addStyle(TAB_BAR_TEXT_ON_SURFACE_SECONDARY_STYLE)
        addStyle(TAB_BAR_TEXT_ON_SURFACE_VARIANT_STYLE)

        // The button styles go in through a single addStyles call with a list instead of one
        // addStyle call each. The list holds all fifteen button text styles declared in the
        // companion, both regular and small.
        addStyles(
            listOf(
                BUTTON_TEXT_ON_SURFACE_SECONDARY_STYLE,
                BUTTON_TEXT_ON_SURFACE_SECONDARY_SMALL_STYLE,
                BUTTON_TEXT_ON_SURFACE_PRIMARY_STYLE,
                BUTTON_TEXT_ON_SECONDARY_STYLE,
                BUTTON_TEXT_ON_SECONDARY_SMALL_STYLE,
                BUTTON_TEXT_ON_PRIMARY_STYLE,
                BUTTON_TEXT_ON_PRIMARY_SMALL_STYLE,
                BUTTON_TEXT_ON_SURFACE_STYLE,
                BUTTON_TEXT_ON_SURFACE_SMALL_STYLE,
                BUTTON_TEXT_ON_SURFACE_VARIANT_STYLE,
                BUTTON_TEXT_ON_SURFACE_VARIANT_SMALL_STYLE,
                BUTTON_TEXT_ON_SURFACE_ERROR_STYLE,
                BUTTON_TEXT_ON_ERROR_STYLE,
                BUTTON_TEXT_ON_ACCENT_STYLE,
                BUTTON_TEXT_ON_ACCENT_SMALL_STYLE,
            )
        )
    }

    /**
     * Holds two kinds of members: resource-ID constants that name each style, then the
     * CLMLabel.Style objects built from them. Companion properties are initialized top to bottom,
     * so the ID constants sit above the styles that read them. Each Style here is one shared
     * object reused by every CLMLabelStyles instance.
     */
    companion object {
        /**
         * Each constant is a string resource ID placed in exactly one Style's styleNameResId
         * below, so constants and styles correspond one to one. The 53 constants match the 53
         * Style objects and the 53 entries registered in init.
         */
        val HEADER_1_ON_PRIMARY = R.string.styles_label_header1_onPrimary
        val HEADER_1_ON_ACCENT = R.string.styles_label_header1_onAccent
        val HEADER_1_ON_SURFACE_PRIMARY = R.string.styles_label_header1_onSurface_primary
        val HEADER_1_ON_SURFACE_SECONDARY = R.string.styles_label_header1_onSurface_secondary
        val HEADER_1_ON_SURFACE_VARIANT = R.string.styles_label_header1_onSurface_variant
        val HEADER_1_ON_SURFACE_ERROR = R.string.styles_label_header1_onSurface_error

        /**
         * The Kotlin names of these first three header 2 constants omit ON_SURFACE, but the string
         * resources they point to are the header2_onSurface_* names.
         */
        val HEADER_2_SECONDARY = R.string.styles_label_header2_onSurface_secondary
        val HEADER_2_ACCENT = R.string.styles_label_header2_onSurface_accent
        val HEADER_2_ACCENT_VARIANT = R.string.styles_label_header2_onSurface_accent_variant
        val HEADER_2_ON_PRIMARY = R.string.styles_label_header2_onPrimary
        val HEADER_2_ON_ACCENT = R.string.styles_label_header2_onAccent
        val HEADER_2_ON_SURFACE_PRIMARY = R.string.styles_label_header2_onSurface_primary
        val HEADER_2_ON_SURFACE_VARIANT = R.string.styles_label_header2_onSurface_variant
        val HEADER_2_ON_SURFACE = R.string.styles_label_header2_onSurface

        val HEADER_3_ON_PRIMARY = R.string.styles_label_header3_onPrimary
        val HEADER_3_ON_ACCENT = R.string.styles_label_header3_onAccent
        val HEADER_3_ON_ERROR = R.string.styles_label_header3_onError
        val HEADER_3_ON_SURFACE_PRIMARY = R.string.styles_label_header3_onSurface_primary
        val HEADER_3_ON_SURFACE_SECONDARY = R.string.styles_label_header3_onSurface_secondary
        val HEADER_3_ON_SURFACE_ERROR = R.string.styles_label_header3_onSurface_error
        val HEADER_3_ON_SURFACE_VARIANT = R.string.styles_label_header3_onSurface_variant
        val HEADER_3_ON_SURFACE = R.string.styles_label_header3_onSurface

        /**
         * Only two header 4 names exist. Any other color at this level needs a new constant here,
         * along with its Style and registration.
         */
        val HEADER_4_ON_PRIMARY = R.string.styles_label_header4_onPrimary
        val HEADER_4_ON_SURFACE_VARIANT = R.string.styles_label_header4_onSurface_variant

        val BODY_1_ON_SURFACE = R.string.styles_label_body1_onSurface
        val BODY_1_ON_SURFACE_VARIANT = R.string.styles_label_body1_onSurface_variant
        val BODY_1_ON_SURFACE_PRIMARY = R.string.styles_label_body1_onSurface_primary

        val BODY_2_ON_PRIMARY = R.string.styles_label_body2_onPrimary
        val BODY_2_ON_ACCENT = R.string.styles_label_body2_onAccent
        val BODY_2_ON_SURFACE = R.string.styles_label_body2_onSurface
        val BODY_2_ON_SURFACE_PRIMARY = R.string.styles_label_body2_onSurface_primary
        val BODY_2_ON_SURFACE_VARIANT = R.string.styles_label_body2_onSurface_variant

        /**
         * Button name constants come in regular and _SMALL forms. In the surface-secondary,
         * on-secondary, on-primary, on-surface and on-surface-variant pairs, the small style keeps
         * the same color and swaps only the font to styles_font_button_text_small.
         */
        val BUTTON_TEXT_ON_SURFACE_SECONDARY = R.string.styles_label_buttonText_onSurface_secondary
        val BUTTON_TEXT_ON_SURFACE_SECONDARY_SMALL = R.string.styles_label_buttonText_onSurface_secondary_small
        val BUTTON_TEXT_ON_SURFACE_PRIMARY = R.string.styles_label_buttonText_onSurface_primary
        val BUTTON_TEXT_ON_SECONDARY = R.string.styles_label_buttonText_onSecondary
        val BUTTON_TEXT_ON_SECONDARY_SMALL = R.string.styles_label_buttonText_onSecondary_small
        val BUTTON_TEXT_ON_PRIMARY = R.string.styles_label_buttonText_onPrimary
        val BUTTON_TEXT_ON_PRIMARY_SMALL = R.string.styles_label_buttonText_onPrimary_small
        val BUTTON_TEXT_ON_ERROR = R.string.styles_label_buttonText_onError
        val BUTTON_TEXT_ON_SURFACE = R.string.styles_label_buttonText_onSurface
        val BUTTON_TEXT_ON_SURFACE_SMALL = R.string.styles_label_buttonText_onSurface_small
        val BUTTON_TEXT_ON_SURFACE_VARIANT = R.string.styles_label_buttonText_onSurface_variant
        val BUTTON_TEXT_ON_SURFACE_VARIANT_SMALL = R.string.styles_label_buttonText_onSurface_variant_small
        val BUTTON_TEXT_ON_SURFACE_ERROR = R.string.styles_label_buttonText_onSurface_error
        val BUTTON_TEXT_ON_ACCENT = R.string.styles_label_buttonText_onAccent
        val BUTTON_TEXT_ON_ACCENT_SMALL = R.string.styles_label_buttonText_onAccent_small

        /**
         * The text field label names are used by the four styles registered in init's text field
         * group.
         */
        val TEXT_FIELD_LABEL_ON_PRIMARY = R.string.styles_label_textFieldLabel_onPrimary
        val TEXT_FIELD_LABEL_ON_SURFACE_PRIMARY = R.string.styles_label_textFieldLabel_onSurface_primary
        val TEXT_FIELD_LABEL_ON_SURFACE_ERROR = R.string.styles_label_textFieldLabel_onSurface_error
        val TEXT_FIELD_LABEL_ON_SURFACE_VARIANT = R.string.styles_label_textFieldLabel_onSurface_variant

        val TAB_BAR_TEXT_ON_SURFACE_SECONDARY = R.string.styles_label_tabBarText_onSurface_secondary
        val TAB_BAR_TEXT_ON_SURFACE_VARIANT = R.string.styles_label_tabBarText_onSurface_variant

        /**
         * Each Style takes three R.string IDs: the style name from the constants above, a color
         * name and a font style name. Color and font are thus referred to through string
         * resources, not R.color or dimension resources. Here, secondary-colored text uses
         * styles_font_button_text.
         */
        val BUTTON_TEXT_ON_SURFACE_SECONDARY_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_SURFACE_SECONDARY,
            colorNameResId = R.string.styles_color_secondary,
            fontStyleNameResId = R.string.styles_font_button_text
        )

        /**
         * Same color as the style above, with the small button font; the pair differs in nothing
         * else.
         */
        val BUTTON_TEXT_ON_SURFACE_SECONDARY_SMALL_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_SURFACE_SECONDARY_SMALL,
            colorNameResId = R.string.styles_color_secondary,
            fontStyleNameResId = R.string.styles_font_button_text_small
        )

        /**
         * An ON_SURFACE_<role> name takes the role color itself. For example, ON_SURFACE_PRIMARY
         * uses styles_color_primary.
         */
        val BUTTON_TEXT_ON_SURFACE_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_SURFACE_PRIMARY,
            colorNameResId = R.string.styles_color_primary,
            fontStyleNameResId = R.string.styles_font_button_text
        )

        /**
         * An ON_<role> name takes the matching on-color instead. For example, ON_SECONDARY uses
         * styles_color_onSecondary, not styles_color_secondary.
         */
        val BUTTON_TEXT_ON_SECONDARY_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_SECONDARY,
            colorNameResId = R.string.styles_color_onSecondary,
            fontStyleNameResId = R.string.styles_font_button_text
        )

        val BUTTON_TEXT_ON_SECONDARY_SMALL_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_SECONDARY_SMALL,
            colorNameResId = R.string.styles_color_onSecondary,
            fontStyleNameResId = R.string.styles_font_button_text_small
        )

        /**
         * On-primary button text uses styles_color_onPrimary, the same color the on-primary header
         * and body styles use.
         */
        val BUTTON_TEXT_ON_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_PRIMARY,
            colorNameResId = R.string.styles_color_onPrimary,
            fontStyleNameResId = R.string.styles_font_button_text
        )

        val BUTTON_TEXT_ON_PRIMARY_SMALL_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_PRIMARY_SMALL,
            colorNameResId = R.string.styles_color_onPrimary,
            fontStyleNameResId = R.string.styles_font_button_text_small
        )

        /**
         * Plain ON_SURFACE uses styles_color_onSurface. ON_SURFACE_VARIANT below uses
         * styles_color_onSurface_variant rather than a color named variant.
         */
        val BUTTON_TEXT_ON_SURFACE_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_SURFACE,
            colorNameResId = R.string.styles_color_onSurface,
            fontStyleNameResId = R.string.styles_font_button_text
        )

        val BUTTON_TEXT_ON_SURFACE_SMALL_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_SURFACE_SMALL,
            colorNameResId = R.string.styles_color_onSurface,
            fontStyleNameResId = R.string.styles_font_button_text_small
        )


        /**
         * The on-surface variant color appears here and in every label group, from header 1
         * through tab bar text.
         */
        val BUTTON_TEXT_ON_SURFACE_VARIANT_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_SURFACE_VARIANT,
            colorNameResId = R.string.styles_color_onSurface_variant,
            fontStyleNameResId = R.string.styles_font_button_text
        )

        val BUTTON_TEXT_ON_SURFACE_VARIANT_SMALL_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_SURFACE_VARIANT_SMALL,
            colorNameResId = R.string.styles_color_onSurface_variant,
            fontStyleNameResId = R.string.styles_font_button_text_small
        )

        /**
         * ON_SURFACE_ERROR uses styles_color_error, while ON_ERROR just below uses
         * styles_color_onError. Both use the regular button font.
         */
        val BUTTON_TEXT_ON_SURFACE_ERROR_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_SURFACE_ERROR,
            colorNameResId = R.string.styles_color_error,
            fontStyleNameResId = R.string.styles_font_button_text
        )

        val BUTTON_TEXT_ON_ERROR_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_ERROR,
            colorNameResId = R.string.styles_color_onError,
            fontStyleNameResId = R.string.styles_font_button_text
        )

        val BUTTON_TEXT_ON_ACCENT_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_ACCENT,
            colorNameResId = R.string.styles_color_accent,
            fontStyleNameResId = R.string.styles_font_button_text
        )

        val BUTTON_TEXT_ON_ACCENT_SMALL_STYLE = CLMLabel.Style(
            styleNameResId = BUTTON_TEXT_ON_ACCENT_SMALL,
            colorNameResId = R.string.styles_color_onAccent,
            fontStyleNameResId = R.string.styles_font_button_text_small
        )

        /**
         * Header 1 styles begin here. The two ON_* styles use on-colors (onPrimary, onAccent). The
         * four ON_SURFACE_* styles use primary, secondary, onSurface_variant and error.
         */
        val HEADER_1_ON_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_1_ON_PRIMARY,
            colorNameResId = R.string.styles_color_onPrimary,
            fontStyleNameResId = R.string.styles_font_header_1
        )

        val HEADER_1_ON_ACCENT_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_1_ON_ACCENT,
            colorNameResId = R.string.styles_color_onAccent,
            fontStyleNameResId = R.string.styles_font_header_1
        )

        /**
         * Header-on-surface primary follows the ON_SURFACE_<role> shape: the text takes
         * styles_color_primary.
         */
        val HEADER_1_ON_SURFACE_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_1_ON_SURFACE_PRIMARY,
            colorNameResId = R.string.styles_color_primary,
            fontStyleNameResId = R.string.styles_font_header_1
        )

        val HEADER_1_ON_SURFACE_SECONDARY_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_1_ON_SURFACE_SECONDARY,
            colorNameResId = R.string.styles_color_secondary,
            fontStyleNameResId = R.string.styles_font_header_1
        )

        val HEADER_1_ON_SURFACE_VARIANT_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_1_ON_SURFACE_VARIANT,
            colorNameResId = R.string.styles_color_onSurface_variant,
            fontStyleNameResId = R.string.styles_font_header_1
        )

        /**
         * Error-colored header 1 text uses styles_color_error, the same color as the on-surface
         * error styles of header 3, buttons and text field labels.
         */
        val HEADER_1_ON_SURFACE_ERROR_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_1_ON_SURFACE_ERROR,
            colorNameResId = R.string.styles_color_error,
            fontStyleNameResId = R.string.styles_font_header_1
        )

        /**
         * HEADER_2_SECONDARY is built like the ON_SURFACE_SECONDARY styles of other levels: its
         * color is styles_color_secondary.
         */
        val HEADER_2_SECONDARY_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_2_SECONDARY,
            colorNameResId = R.string.styles_color_secondary,
            fontStyleNameResId = R.string.styles_font_header_2
        )

        val HEADER_2_ACCENT_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_2_ACCENT,
            colorNameResId = R.string.styles_color_accent,
            fontStyleNameResId = R.string.styles_font_header_2
        )

        /**
         * This is the only Style in this class that uses styles_color_accent_variant.
         */
        val HEADER_2_ACCENT_VARIANT_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_2_ACCENT_VARIANT,
            colorNameResId = R.string.styles_color_accent_variant,
            fontStyleNameResId = R.string.styles_font_header_2
        )

        val HEADER_2_ON_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_2_ON_PRIMARY,
            colorNameResId = R.string.styles_color_onPrimary,
            fontStyleNameResId = R.string.styles_font_header_2
        )

        val HEADER_2_ON_ACCENT_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_2_ON_ACCENT,
            colorNameResId = R.string.styles_color_onAccent,
            fontStyleNameResId = R.string.styles_font_header_2
        )

        val HEADER_2_ON_SURFACE_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_2_ON_SURFACE_PRIMARY,
            colorNameResId = R.string.styles_color_primary,
            fontStyleNameResId = R.string.styles_font_header_2
        )

        val HEADER_2_ON_SURFACE_VARIANT_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_2_ON_SURFACE_VARIANT,
            colorNameResId = R.string.styles_color_onSurface_variant,
            fontStyleNameResId = R.string.styles_font_header_2
        )

        /**
         * HEADER_2_ON_SURFACE and HEADER_3_ON_SURFACE are the only header styles with plain
         * styles_color_onSurface. Header 1 and header 4 have none.
         */
        val HEADER_2_ON_SURFACE_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_2_ON_SURFACE,
            colorNameResId = R.string.styles_color_onSurface,
            fontStyleNameResId = R.string.styles_font_header_2
        )

        /**
         * Header 3 styles begin here. Only the font name changes from the header 2 pattern; the
         * colors follow the same ON_<role> and ON_SURFACE_<role> shapes.
         */
        val HEADER_3_ON_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_3_ON_PRIMARY,
            colorNameResId = R.string.styles_color_onPrimary,
            fontStyleNameResId = R.string.styles_font_header_3
        )

        val HEADER_3_ON_ACCENT_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_3_ON_ACCENT,
            colorNameResId = R.string.styles_color_onAccent,
            fontStyleNameResId = R.string.styles_font_header_3
        )

        /**
         * HEADER_3_ON_ERROR is the only non-button style that uses styles_color_onError.
         */
        val HEADER_3_ON_ERROR_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_3_ON_ERROR,
            colorNameResId = R.string.styles_color_onError,
            fontStyleNameResId = R.string.styles_font_header_3
        )

        val HEADER_3_ON_SURFACE_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_3_ON_SURFACE_PRIMARY,
            colorNameResId = R.string.styles_color_primary,
            fontStyleNameResId = R.string.styles_font_header_3
        )

        val HEADER_3_ON_SURFACE_SECONDARY_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_3_ON_SURFACE_SECONDARY,
            colorNameResId = R.string.styles_color_secondary,
            fontStyleNameResId = R.string.styles_font_header_3
        )

        /**
         * Header 3 error text on a surface uses styles_color_error, unlike the onError color of
         * the style just above.
         */
        val HEADER_3_ON_SURFACE_ERROR_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_3_ON_SURFACE_ERROR,
            colorNameResId = R.string.styles_color_error,
            fontStyleNameResId = R.string.styles_font_header_3
        )

        val HEADER_3_ON_SURFACE_VARIANT_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_3_ON_SURFACE_VARIANT,
            colorNameResId = R.string.styles_color_onSurface_variant,
            fontStyleNameResId = R.string.styles_font_header_3
        )

        val HEADER_3_ON_SURFACE_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_3_ON_SURFACE,
            colorNameResId = R.string.styles_color_onSurface,
            fontStyleNameResId = R.string.styles_font_header_3
        )

        /**
         * Header 4 styles use styles_font_header_4, with one on-primary and one on-surface-variant
         * color.
         */
        val HEADER_4_ON_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_4_ON_PRIMARY,
            colorNameResId = R.string.styles_color_onPrimary,
            fontStyleNameResId = R.string.styles_font_header_4
        )

        val HEADER_4_ON_SURFACE_VARIANT_STYLE = CLMLabel.Style(
            styleNameResId = HEADER_4_ON_SURFACE_VARIANT,
            colorNameResId = R.string.styles_color_onSurface_variant,
            fontStyleNameResId = R.string.styles_font_header_4
        )

        /**
         * Body 1 styles share styles_font_body_1 and use only on-surface, on-surface variant and
         * primary colors.
         */
        val BODY_1_ON_SURFACE_STYLE = CLMLabel.Style(
            styleNameResId = BODY_1_ON_SURFACE,
            colorNameResId = R.string.styles_color_onSurface,
            fontStyleNameResId = R.string.styles_font_body_1
        )

        val BODY_1_ON_SURFACE_VARIANT_STYLE = CLMLabel.Style(
            styleNameResId = BODY_1_ON_SURFACE_VARIANT,
            colorNameResId = R.string.styles_color_onSurface_variant,
            fontStyleNameResId = R.string.styles_font_body_1
        )

        val BODY_1_ON_SURFACE_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = BODY_1_ON_SURFACE_PRIMARY,
            colorNameResId = R.string.styles_color_primary,
            fontStyleNameResId = R.string.styles_font_body_1
        )

        /**
         * Body 2 adds on-primary and on-accent colors that body 1 lacks, while keeping the three
         * on-surface colors.
         */
        val BODY_2_ON_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = BODY_2_ON_PRIMARY,
            colorNameResId = R.string.styles_color_onPrimary,
            fontStyleNameResId = R.string.styles_font_body_2
        )

        /**
         * On-accent body text uses styles_color_onAccent, matching the on-accent header styles at
         * levels 1 to 3.
         */
        val BODY_2_ON_ACCENT_STYLE = CLMLabel.Style(
            styleNameResId = BODY_2_ON_ACCENT,
            colorNameResId = R.string.styles_color_onAccent,
            fontStyleNameResId = R.string.styles_font_body_2
        )

        val BODY_2_ON_SURFACE_STYLE = CLMLabel.Style(
            styleNameResId = BODY_2_ON_SURFACE,
            colorNameResId = R.string.styles_color_onSurface,
            fontStyleNameResId = R.string.styles_font_body_2
        )

        val BODY_2_ON_SURFACE_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = BODY_2_ON_SURFACE_PRIMARY,
            colorNameResId = R.string.styles_color_primary,
            fontStyleNameResId = R.string.styles_font_body_2
        )

        val BODY_2_ON_SURFACE_VARIANT_STYLE = CLMLabel.Style(
            styleNameResId = BODY_2_ON_SURFACE_VARIANT,
            colorNameResId = R.string.styles_color_onSurface_variant,
            fontStyleNameResId = R.string.styles_font_body_2
        )

        /**
         * Text field label styles share styles_font_text_field_label. The on-primary one uses
         * styles_color_onPrimary.
         */
        val TEXT_FIELD_LABEL_ON_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = TEXT_FIELD_LABEL_ON_PRIMARY,
            colorNameResId = R.string.styles_color_onPrimary,
            fontStyleNameResId = R.string.styles_font_text_field_label
        )

        val TEXT_FIELD_LABEL_ON_SURFACE_PRIMARY_STYLE = CLMLabel.Style(
            styleNameResId = TEXT_FIELD_LABEL_ON_SURFACE_PRIMARY,
            colorNameResId = R.string.styles_color_primary,
            fontStyleNameResId = R.string.styles_font_text_field_label
        )

        /**
         * The error label follows the ON_SURFACE_ERROR shape of headers and buttons: its color is
         * styles_color_error, not onError.
         */
        val TEXT_FIELD_LABEL_ON_SURFACE_ERROR_STYLE = CLMLabel.Style(
            styleNameResId = TEXT_FIELD_LABEL_ON_SURFACE_ERROR,
            colorNameResId = R.string.styles_color_error,
            fontStyleNameResId = R.string.styles_font_text_field_label
        )

        val TEXT_FIELD_LABEL_ON_SURFACE_VARIANT_STYLE = CLMLabel.Style(
            styleNameResId = TEXT_FIELD_LABEL_ON_SURFACE_VARIANT,
            colorNameResId = R.string.styles_color_onSurface_variant,
            fontStyleNameResId = R.string.styles_font_text_field_label
        )

        /**
         * Both tab bar styles use styles_font_tab_bar_text. This one is colored
         * styles_color_secondary.
         */
        val TAB_BAR_TEXT_ON_SURFACE_SECONDARY_STYLE = CLMLabel.Style(
            styleNameResId = TAB_BAR_TEXT_ON_SURFACE_SECONDARY,
            colorNameResId = R.string.styles_color_secondary,
            fontStyleNameResId = R.string.styles_font_tab_bar_text
        )

        /**
         * The last declared style. Because the companion initializes top to bottom, any style
         * added below is still built before an instance's init block reads it, provided its name
         * constant is declared above it.
         */
        val TAB_BAR_TEXT_ON_SURFACE_VARIANT_STYLE = CLMLabel.Style(
            styleNameResId = TAB_BAR_TEXT_ON_SURFACE_VARIANT,
            colorNameResId = R.string.styles_color_onSurface_variant,
            fontStyleNameResId = R.string.styles_font_tab_bar_text
        )
    }
}
