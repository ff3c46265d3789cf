/*
 * Builds the color container by initialising the local repository, starting from the default
 * palette and, when stored palettes exist, overlaying each stored color code with its parsed
 * value. Stored colors replace defaults for matching codes, and codes with no stored entry keep
 * their defaults.
 */
package com.talronor.clm.mobile.cloud

import android.app.Application
import android.graphics.Color

import com.talronor.clm.mobileapp.core.Architecture.LocalRepository
import com.talronor.clm.mobileapp.core.data.model.ColorPalette
import com.talronor.clm.mobileapp.core.domain.theme.ThemingContract.ThemingRepository
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.resources.CLMColorContainer
import com.talronor.clm.mobileapp.core.util.components.resources.CLMColorPalette
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CLMColorContainerProvider: (NoArgBindingKodein) -> CLMColorContainer {

    override fun invoke(kodein: NoArgBindingKodein): CLMColorContainer {
        // init() is called before any read from the local repository, including the emptiness
        // check below.
        kodein.instance<LocalRepository>().init()
        val context = kodein.instance<Application>()

        val colorContainer = CLMColorContainer(context, kodein.instance<LocalRepository>())

        val isRealmEmpty = kodein.instance<LocalRepository>().getListCopy(ColorPalette::class.java).isEmpty()
        val repository = kodein.instance<ThemingRepository>()
        val defaultColorPalette = CLMColorPalette.getDefaultColorPalette(context)

        if(!isRealmEmpty) {
            val colorPalette = repository.getColorPalette()

            val map = defaultColorPalette.toMutableMap()

            for (color in colorPalette) {
                try {
                    // Color.parseColor throws IllegalArgumentException for an unparseable value,
                    // and catching it here skips only that entry so its code keeps the default
                    // color.
                    map[color.code] = Color.parseColor(color.value)
                } catch ( ex : java.lang.IllegalArgumentException){
                    ClmLogger.log("Invalid color format | ${color.code} -> ${color.value}")
                }
            }

            colorContainer.colorPalette = map
        } else {
            colorContainer.colorPalette = CLMColorPalette.getDefaultColorPalette(context)
        }
        return colorContainer
    }
}
