/*
 * Extends ParametersRepository with cloud-specific lookups, each delegated to
 * CloudParametersRestRepository. Every method subscribes on the io scheduler and delivers on the
 * Android main thread, so callers receive results on the main thread. The list endpoints unwrap
 * the results field of their wrapper response.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.parameters.CloudPasswordPolicy
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.parameters.ParametersRepository
import com.talronor.clm.mobileapp.core.data.parameters.ParametersRestRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloudParametersRepository(
    localRepository: Architecture.LocalRepository,
    val remoteRepository: ParametersRestRepository,
    schedulerApplier: Architecture.SchedulerApplier,
    val tokenRepository: Architecture.TokenRepository,
    private val cloudRemoteRepository: CloudParametersRestRepository,
) :
    ParametersRepository(localRepository, remoteRepository, schedulerApplier, tokenRepository),
    CloudContract.CloudParametersRepository {

    /**
     * subscribeOn placed after observeOn still moves the network call to io, while the emissions
     * are delivered on main.
     */
    override fun getMemberPasswordRestrictions(): Observable<CloudPasswordPolicy> =
        cloudRemoteRepository.getMemberPasswordRestriction()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())

    override fun getMemberAttributes(type: String?, formType: String?): Single<WrapperMemberAttributes> =
        cloudRemoteRepository.getMemberAttributes(type, formType)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())

    /**
     * The trailing map { it } passes each value through unchanged.
     */
    override fun getLanguages(): Single<List<Dictionary>> =
        cloudRemoteRepository.getLanguages()
            .map { it.results }
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .map { it }

    /**
     * Only the first results entry is used, cast to CloudWrapperDictionaryImpl, and its items are
     * returned. Empty results or null items give an empty list. An entry of another type fails the
     * Single with ClassCastException.
     */
    override fun getDictionary(code: String): Single<List<Dictionary>> =
        cloudRemoteRepository.getDictionary(code)
            .map { it.results }
            .map { (it.firstOrNull() as CloudWrapperDictionaryImpl?)?.items ?: emptyList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it }
}
