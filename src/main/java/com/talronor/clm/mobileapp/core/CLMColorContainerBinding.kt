/*
 * Builds the CLMColorContainer for Kodein. It first initialises the local repository and starts
 * from the default palette. When stored ColorPalette records exist, it overlays the codes from the
 * theming repository whose values parse as colors.
 */
package com.talronor.clm.mobileapp.core

import android.app.Application
import android.graphics.Color
import com.talronor.clm.mobileapp.core.data.model.ColorPalette
import com.talronor.clm.mobileapp.core.domain.theme.ThemingContract
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.resources.CLMColorContainer
import com.talronor.clm.mobileapp.core.util.components.resources.CLMColorPalette
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CLMColorContainerBinding : (NoArgBindingKodein) -> CLMColorContainer {

    override fun invoke(binding: NoArgBindingKodein): CLMColorContainer = with(binding.kodein) {

        // init() runs before any list is read from the repository further down.
        val localRepository = instance<Architecture.LocalRepository>()
        localRepository.init()

        val context = instance<Application>()

        // The second constructor argument is resolved from the container by the type of that
        // parameter.
        val colorPaletteDao = CLMColorContainer(context, instance())

        // Only the emptiness of this list is checked; the entries that get applied come from the
        // theming repository.
        val colorPaletteNback = instance<Architecture.LocalRepository>().getListCopy(ColorPalette::class.java)

        val themingRepository = instance<ThemingContract.ThemingRepository>()

        val defaultColorPalette = CLMColorPalette.getDefaultColorPalette(context)
        // Stored palette entries override the defaults; invalid color values are skipped
        if(colorPaletteNback.isNotEmpty()) {
            val colorPaletteDaoList = themingRepository.getColorPalette()
            // Works on a copy, so the overlay does not alter the map returned by
            // getDefaultColorPalette.
            val colorMap = defaultColorPalette.toMutableMap()
            colorPaletteDaoList.forEach {
                try {
                    // For example, an entry whose value is "#FF0000" replaces the default for its
                    // code, while "not-a-color" throws, is logged, and leaves that code's default
                    // in place.
                    val color = Color.parseColor(it.value)
                    colorMap.put(it.code, color)
                } catch (e: IllegalArgumentException) {
                    ClmLogger.log("Invalid color format | ${it.code} -> ${it.value}")
                }
            }
            colorPaletteDao.colorPalette = colorMap
        }else
        colorPaletteDao.colorPalette = CLMColorPalette.getDefaultColorPalette(context)
        colorPaletteDao

    }
}
