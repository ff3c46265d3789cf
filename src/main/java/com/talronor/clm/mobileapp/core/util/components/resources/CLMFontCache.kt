/*
 * Keeps loaded typefaces by name. The get operator returns a stored entry or loads one and stores
 * it. The names roboto_regular and roboto_medium become system sans-serif typefaces, and any other
 * name is looked up by identifier as a font resource in the app package. Once a name is stored,
 * later calls return it whatever context they pass.
 */
package com.talronor.clm.mobileapp.core.util.components.resources

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.talronor.clm.mobileapp.core.util.ClmLogger
import java.util.Hashtable

class CLMFontCache {

    private val fontCache:Hashtable<String, Typeface?> = Hashtable()

    operator fun get(name: String, context: Context): Typeface? {
        return fontCache[name] ?: getFontFromResources(name, context)
    }

    private fun getFontFromResources(name: String, context: Context): Typeface? {
        val font =
            if (name == "roboto_regular") Typeface.create("sans-serif", android.graphics.Typeface.NORMAL)
            else if (name == "roboto_medium") Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
            else ResourcesCompat.getFont(context, getResourceIdByName(name, context))

        fontCache.put(name, font)
        return font
    }

    private fun getResourceIdByName(name: String, context: Context): Int {
        return try {
            context.resources.getIdentifier(name, "font", context.packageName)
        } catch (e: Exception) {
            ClmLogger.log("Error retrieving font: ${e.message}")
            -1
        }
    }
}
