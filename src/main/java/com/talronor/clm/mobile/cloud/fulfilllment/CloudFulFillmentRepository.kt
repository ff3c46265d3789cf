/*
 * Overrides identifier fetching to use the cloud REST interface. It first reads a token and calls
 * the endpoint with it. It then unwraps the results list from the response wrapper. The request
 * runs on the IO scheduler and the result is delivered on the Android main thread.
 */
package com.talronor.clm.mobile.cloud.fulfilllment

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.fulfillment.data.FulFillmentRepository
import com.talronor.clm.mobileapp.fulfillment.data.FulfillmentRestRepository
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloudFulFillmentRepository(private val localRepository: Architecture.LocalRepository,
                                 private val remoteRepository: FulfillmentRestRepository,
                                 private val cloudRemoteRepository: CloudFulfillmentRestRepository,
                                 private val tokenRepository: Architecture.TokenRepository
): FulFillmentRepository(localRepository, remoteRepository, tokenRepository) {

    override fun fetchIdentifiers(): Single<@JvmSuppressWildcards List<Identifier>> {
        return tokenRepository.getToken()
                .flatMap { tokenModel -> cloudRemoteRepository.getIdentifiers(tokenModel.token)
                        .map<List<Identifier>> { it.results }
                        .subscribeOn(Schedulers.io()) }
                .observeOn(AndroidSchedulers.mainThread())
    }

}
