/*
 * Fetches password policies, parameters, programs, dictionaries and attribute lists from the REST
 * interface, tying each request to a program identifier. Eight of the nine methods first wait for
 * the token (or guest token) from the token repository and start the remote call inside flatMap
 * with its programId. getDictionary instead reads the program stored under SELECTED_PROGRAM in
 * local preferences, and the three attribute methods combine both sources. Local storage calls
 * such as getByCode and registerType are forwarded to the injected local repository by delegation.
 * Every returned Single runs the remote call on the io scheduler and delivers its result on the
 * Android main thread.
 */
package com.talronor.clm.mobileapp.core.data.parameters

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.LocalPreferences
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.data.model.realm.Dictionary as ClmDictionary
import com.talronor.clm.mobileapp.core.data.model.realm.LocalPreferences as ClmLocalPreferences
import com.talronor.clm.mobileapp.core.data.model.realm.PasswordPolicy as ClmPasswordPolicy

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every LocalRepository member is implemented by forwarding to localRepository, so getByCode and
 * registerType used inside this class act on that instance's storage.
 */
open class ParametersRepository(
        private val localRepository: Architecture.LocalRepository,
        private val remoteRepository: ParametersRestRepository,
        private val schedulerApplier: Architecture.SchedulerApplier,
        private val tokenRepository: Architecture.TokenRepository
): ParametersContract.ParametersRepository, Architecture.LocalRepository by localRepository {

    /**
     * Pairs each model type with its realm-package counterpart through the delegated local
     * repository; this runs during construction, so it happens before any method here calls
     * getByCode with LocalPreferences.
     */
    init {
        registerType(Dictionary::class.java, ClmDictionary::class.java)
        registerType(LocalPreferences::class.java, ClmLocalPreferences::class.java)
        registerType(PasswordPolicy::class.java, ClmPasswordPolicy::class.java)
    }

    /**
     * The id goes into the URL path and the token's programId into the header. If the token lookup
     * fails, flatMap never runs, so no request is made and the error reaches the subscriber. The
     * trailing map returns each response unchanged, as do the same maps in the methods below.
     */
    override fun getPasswordPolicy(id: Long): Single<PasswordPolicy> {
        return tokenRepository.getTokenOrGuest()
                .observeOn(Schedulers.io())
                .flatMap {
                    remoteRepository
                            .getPasswordPolicyDetails(it.programId, id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { response->
                                response
                            }
                }
    }

    /**
     * Same token-then-request flow as getPasswordPolicy, but without an id, so the whole list for
     * the token's program is requested.
     */
    override fun getPasswordPolicies(): Single<List<PasswordPolicy>> {
        return tokenRepository.getTokenOrGuest()
                .observeOn(Schedulers.io())
                .flatMap {
                    remoteRepository
                            .getPasswordPolicies(it.programId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { response->
                                response
                            }
                }
    }

    /**
     * The parameter code is placed in the URL path, and the program comes from the token as in the
     * other token-based calls.
     */
    override fun getParameter(code: String): Single<Parameter> {
        return tokenRepository.getTokenOrGuest()
                .observeOn(Schedulers.io())
                .flatMap {
                    remoteRepository
                            .getParameter(it.programId, code)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { response->
                                response
                            }
                }
    }

    /**
     * The program list is requested with the current token's programId in the header, so the
     * request depends on whichever program the token carries.
     */
    override fun getPrograms(): Single<List<Program>> {
        return tokenRepository.getTokenOrGuest()
                .observeOn(Schedulers.io())
                .flatMap {
                    remoteRepository
                            .getPrograms(it.programId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { response->
                                response
                            }
                }
    }

    /**
     * No token is requested here; the program comes only from the SELECTED_PROGRAM preference,
     * read synchronously on the calling thread when this method is invoked rather than when the
     * Single is subscribed. With no stored preference the program value passed on is null.
     */
    override fun getDictionary(code: String): Single<List<Dictionary>> {
        val preferences = getByCode(LocalPreferences::class.java, Program.SELECTED_PROGRAM)
        return remoteRepository
                    .getDictionary(preferences?.value, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response->
                        response
                    }
    }

    /**
     * Uses the token's programId, unlike getDictionary, and calls the user-dictionaries endpoint
     * with the same dictionary code.
     */
    override fun getPublicDictionary(code: String): Single<List<Dictionary>> {
        return tokenRepository
                .getTokenOrGuest()
                .observeOn(Schedulers.io())
                .flatMap {
                    remoteRepository
                            .getPublicDictionary(it.programId, code)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { response->
                                response
                            }
                }
    }

    override fun getAttributes(): Single<List<Attribute>> {
        // The preference is read once at call time, before the token arrives. Example: a token
        // with a null programId and a stored value "P1" sends "P1"; a token carrying "P2" sends
        // "P2" whatever is stored; when both are missing, null is sent.
        val preferences = getByCode(LocalPreferences::class.java, Program.SELECTED_PROGRAM)
        return tokenRepository
                .getTokenOrGuest()
                .observeOn(Schedulers.io())
                .flatMap {
                    // Falls back to the locally selected program when the token has none
                    val code = if(it.programId == null && preferences != null) preferences.value else it.programId
                    remoteRepository
                            .getAttributes(code)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { response->
                                response
                            }
                }
    }

    override fun getRewardAttributes(): Single<List<Attribute>> {
        // Resolves the program the same way as getAttributes, preferring the token's programId
        // over the stored selection, but queries the reward-attributes endpoint.
        val preferences = getByCode(LocalPreferences::class.java, Program.SELECTED_PROGRAM)
        return tokenRepository
                .getTokenOrGuest()
                .observeOn(Schedulers.io())
                .flatMap {
                    // Falls back to the locally selected program when the token has none
                    val code = if(it.programId == null && preferences != null) preferences.value else it.programId
                    remoteRepository
                            .getRewardAttributes(code)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { response->
                                response
                            }
                }
    }

    override fun getPartnerAttributes(): Single<List<Attribute>> {
        // Resolves the program the same way as getAttributes, but queries the partner-attributes
        // endpoint.
        val preferences = getByCode(LocalPreferences::class.java, Program.SELECTED_PROGRAM)
        return tokenRepository
                .getTokenOrGuest()
                .observeOn(Schedulers.io())
                .flatMap {
                    // Falls back to the locally selected program when the token has none
                    val code = if(it.programId == null && preferences != null) preferences.value else it.programId
                    remoteRepository
                            .getPartnerAttributes(code)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { response->
                                response
                            }
                }
    }
}
