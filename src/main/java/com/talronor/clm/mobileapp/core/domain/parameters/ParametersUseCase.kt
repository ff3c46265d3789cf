/*
 * Serves password policies, programs, attribute groups, parameters, dictionaries and local
 * preferences by pairing a stream of stored rows with a one-shot network fetch that writes its
 * result into the same store. Most getters merge the two streams, so subscribers receive the
 * stored data and the fetched list, and any store emissions the save causes. Attribute, parameter
 * and dictionary fetches go through the synchronization manager's transformer, keyed by a field
 * name and value, and fall back to the configured interval when the caller passes none. The
 * repository is cast to the local-repository interface for saving, so it must implement both
 * interfaces.
 */
package com.talronor.clm.mobileapp.core.domain.parameters

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.LocalPreferences
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Each remote call is moved to the foreground scheduler before its result is saved, so saves
 * happen on that scheduler.
 */
open class ParametersUseCase(
    private val repository: ParametersContract.ParametersRepository,
    private val schedulerApplier: Architecture.SchedulerApplier,
    private val dataSynchronizationManager: DataSynchronizationContract.DataSynchronizationManager,
    private val synchronizeInterval: DataSynchronizationContract.SynchronizationInterval,
    private val predicateFactory: PredicateFactory,
    private val errorHandler: Architecture.ErrorHandler,
    private val sharedPreferencesRepository: Architecture.SharedPreferencesRepository
) : ParametersContract.ParametersUseCase {

    override fun getPasswordPolicies(): Observable<List<PasswordPolicy>> {
        // Stream of all stored policies. It is merged with the remote result below, so subscribers
        // see stored data without waiting for the network.
        val local = (repository as Architecture.LocalRepository)
            .getObservableList(PasswordPolicy::class.java)

        val remote = repository.getPasswordPolicies()
            .compose(schedulerApplier.changeToForegroundSingle())
            .map {
                // For policies already stored, the rule is reassigned to itself before saving.
                it.forEach { policy ->
                    if (repository.getById(
                            PasswordPolicy::class.java,
                            policy.id
                        ) != null && policy.rule != null
                    )
                        policy.rule =
                            policy.rule // not set any value, just force calling lazy loading method
                }


                (repository as Architecture.LocalRepository).save(it)
                // The map saves the list and then returns it unchanged, so the remote stream emits
                // exactly what was written.
                it
            }
            .toObservable()
            .map { it }

        // Merge gives no ordering between the two sources. The remote branch has no error handling
        // here, so a network failure terminates the merged stream.
        return Observable.merge(local, remote)
    }

    override fun updatePasswordPolicy(id: Long): Completable {
        // The fetched policy is saved and then discarded. The Completable completes after the save
        // and passes on fetch errors.
        return repository.getPasswordPolicy(id)
            .compose(schedulerApplier.changeToForegroundSingle())
            .map {
                (repository as Architecture.LocalRepository).save(it)
                it
            }
            .toCompletable()
    }

    override fun getPrograms(): Observable<List<Program>> {
        val local = (repository as Architecture.LocalRepository)
            .getObservableList(Program::class.java)

        val remote = repository.getPrograms()
            .compose(schedulerApplier.changeToForegroundSingle())
            .map {
                (repository as Architecture.LocalRepository).save(it)
                it
            }
            .toObservable()

        return Observable.merge(local, remote)
    }

    override fun getAttributes(forceUpdate: Boolean, interval: Long?): Observable<List<Attribute>> {
        // The local code tags which attribute group the rows belong to. The three attribute
        // getters differ only in this tag and in the remote call.
        return getAttributesByLocalCode(forceUpdate, interval, "ATTRIBUTES") {
            repository.getAttributes()
        }
    }

    override fun getRewardAttributes(
        forceUpdate: Boolean,
        interval: Long?
    ): Observable<List<Attribute>> {
        return getAttributesByLocalCode(forceUpdate, interval, "REWARDS_ATTRIBUTES") {
            repository.getRewardAttributes()
        }
    }

    override fun getPartnerAttributes(
        forceUpdate: Boolean,
        interval: Long?
    ): Observable<List<Attribute>> {
        return getAttributesByLocalCode(forceUpdate, interval, "PARTNER_ATTRIBUTES") {
            repository.getPartnerAttributes()
        }
    }

    /**
     * Goes straight to the network, with no store stream, no synchronization check and no saving.
     */
    override fun getSinglePartnerAttributes(): Single<List<Attribute>> {
        return repository.getPartnerAttributes()
    }

    private fun getAttributesByLocalCode(
        forceUpdate: Boolean,
        interval: Long?,
        localCode: String,
        getRemoteAttributes: () -> Single<List<Attribute>>
    ): Observable<List<Attribute>> {
        // The same localCode predicate filters the stored stream and the lookup of existing rows
        // in doOnSuccess.
        val predicate = predicateFactory.equal("localCode", localCode)
        val repositoryAttributes = repository
            .getObservableList(Attribute::class.java, predicate)

        // The synchronization transformer receives the class, the force flag, the effective
        // interval and the localCode field and value that identify this group.
        val netAttrs = getRemoteAttributes()
            .compose(dataSynchronizationManager.checkIfNeededSingle(
                Attribute::class.java,
                forceUpdate,
                interval ?: synchronizeInterval.interval,
                "localCode",
                localCode
            ))
            .compose(schedulerApplier.changeToForegroundSingle())
            .doOnSuccess {
                // Stored rows are read before saving so that values held locally can be carried
                // over onto the fresh server list.
                val attributes = repository.getList(
                    Attribute::class.java,
                    predicate
                )
                // Matching is by code within the group. For example, if the stored "A" has value
                // "x" and the server sends "A" with "y", the row is saved with "x".
                it.forEach { attr ->
                    val attribute = attributes.firstOrNull { resAttr -> resAttr.code == attr.code }
                    if (attribute == null) {
                        // New attributes with no stored counterpart get a default id derived from
                        // the group's local code.
                        attr.setDefaultAttributeId(localCode)
                    } else {
                        attr.value = attribute.value
                    }
                }
                (repository as Architecture.LocalRepository).save(it)
            }
            .doOnError { error ->
                ClmLogger.log("Error getting attributes: $error")

            }.toObservable()

        // The doOnError only logs, so the error still reaches the merged stream and ends it.
        return Observable.merge(repositoryAttributes, netAttrs)
    }

    override fun getParameter(
        code: String,
        forceUpdate: Boolean,
        interval: Long?
    ): Observable<ClmOptional<Parameter>> {
        // Single-row stream of the stored parameter whose code field equals the requested code.
        val parameter = repository.getObservable(Parameter::class.java, Parameter::code.name, code)
        val parameters = repository.getParameter(code)
            .compose(dataSynchronizationManager.checkIfNeededSingle(
                Parameter::class.java,
                forceUpdate,
                interval ?: synchronizeInterval.interval,
                Parameter::code.name,
                code
            ))
            .compose(schedulerApplier.changeToForegroundSingle())
            .map {
                (repository as Architecture.LocalRepository).save(it.apply {
                    // The requested code is written onto the response before saving, so the saved
                    // row carries the code the store stream above is keyed by.
                    this.code = code
                })
                it
            }
            .map { ClmOptional.of(it) }
            .toObservable()
            .onErrorResumeNext { error: Throwable ->
                ClmLogger.log("error updating parameter " + error.message)
                // A failed fetch becomes an empty optional instead of an error. Subscribers must
                // therefore treat an empty value as a missing network result, which may arrive
                // after a stored value.
                Observable.just(ClmOptional.of<Parameter>(null))
            }

        return Observable.merge(
            parameter, parameters
        )
    }

    override fun getParameterValue(code: String): Parameter? {
        // Synchronous store lookup by code, with no network call.
        return repository.getByCode(Parameter::class.java, code)
    }

    override fun getDictionary(
        code: String,
        forceUpdate: Boolean,
        interval: Long?
    ): Observable<List<Dictionary>> {
        // Stored entries of this domain, sorted by order and then by value, both ascending.
        val repositoryDictionaries = repository
            .getObservableList(
                Dictionary::class.java, predicateFactory.sort(
                    predicateFactory.equal("domain", code),
                    fieldNames = arrayOf("order", "value"),
                    orders = arrayOf(Order.ASCENDING, Order.ASCENDING)
                )
            )

        // The synchronization check is keyed by the field "code", while stored rows are selected
        // by "domain".
        val netDicts = repository.getDictionary(code)
            .compose(dataSynchronizationManager.checkIfNeededSingle(
                Dictionary::class.java,
                forceUpdate,
                interval ?: synchronizeInterval.interval,
                "code",
                code
            ))
            .compose(schedulerApplier.changeToForegroundSingle())
            .doOnError { error ->
                ClmLogger.log("Error getting dictionary: $error")
            }
            .map {
                (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(
                    it.map { dictionary ->
                        dictionary.apply {
                            // The requested code becomes each entry's domain, which scopes both
                            // the query above and the save below.
                            this@apply.domain = code
                            // The composite id joins entry code and domain, for example "EN" in
                            // "LANGUAGES" becomes "EN-LANGUAGES". getDictionaryValue relies on
                            // this same format.
                            this@apply.id = "${this@apply.code}-${this@apply.domain}"
                        }
                    },
                    Dictionary::class.java,
                    sharedFieldName = "domain",
                    sharedFieldValue = code
                )
                it
            }
            .toObservable()
            .map { it }

        return Observable.merge(repositoryDictionaries, netDicts)
    }

    /**
     * Always passes true as the force flag, with the configured interval, and returns only the
     * network list without a store stream.
     */
    override fun updateAndGetDictionary(code: String): Single<List<Dictionary>> {
        val netDicts = repository.getDictionary(code)
            .compose(
                dataSynchronizationManager.checkIfNeededSingle(
                    Dictionary::class.java,
                    true,
                    synchronizeInterval.interval,
                    "code",
                    code
                )
            )
            .compose(schedulerApplier.changeToForegroundSingle())
            .doOnSuccess {
                (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(
                    it.map { dictionary ->
                        dictionary.apply {
                            this@apply.domain = code
                            this@apply.id = "${this@apply.code}-${this@apply.domain}"
                        }
                    },
                    Dictionary::class.java,
                    sharedFieldName = "domain",
                    sharedFieldValue = code
                )
            }

        // Saving runs in doOnSuccess, so the list is emitted after the save call has been made.
        return netDicts
    }

    override fun getPublicDictionary(code: String): Single<List<Dictionary>> {
        return repository.getPublicDictionary(code)
    }

    override fun getDictionaryValue(domain: String, code: String): Dictionary? {
        // The id is rebuilt in the same code-domain format that the dictionary saves assign.
        return repository.getById(Dictionary::class.java, "$code-$domain")
    }

    override fun getDictionaryListValue(code: String): List<Dictionary> {
        // Synchronous read sorted only by order, unlike getDictionary, which also sorts by value.
        return repository.getList(
            Dictionary::class.java,
            predicateFactory.sort(
                predicateFactory.equal("domain", code),
                "order",
                Order.ASCENDING
            )
        )
    }

    override fun updateDefaultLanguage(): Completable {
        // The fetched value is written to shared preferences first, then the row is saved to the
        // store. The Completable completes only from the save callback.
        return repository.getParameter(Parameter.DEFAULT_CUSTOMER_LANGUAGE)
            .flatMapCompletable { response ->
                sharedPreferencesRepository.putString(
                    Parameter.DEFAULT_CUSTOMER_LANGUAGE,
                    response.value
                )
                // Wrapping the callback-based save in Completable.create ties completion to the
                // end of the save.
                Completable.create { emitter ->
                    repository.save(response.apply {
                        this.code = this.code
                    }) {
                        ClmLogger.log("Save default languages")
                        emitter.onComplete()
                    }
                }
            }
            .compose(schedulerApplier.changeToForeground())
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(schedulerApplier.startOnBackgroundCompletable())
    }

    override fun updateDictionary(
        code: String,
        forceUpdate: Boolean,
        interval: Long?
    ): Completable {
        // The Completable completes only when deleteNotExistingInAndSave invokes its onSuccess
        // callback.
        return repository.getDictionary(code)
            .compose(schedulerApplier.changeToForegroundSingle())
            .doOnError { error ->
                ClmLogger.log("Error getting dictionary: $error")
            }
            .flatMapCompletable { dictionaries ->
                Completable.create { emitter ->
                    (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(
                        dictionaries.map { dictionary ->
                            dictionary.apply {
                                this@apply.domain = code
                                this@apply.id = "${this@apply.code}-${this@apply.domain}"
                            }
                        },
                        Dictionary::class.java,
                        sharedFieldName = "domain",
                        sharedFieldValue = code,
                        onSuccess = {
                            emitter.onComplete()
                        }
                    )
                }
            }
    }

    override fun updateLanguages(): Completable {
        // Language codes are stored in preferences as a linked set, which keeps the server's order
        // and drops duplicate codes. This happens before the rows are saved in the "LANGUAGES"
        // domain.
        return repository.getDictionary("LANGUAGES")
            .doOnSuccess { response ->
                sharedPreferencesRepository.putSet(
                    "LANGUAGE_CODE",
                    linkedSetOf(*response.map { it.code }.toTypedArray())
                )
                (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(
                    response.map { dictionary ->
                        dictionary.apply {
                            this@apply.domain = "LANGUAGES"
                            this@apply.id = "${this@apply.code}-${this@apply.domain}"
                        }
                    },
                    Dictionary::class.java,
                    sharedFieldName = "domain",
                    sharedFieldValue = "LANGUAGES"
                ) {
                    // This callback only logs. The Completable does not wait for it, since
                    // toCompletable completes when the Single succeeds.
                    ClmLogger.log("Save supported languages")
                }
            }
            .compose(schedulerApplier.changeToForegroundSingle())
            .compose(errorHandler.handleSingleError())
            .compose(schedulerApplier.startOnBackgroundSingle())
            .toCompletable()
    }

    /**
     * A concrete storage-model LocalPreferences is built and cast to the model type the repository
     * save expects. The success callback is invoked by the repository.
     */
    override fun setLocalPreference(key: String, value: String, success: () -> Unit) {
        repository.save(
            com.talronor.clm.mobileapp.core.data.model.realm.LocalPreferences(key, value) as LocalPreferences,
            success
        )
    }

    override fun getLocalPreference(key: String): String? {
        // Returns the stored value of the preference whose code matches the key, or null when no
        // row exists.
        return repository.getByCode(LocalPreferences::class.java, code = key)?.value
    }

    override fun getLocalPreferenceObservable(key: String): Observable<ClmOptional<LocalPreferences>> {
        // Stream of the stored preference whose code field equals the key, wrapped in an optional.
        return repository.getObservable(
            LocalPreferences::class.java,
            LocalPreferences::code.name,
            key
        )
    }

    override fun getLocalPreferenceOnMainThread(key: String): String? {
        // defer delays the lookup until subscription, so it runs on the main thread. blockingFirst
        // then holds the calling thread until that result arrives.
        val value = Observable.defer { Observable.just(ClmOptional.of(getLocalPreference(key))) }
            .subscribeOn(AndroidSchedulers.mainThread()).blockingFirst().value
        // A stored literal string "null" is returned as a real null, the same as a missing
        // preference.
        return if (value == "null") null else value
    }

}
