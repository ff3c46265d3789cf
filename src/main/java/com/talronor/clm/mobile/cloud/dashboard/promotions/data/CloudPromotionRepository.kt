/*
 * Fetches promotions by first getting a token, then calling the REST endpoint with it and taking
 * the results list out of the wrapped response. Every local repository call is passed straight to
 * the injected localRepository.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions.data

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobileapp.core.Architecture

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CloudPromotionRepository(
    val localRepository: Architecture.LocalRepository,
    private val remoteRepository: CloudPromotionRestRepository,
    private val tokenRepository: Architecture.TokenRepository,
) : CloudPromotionsContract.CloudPromotionRepository, Architecture.LocalRepository by localRepository {

    override fun fetchPromotions(): Single<List<CloudPromotion>> {
        // Everything after the token arrives, including the request and mapping, runs on the io
        // scheduler; a token error skips the request.
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap { token -> remoteRepository.getPromotions(token.token).map { it.results } }
    }
}
