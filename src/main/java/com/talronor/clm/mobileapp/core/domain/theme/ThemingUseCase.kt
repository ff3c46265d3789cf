/*
 * Applies a colour palette to the shared colour container: synchronizeColorPalette refreshes the
 * stored palette through the repository and then calls initializeColorPalette, which parses each
 * stored colour string and writes the merged map back to the container. Failures in either step
 * are logged and swallowed, so synchronization never ends in error.
 */
package com.talronor.clm.mobileapp.core.domain.theme

import android.graphics.Color
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.realm.ColorPaletteImpl
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.resources.CLMColorContainer
import io.reactivex.Completable
import io.reactivex.Single

class ThemingUseCase(
        private val clmColorContainer: CLMColorContainer,
        private val localRepository: Architecture.LocalRepository,
        private val paramsRepository: ParametersContract.ParametersRepository,
        private val themingRepository: ThemingContract.ThemingRepository
) : ThemingContract.ThemingUseCase {

    override fun getColorByCode(code: String): Single<ColorPaletteImpl> {
        return themingRepository.getColorByCode(code)
    }

    override fun synchronizeColorPalette(): Completable {
        return themingRepository.updateColorPalette()
                .onErrorComplete {
                    ClmLogger.log("Color palette update error | $it")
                    true
                }
                .andThen(initializeColorPalette())
                .onErrorComplete {
                    ClmLogger.log("Color palette sync error | $it")
                    true
                }
    }

    override fun initializeColorPalette() : Completable {
        return Completable.create{ emitter ->

            val colorPaletteDto = themingRepository.getColorPalette()

            // Starting from a copy keeps colours the stored palette lacks; a code whose value
            // fails to parse keeps its previous colour, while a value such as #FF0000 replaces it
            // with opaque red.
            val resultColors = clmColorContainer.colorPalette.toMutableMap()

            colorPaletteDto.forEach {
                try {
                    resultColors[it.code] = Color.parseColor(it.value)
                } catch (exception: IllegalArgumentException) {
                    ClmLogger.log("Invalid color format | ${it.code} -> ${it.value}")
                }
            }

            clmColorContainer.colorPalette = resultColors
            emitter.onComplete()
        }
    }

}
