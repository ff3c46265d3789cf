/*
 * Builds the app's default color palette. Each entry maps the text of a styles_color string
 * resource to the ARGB int of a color resource, read through ContextCompat.getColor against the
 * given context. CLMResourcesResolver asks for colors by the text of these same string resources,
 * for example styles_color_primary, styles_color_accent and their variants. Colors are read when
 * the method runs, so a palette reflects the configuration of the context passed in. Values for
 * another configuration need a new call with a context for it.
 */
package com.talronor.clm.mobileapp.core.util.components.resources

import android.content.Context
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.R

/**
 * Holds no state of its own; every palette comes from a fresh call.
 */
object CLMColorPalette {
    /**
     * Returns a new HashMap on each call, exposed as a read-only Map. Keys depend on the current
     * string resources, so lookups must use the same context's strings.
     */
    fun getDefaultColorPalette(context: Context): Map<String, Int> {
        // Most keys name a role and point to the color resource of that role. The thumb key takes
        // the black_38 resource, and the last three keys are named for facebook, twitter and
        // google. If two keys resolve to the same text, the later entry wins.
        return hashMapOf(
            context.getString(R.string.styles_color_primary) to ContextCompat.getColor(
                context,
                R.color.primary_color
            ),
            context.getString(R.string.styles_color_primary_variant) to ContextCompat.getColor(
                context,
                R.color.primary_variant_color
            ),
            context.getString(R.string.styles_color_primary_variant2) to ContextCompat.getColor(
                context,
                R.color.primary_variant2_color
            ),
            context.getString(R.string.styles_color_secondary) to ContextCompat.getColor(
                context,
                R.color.secondary_color
            ),
            context.getString(R.string.styles_color_secondary_variant) to ContextCompat.getColor(
                context,
                R.color.secondary_variant_color
            ),
            context.getString(R.string.styles_color_accent) to ContextCompat.getColor(
                context,
                R.color.accent_color
            ),
            context.getString(R.string.styles_color_accent_variant) to ContextCompat.getColor(
                context,
                R.color.accent_variant_color
            ),
            context.getString(R.string.styles_color_background) to ContextCompat.getColor(
                context,
                R.color.background_color
            ),
            context.getString(R.string.styles_color_surface) to ContextCompat.getColor(
                context,
                R.color.surface_color
            ),
            context.getString(R.string.styles_color_surface_variant) to ContextCompat.getColor(
                context,
                R.color.surface_variant_color
            ),
            context.getString(R.string.styles_color_error) to ContextCompat.getColor(
                context,
                R.color.error_color
            ),
            context.getString(R.string.styles_color_onPrimary) to ContextCompat.getColor(
                context,
                R.color.on_primary_color
            ),
            context.getString(R.string.styles_color_onSecondary) to ContextCompat.getColor(
                context,
                R.color.on_secondary_color
            ),
            context.getString(R.string.styles_color_onAccent) to ContextCompat.getColor(
                context,
                R.color.on_accent_color
            ),
            context.getString(R.string.styles_color_onBackground) to ContextCompat.getColor(
                context,
                R.color.on_background_color
            ),
            context.getString(R.string.styles_color_onSurface) to ContextCompat.getColor(
                context,
                R.color.on_surface_color
            ),
            context.getString(R.string.styles_color_onSurface_variant) to ContextCompat.getColor(
                context,
                R.color.on_surface_variant_color
            ),
            context.getString(R.string.styles_color_onError) to ContextCompat.getColor(
                context,
                R.color.on_error_color
            ),
            context.getString(R.string.styles_color_transparent) to ContextCompat.getColor(
                context,
                R.color.transparent
            ),
            context.getString(R.string.styles_color_shadow) to ContextCompat.getColor(
                context,
                R.color.shadow_color
            ),
            context.getString(R.string.styles_color_thumb) to ContextCompat.getColor(
                context,
                R.color.black_38
            ),
            context.getString(R.string.styles_color_facebook) to ContextCompat.getColor(
                context,
                R.color.facebook_color
            ),
            context.getString(R.string.styles_color_twitter) to ContextCompat.getColor(
                context,
                R.color.twitter_color
            ),
            context.getString(R.string.styles_color_google) to ContextCompat.getColor(
                context,
                R.color.google_color
            )

        )
    }
}
