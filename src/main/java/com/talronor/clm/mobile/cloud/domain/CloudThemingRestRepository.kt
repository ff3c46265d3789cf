/*
 * Retrofit interface that fetches the cloud mobile branding colour palette as one response.
 */
package com.talronor.clm.mobile.cloud.domain

import com.talronor.clm.mobile.cloud.core.WrapperColorPalette
import io.reactivex.Single
import retrofit2.http.GET

interface CloudThemingRestRepository {
    @GET("branding/mobile")
    fun getColorPalette(): Single<WrapperColorPalette>
}
