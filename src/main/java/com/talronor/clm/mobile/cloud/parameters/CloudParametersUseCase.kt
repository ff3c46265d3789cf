/*
 * Serves cloud parameter queries. Password restrictions and member attributes pass straight
 * through from the repository. Language lists are fetched remotely, tagged with the LANGUAGES
 * domain and stored locally. getLanguages merges a sorted local query with a remote fetch that the
 * synchronization manager may skip. updateLanguages always fetches and also records the language
 * codes in shared preferences. Both language paths need the injected repository to also be an
 * Architecture.LocalRepository, because they cast it in order to save.
 */
package com.talronor.clm.mobile.cloud.parameters

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.parameters.ParametersUseCase
import com.talronor.clm.mobileapp.core.util.ClmLogger
import io.reactivex.Completable
import io.reactivex.Observable

class CloudParametersUseCase(private val repository: CloudContract.CloudParametersRepository,
                             private val schedulerApplier: Architecture.SchedulerApplier,
                             private val dataSynchronizationManager: DataSynchronizationContract.DataSynchronizationManager,
                             private val synchronizeInterval: DataSynchronizationContract.SynchronizationInterval,
                             private val predicateFactory: PredicateFactory,
                             private val errorHandler: Architecture.ErrorHandler,
                             private val sharedPreferencesRepository: Architecture.SharedPreferencesRepository) :
        ParametersUseCase(repository, schedulerApplier, dataSynchronizationManager, synchronizeInterval, predicateFactory, errorHandler, sharedPreferencesRepository),
        CloudContract.CloudParametersUseCase {

    override fun getMemberPasswordRestrictions(): Observable<CloudPasswordPolicy> {
        return repository.getMemberPasswordRestrictions()
    }

    override fun getMemberAttributes(
        type: String?,
        formType: String?
    ): Observable<List<CloudMemberAttributes>> {
        // The repository result is turned into an Observable and unwrapped to its results list.
        // type and formType are forwarded as given, nulls included.
        return repository.getMemberAttributes(type, formType)
            .toObservable()
            .map { it.results }
    }

    override fun getLanguages(forceUpdate: Boolean, interval: Long?): Observable<List<Dictionary>> {
        // Selects dictionary rows whose domain equals LANGUAGES, ordered by order and then by
        // value, both ascending.
        val predicate = predicateFactory.sort(predicateFactory.equal(Dictionary::domain.name, "LANGUAGES"), arrayOf(Dictionary::order.name, Dictionary::value.name), arrayOf(Order.ASCENDING, Order.ASCENDING))
        val getLanguagesFromDB = repository.getObservableList(Dictionary::class.java, predicate)

        // When interval is null, the injected synchronizeInterval is used. The sync check is keyed
        // on the Dictionary class, the code field and the LANGUAGES value.
        val getLanguages = repository.getLanguages()
            .compose(dataSynchronizationManager.checkIfNeededSingle(Dictionary::class.java, forceUpdate, interval ?: synchronizeInterval.interval, Dictionary::code.name, "LANGUAGES"))
            .compose(schedulerApplier.changeToForegroundSingle())
            .doOnError { ClmLogger.log("Error getting languages: $it") }
            .map {
                (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(it.map { dictionary -> dictionary.apply { domain = "LANGUAGES"; id = "$code-$domain" } }, Dictionary::class.java, sharedFieldName = "domain", sharedFieldValue = "LANGUAGES")
                // After saving, the fetched list is passed on unchanged.
                it
            }
                .toObservable()
                .map { it }

        // Subscribers may receive both the local list and the remote list, in whatever order the
        // two sources emit.
        return Observable.merge(getLanguagesFromDB, getLanguages)
    }


    override fun updateLanguages(): Completable {
        return repository.getLanguages()
            .doOnSuccess {
                // Only the codes are stored, as a set, so duplicate codes collapse into a single
                // entry.
                sharedPreferencesRepository.putSet("LANGUAGE_CODE", it.map { it.code }.toSet())
                (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(it.map { dictionary -> dictionary.apply { domain = "LANGUAGES"; id = "$code-$domain" } }, Dictionary::class.java, sharedFieldName = "domain", sharedFieldValue = "LANGUAGES")
                {
                    ClmLogger.log("Save supported languages")
                }
            }
            .compose(schedulerApplier.changeToForegroundSingle())
            .compose(errorHandler.handleSingleError())
            .compose(schedulerApplier.startOnBackgroundSingle())
            .toCompletable()
    }
}
