package com.talronor.clm.mobileapp.core.domain.theme

import com.talronor.clm.mobileapp.core.data.model.ColorPalette
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Fetches the colour palette of the application.
 */
interface ThemingRestRepository {

    @GET("color-palette")
    fun getColorPalette(): Single<List<ColorPalette>>
}
