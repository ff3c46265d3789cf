/*
 * Declares the contracts between the cloud module's layers as nested interfaces: token access by
 * scope, a local repository, a REST repository, use cases, a content file downloader, parameter
 * sources and social login. The repositories extend Architecture types and return RxJava Single,
 * Maybe or Completable, while the use cases mostly expose Observable for reads and Completable for
 * updates. Default arguments declared here bind callers that go through these interfaces;
 * overriding implementations in Kotlin inherit them and cannot declare their own.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.WrapperMemberAttributes
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.data.model.CloudMemberProfileRestriction
import com.talronor.clm.mobile.cloud.data.model.CloudSupplier
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceSend
import com.talronor.clm.mobile.cloud.login.CloudLoginContract
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobile.cloud.parameters.CloudPasswordPolicy
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.TokenModel
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.social.SocialContract
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

interface CloudContract {

    interface CloudTokenRepository : Architecture.TokenRepository {
        /**
         * The scope string selects which token is fetched or refreshed, so callers needing
         * different scopes get separate tokens.
         */
        fun getTokenWithScope(scope: String): Single<TokenModel>
        fun updateTokenWithScope(scope: String): Observable<Boolean>
    }

    interface CloudRepository : Architecture.LocalRepository {
        /**
         * Returns directly rather than through a stream, so it runs on the caller's thread, and
         * its result may be null.
         */
        fun getContentModel(name: String): CloudContentModel?
        fun updateContentModel(): Single<List<CloudContentModel>>
        fun updateContentModel(name: String): Single<CloudContentModel>
        fun getTaCAcceptance(): Single<TermsAcceptance>
        /**
         * Both login details and scope default to null, so a call with only the acceptance is
         * valid.
         */
        fun updateTaCAcceptance(tacAcceptance: TermsAcceptanceSend, userLoginDetails: CloudLoginContract.CloudUserLoginDetails? = null, scope: String? = null) : Completable
        /**
         * Unlike in updateTaCAcceptance, scope has no default here, so every caller must pass it
         * even when it is null.
         */
        fun getCustomerTaCAcceptance(userLoginDetails: CloudLoginContract.CloudUserLoginDetails? = null, scope: String?) : Maybe<TermsAcceptance>
        /**
         * Retrofit's Response keeps the HTTP status and headers alongside the raw, unparsed body.
         */
        fun getContentFile(fileId: String): Single<Response<ResponseBody>>
        fun updateMemberProfileRestriction(): Single<CloudMemberProfileRestriction>
        /**
         * RxJava 2 streams cannot emit null, so an absent restriction has to travel inside the
         * emitted wrapper rather than as a missing item.
         */
        fun getMemberProfileRestriction(): Observable<ClmOptional<CloudMemberProfileRestriction>>
        fun updateSuppliers(): Single<List<CloudSupplier>>
        fun getSuppliers(predicate: Predicate?): Observable<List<CloudSupplier>>
        /**
         * The forcedFetch flag is part of the contract, so implementations receive the caller's
         * choice on each call.
         */
        fun getSupplier(supplierCode: String, forcedFetch: Boolean): Observable<ClmOptional<CloudSupplier>>
    }

    interface CloudRestRepository {
        fun getContentModelList(): Single<List<CloudContentModel>>
        fun getContentModel(name: String): Single<CloudContentModel>
        fun getTaCAcceptance(): Single<TermsAcceptance>
        fun updateTaCAcceptance(
            authorization: String,
            termsAcceptance: TermsAcceptanceSend
        ): Completable
        /**
         * The authorization header value is passed in by the caller here, unlike the other calls
         * in this interface, which take none.
         */
        fun getCustomerTaCAcceptance(authorization: String): Maybe<TermsAcceptance>
        fun getContentFile(id: String): Single<Response<ResponseBody>>
        fun getMemberRestiction() : Single<CloudMemberProfileRestriction>
        fun getSupplier() :Single<List<CloudSupplier>>

    }

    interface CloudUseCase : Architecture.UseCase {
        fun getContentModels(): Observable<List<CloudContentModel>>
        fun getContentModel(name: String): CloudContentModel?
        fun updateContentModel(): Completable
        fun updateContentModel(name: String): Completable
        fun updateTaCAcceptance(tacAcceptance: TermsAcceptanceSend, userLoginDetails: CloudLoginContract.CloudUserLoginDetails? = null, scope: String? = null) : Completable
        /**
         * Maybe may complete without a value, while the Observable form on the next line has no
         * such empty terminal case in its type; here neither argument has a default.
         */
        fun getMaybeCustomerTaCAcceptance(userLoginDetails: CloudLoginContract.CloudUserLoginDetails?, scope: String?): Maybe<TermsAcceptance>
        fun getCustomerTaCAcceptance(userLoginDetails: CloudLoginContract.CloudUserLoginDetails? = null, scope: String?= null): Observable<TermsAcceptance>
        fun getMaybeTaCAcceptance(): Maybe<TermsAcceptance>
        fun getTaCAcceptance(): Observable<TermsAcceptance>
        fun updateMemberProfileRestriction(): Completable
        fun getMemberProfileRestriction(): Observable<ClmOptional<CloudMemberProfileRestriction>>
        fun updateSuppliers(): Completable
        fun getSuppliers(predicate: Predicate?): Observable<List<CloudSupplier>>
        fun getSupplier(supplierCode: String, forcedFetch: Boolean): Observable<ClmOptional<CloudSupplier>>
    }

    interface CloudContentFileDownloader {
        /**
         * Both methods take the same file id, one resolving it to a String and the other to the
         * raw ResponseBody.
         */
        fun getContentFile(fileId: String): Single<String>
        fun getContentResponseBody(fileId: String): Single<ResponseBody>
    }

    interface CloudParametersRepository : ParametersContract.ParametersRepository {
        fun getLanguages(): Single<List<Dictionary>>
        /**
         * Both filters default to null, so callers may request member attributes without either
         * one.
         */
        fun getMemberAttributes(
            type: String? = null,
            formType: String? = null
        ): Single<WrapperMemberAttributes>

        fun getMemberPasswordRestrictions(): Observable<CloudPasswordPolicy>
    }

    interface CloudParametersUseCase : ParametersContract.ParametersUseCase {
        /**
         * forceUpdate defaults to false and interval to null, so a plain getLanguages() call
         * passes neither.
         */
        fun getLanguages(forceUpdate: Boolean = false, interval: Long? = null): Observable<List<Dictionary>>

        fun getMemberAttributes(
            type: String? = null,
            formType: String? = null
        ): Observable<List<CloudMemberAttributes>>

        fun getMemberPasswordRestrictions(): Observable<CloudPasswordPolicy>
    }

    interface CloudSocialUseCase: Architecture.UseCase {
        /**
         * Maybe lets this finish with no social login result rather than fail.
         */
        fun getSocialToken(socialDomain: String): Maybe<SocialContract.SocialLoginResult>
        fun getSocialProfile(socialDomain: String): Single<SocialContract.SocialProfile>
        /** Logs in through the server's social login with a sign in already made (e.g. the one a social enrolment sent). */
        fun login(socialLoginResult: SocialContract.SocialLoginResult): Completable
    }



}
