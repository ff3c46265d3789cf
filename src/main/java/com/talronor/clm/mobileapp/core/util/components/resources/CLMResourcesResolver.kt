/*
 * Applies styled colors, fonts and typefaces to views. It looks up style keys, which are the text
 * of string resources, in the injected color and font containers, and loads typefaces through a
 * CLMFontCache. A color request with a point type ignores the key and picks one of four palette
 * roles by matching against the injected POINT_TYPES list. Font requests resolve a CLMFont, then
 * set its typeface and sp size on the view.
 */
package com.talronor.clm.mobileapp.core.util.components.resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.graphics.drawable.DrawableCompat
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import com.google.android.material.textfield.TextInputLayout
import kotlin.math.roundToInt

class CLMResourcesResolver(
    private val colorContainer: CLMColorContainer,
    private val fontContainer: CLMFontContainer,
    private val fontCache: CLMFontCache,
    private val context: Context
) {

    /**
     * Read from the Kodein injector while the object is built, so a binding tagged POINT_TYPES
     * must already exist then.
     */
    val pointTypes: List<String> =
        (context.injector() as KodeinAwareBase).kodein.instance<List<String>>("POINT_TYPES")



    fun resolveColor(@StringRes keyRes: Int, pointType: String? = null): Int {
        val key = context.getString(keyRes)
        return resolveColor(key, pointType)
    }

    // color chosen by the index of the first point type contained in pointType
    private fun getColorForColorPointType(pointType: String): Int {
        // The first list entry that occurs anywhere in pointType wins. For example, with entries
        // [a, b], a type containing both gives index 0 and primary. No match (-1), or an index
        // above 3, falls to primary. The nested calls pass no point type, so they read the
        // container and do not come back here.
        return when (pointTypes.indexOfFirst { pointType.contains(it) }) {
            0 -> resolveColor(R.string.styles_color_primary)
            1 -> resolveColor(R.string.styles_color_accent)
            2 -> resolveColor(R.string.styles_color_primary_variant)
            3 -> resolveColor(R.string.styles_color_accent_variant)
            else -> resolveColor(R.string.styles_color_primary)
        }
    }

    fun resolveColor(key: String, pointType: String? = null): Int {
        return if (pointType != null) {
            getColorForColorPointType(pointType)
        } else
            colorContainer.getColor(key)
    }

    fun resolveFont(@StringRes key: Int): CLMFont {
        return fontContainer.getFont(context.getString(key))
    }

    fun getTypeface(name: String, context: Context) = fontCache.get(name, context)

    fun setTypefaceOnText(fontName: String, textView: TextView) {
        // A missing typeface returns early and leaves the view's current typeface in place.
        val typeface = fontCache[fontName, textView.context] ?: return
        textView.typeface = typeface
    }

    fun setTypefaceOnTextInputLayout(fontName: String, textView: TextInputLayout) {
        val typeface = fontCache[fontName, textView.context] ?: return
        textView.typeface = typeface
    }

    fun getTypefaceOnText(fontName: String): Typeface? {
        return fontCache[fontName, context]
    }

    fun setCLMFontOnText(fontKey: Int, textView: TextView) {
        val font = resolveFont(fontKey)
        setTypefaceOnText(font.fontName, textView)
        // The size is set even when no typeface was found; a size of 16 gives setTextSize(SP,
        // 16f).
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.fontSize.toFloat())
    }

    fun setCLMFontOnTextLayout(fontKey: Int, textView: TextInputLayout) {
        // Only the typeface is set here; the CLMFont size is not applied.
        setTypefaceOnTextInputLayout(resolveFont(fontKey).fontName, textView)
    }

    companion object {
        /**
         * Scales by xdpi / 160 rather than displayMetrics.density. With xdpi 320, 10 dp becomes 20
         * px.
         */
        @Suppress("DEPRECATION")
        fun convertDpToPx(dp: Int, context: Context): Int {
            return (dp * (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
                .roundToInt()
        }

        /**
         * Inverse of convertDpToPx. With xdpi 320, 25 px gives 12.5, which roundToInt makes 13.
         */
        @Suppress("DEPRECATION")
        fun convertPxToDp(px: Int, context: Context): Int {
            return (px / (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
                .roundToInt()
        }

        fun drawableToBitmap(drawable: Drawable, color: Int?): Bitmap {
            // Drawables with no intrinsic size, such as ones reporting -1, get a 1x1 bitmap.
            val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            } else {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }

            val canvas = Canvas(bitmap)
            // Bounds and tint are set on the caller's drawable itself and stay on it after return.
            drawable.setBounds(0, 0, canvas.width, canvas.height)

            if (color != null) {
                DrawableCompat.setTint(drawable, color)
            }

            drawable.draw(canvas)
            return bitmap
        }
    }
}
