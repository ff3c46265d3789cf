/*
 * Combines stored data and REST calls for cloud content, suppliers, member restrictions and
 * terms-and-conditions acceptance. Reads of stored data go straight to the delegated local
 * repository. Update and fetch methods call the remote repository on the io scheduler, and most of
 * them deliver results on the Android main thread. Terms calls get an auth token in one of two
 * ways: from the token repository, or by logging in again with the supplied credentials under a
 * dedicated scope.
 */
package com.talronor.clm.mobile.cloud.data

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.data.model.CloudMemberProfileRestriction
import com.talronor.clm.mobile.cloud.data.model.CloudSupplier
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceSend
import com.talronor.clm.mobile.cloud.login.CloudLoginContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every LocalRepository member that is not overridden here is forwarded to localRepository through
 * Kotlin delegation.
 */
class CloudRepository(
        val localRepository: Architecture.LocalRepository,
        private val tokenRepository: Architecture.TokenRepository,
        private val tokenRestRepository: TokenRestRepository,
        private val remoteRepository: CloudContract.CloudRestRepository
): Architecture.LocalRepository by localRepository, CloudContract.CloudRepository {
    companion object {
        /**
         * Scope requested when the terms calls log in with user credentials.
         */
        val tacScope: String = "b2c_api_tac"
    }

    override fun getContentFile(fileId:String) = remoteRepository.getContentFile(fileId)
    /**
     * Served from the delegated local store. updateMemberProfileRestriction is the call that
     * fetches from the remote repository.
     */
    override fun getMemberProfileRestriction() = getObservable(CloudMemberProfileRestriction::class.java)
    override fun updateMemberProfileRestriction() = remoteRepository.getMemberRestiction()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getTaCAcceptance(): Single<TermsAcceptance> {
        return  remoteRepository.getTaCAcceptance().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Chooses the token source. A null scope or null login details use the stored token; otherwise
     * a fresh login supplies one.
     */
    override fun getCustomerTaCAcceptance(userLoginDetails: CloudLoginContract.CloudUserLoginDetails?, scope: String?): Maybe<TermsAcceptance> {
        // Early return: with no scope, the login details are ignored, and the result stays on the
        // io scheduler instead of moving to the main thread.
        scope ?: run {
           return tokenRepository.getToken()
                   .observeOn(Schedulers.io())
                   .flatMapMaybe { remoteRepository.getCustomerTaCAcceptance(it.token) }
        }
        // Any non-null scope leads here, but authorize is always called with tacScope.
        return userLoginDetails?.let { it ->
            tokenRestRepository.authorize(it.login,it.password, scope = tacScope)
                    .subscribeOn(Schedulers.io())
                    .flatMapMaybe {
                        // The fresh access token gets a "bearer " prefix, while the stored token
                        // on the other paths is passed unchanged.
                        remoteRepository.getCustomerTaCAcceptance("bearer ${it.access_token}")
                    }.observeOn(AndroidSchedulers.mainThread())
        } ?: kotlin.run {
            tokenRepository.getToken()
                    .observeOn(Schedulers.io())
                    .flatMapMaybe { remoteRepository.getCustomerTaCAcceptance(it.token) }
        }
    }

    /**
     * Uses the same token choice as getCustomerTaCAcceptance and completes when the remote update
     * completes.
     */
    override fun updateTaCAcceptance(tacAcceptance: TermsAcceptanceSend,
                                     userLoginDetails: CloudLoginContract.CloudUserLoginDetails?,
                                     scope: String?) : Completable {
        scope ?: run {
            return tokenRepository.getToken().observeOn(Schedulers.io()).flatMapCompletable {
                remoteRepository.updateTaCAcceptance(it.token, tacAcceptance)
            }
        }
        return userLoginDetails?.let { it ->
            tokenRestRepository.authorize(it.login,it.password, scope = tacScope).subscribeOn(Schedulers.io()).flatMapCompletable {
                remoteRepository.updateTaCAcceptance("bearer ${it.access_token}",tacAcceptance).subscribeOn(Schedulers.io())

            }.observeOn(AndroidSchedulers.mainThread())
        } ?: kotlin.run {
            // With no login details, this falls back to the stored token, as a null scope does.
            tokenRepository.getToken().observeOn(Schedulers.io()).flatMapCompletable { remoteRepository.updateTaCAcceptance(it.token,tacAcceptance) }
        }
    }

    /**
     * Both overloads fetch from the remote repository and hand the fetched value to the caller as
     * it is.
     */
    override fun updateContentModel() = remoteRepository.getContentModelList()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun updateContentModel(name: String) = remoteRepository.getContentModel(name)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Looks up the stored content model whose "name" field equals the argument.
     */
    override fun getContentModel(name: String) = getByField(CloudContentModel::class.java, name, "name")


    override fun getSuppliers(predicate: Predicate?): Observable<List<CloudSupplier>> = localRepository.getObservableList(CloudSupplier::class.java, predicate)


    /**
     * Reads from local storage only, matching the supplier's "code" field against supplierCode.
     */
    override fun getSupplier(supplierCode: String, forcedFetch: Boolean): Observable<ClmOptional<CloudSupplier>> =  localRepository.getObservable(CloudSupplier::class.java, "code", supplierCode)

    /**
     * Fetches suppliers from the remote repository on io and delivers them on the main thread.
     */
    override fun updateSuppliers() = remoteRepository.getSupplier().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


}
