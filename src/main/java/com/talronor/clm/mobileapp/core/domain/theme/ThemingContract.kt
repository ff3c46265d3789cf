package com.talronor.clm.mobileapp.core.domain.theme

import com.talronor.clm.mobileapp.core.data.model.realm.ColorPaletteImpl
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The colour palette the server brands the application with.
 */
interface ThemingContract {

    interface ThemingUseCase {

        fun getColorByCode(code: String): Single<ColorPaletteImpl>

        /**
         * Downloads the palette and applies it to the application's colours.
         */
        fun synchronizeColorPalette(): Completable

        /**
         * Applies the stored palette to the application's colours.
         */
        fun initializeColorPalette(): Completable
    }

    interface ThemingRepository {

        fun updateColorPalette(): Completable

        fun getColorPalette(): List<ColorPaletteImpl>

        fun getColorByCode(code: String): Single<ColorPaletteImpl>
    }
}
