/*
 * Splits the program's configuration data into a use case and a repository. The use case hands out
 * parameters, dictionaries, attributes, password policies and programs as Observable streams,
 * one-shot Singles, Completables or plain synchronous values, and it reads and writes local
 * preferences by key. Its cached reads take forceUpdate, false by default, and an optional
 * interval. Each repository call returns a Single, which gives one answer per request.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.LocalPreferences
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The program's parameters, dictionaries, attributes, password policies and programs from the
 * server, and the local preferences of the application.
 */
interface ParametersContract {

    interface ParametersUseCase {

        fun getPasswordPolicies(): Observable<List<PasswordPolicy>>

        /**
         * Signals only completion or an error, and returns no policy.
         */
        fun updatePasswordPolicy(id: Long): Completable

        fun getPrograms(): Observable<List<Program>>

        /**
         * Callers that leave out forceUpdate and interval get false and null. The reward and
         * partner variants take the same pair.
         */
        fun getAttributes(forceUpdate: Boolean = false, interval: Long? = null): Observable<List<Attribute>>

        fun getRewardAttributes(forceUpdate: Boolean = false, interval: Long? = null): Observable<List<Attribute>>

        fun getPartnerAttributes(forceUpdate: Boolean = false, interval: Long? = null): Observable<List<Attribute>>

        /**
         * One-shot form of the partner attributes, without forceUpdate or interval.
         */
        fun getSinglePartnerAttributes(): Single<List<Attribute>>

        /**
         * The parameter is wrapped in ClmOptional so that an absent parameter can still be emitted
         * as a value.
         */
        fun getParameter(code: String, forceUpdate: Boolean = false, interval: Long? = null): Observable<ClmOptional<Parameter>>

        fun getParameterValue(code: String): Parameter?

        fun getDictionary(code: String, forceUpdate: Boolean = false, interval: Long? = null): Observable<List<Dictionary>>

        fun updateAndGetDictionary(code: String): Single<List<Dictionary>>

        fun getPublicDictionary(code: String): Single<List<Dictionary>>

        /**
         * Takes both domain and code, the pair that an entry's stored id is built from; null means
         * there is no such entry.
         */
        fun getDictionaryValue(domain: String, code: String): Dictionary?

        fun getDictionaryListValue(code: String): List<Dictionary>

        fun updateDefaultLanguage(): Completable

        fun updateDictionary(code: String, forceUpdate: Boolean = false, interval: Long? = null): Completable

        fun updateLanguages(): Completable

        /**
         * Stores the preference, then calls success.
         */
        fun setLocalPreference(key: String, value: String, success: () -> Unit = {})

        fun getLocalPreference(key: String): String?

        fun getLocalPreferenceObservable(key: String): Observable<ClmOptional<LocalPreferences>>

        fun getLocalPreferenceOnMainThread(key: String): String?
    }

    /**
     * The server's parameters; the local ones through the local repository it extends.
     */
    interface ParametersRepository : Architecture.LocalRepository {

        /**
         * Policies from the list come without their rule, and this request by id is the one that
         * gives it.
         */
        fun getPasswordPolicy(id: Long): Single<PasswordPolicy>

        fun getPasswordPolicies(): Single<List<PasswordPolicy>>

        fun getParameter(code: String): Single<Parameter>

        fun getPrograms(): Single<List<Program>>

        fun getDictionary(code: String): Single<List<Dictionary>>

        fun getPublicDictionary(code: String): Single<List<Dictionary>>

        fun getAttributes(): Single<List<Attribute>>

        fun getRewardAttributes(): Single<List<Attribute>>

        fun getPartnerAttributes(): Single<List<Attribute>>
    }
}
