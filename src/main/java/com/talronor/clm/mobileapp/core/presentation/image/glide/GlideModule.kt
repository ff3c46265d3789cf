/*
 * Builds the request headers used by the Glide URL loaders. Program id and Authorization are added
 * only for WITH_AUTH_HEADERS. The tenant header depends only on tenantId.
 */
package com.talronor.clm.mobileapp.core.presentation.image.glide

import com.bumptech.glide.load.model.LazyHeaders
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.data.model.TokenModel
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer

fun getHeaders(
    config: ImageRenderer.Config,
    parametersUseCase: ParametersContract.ParametersUseCase,
    tokenRepository: Architecture.TokenRepository,
    tenantId: String
): LazyHeaders {
    val builder = LazyHeaders.Builder()
    if (config == ImageRenderer.Config.WITH_AUTH_HEADERS) {
        // The lambda defers reading the selected program until LazyHeaders evaluates its values,
        // not when the builder is filled.
        builder.addHeader("X-CLM-Program-Id") { parametersUseCase.getLocalPreferenceOnMainThread(Program.SELECTED_PROGRAM) }
        // blockingGet waits on the calling thread. An exception or null token leaves Authorization
        // out instead of failing the load.
        try {
            (tokenRepository.getTokenForImage().blockingGet() as TokenModel?)?.token?.let { token ->
                builder.addHeader("Authorization") { token }
            }
        } catch (e: Exception) {
            // no token available, the image is requested without Authorization header
        }
    }
    // An empty tenantId omits x-tenant-id.
    if (tenantId.isNotEmpty()) {
        builder.addHeader("x-tenant-id") { tenantId }
    }
    return builder.build()
}
