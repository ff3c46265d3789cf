/*
 * Sits between callers and the cloud repository: read methods mostly hand back repository streams
 * unchanged, while the update methods fetch remote data and persist it through repository save or
 * delete-and-save calls. The terms-and-conditions methods log what passes through and then compose
 * the scheduler applier and error handler transformers in a fixed order: foreground switch, then
 * error handling, then the background transformer last. Content models and suppliers are synced so
 * that stored records missing from the new download are removed.
 */
package com.talronor.clm.mobile.cloud.domain

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.data.model.CloudMemberProfileRestriction
import com.talronor.clm.mobile.cloud.data.model.CloudSupplier
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceSend
import com.talronor.clm.mobile.cloud.login.CloudLoginContract
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

class CloudUseCase(
    private val errorHandler: Architecture.ErrorHandler,
    private val repository: CloudContract.CloudRepository,
    private val schedulerApplier: Architecture.SchedulerApplier,
    val applicationState: ApplicationContract.ApplicationState
) : UseCase(schedulerApplier, applicationState), CloudContract.CloudUseCase {

    /**
     * The fetched restriction is saved as a side effect inside map, once per emitted value, and
     * toCompletable then drops the value; if the fetch fails, nothing is saved and the error goes
     * to the error handler.
     */
    override fun updateMemberProfileRestriction(): Completable =
        repository.updateMemberProfileRestriction()
            .map {
                repository.save(it)
            }
            .toCompletable()
            .compose(errorHandler.handleErrorOnCompletable())

    override fun getMemberProfileRestriction(): Observable<ClmOptional<CloudMemberProfileRestriction>> {
        return repository.getMemberProfileRestriction()
    }

    /**
     * Unlike the customer variant, no scheduler or error transformers are applied here, so the
     * caller's threading and error handling apply.
     */
    override fun getTaCAcceptance(): Observable<TermsAcceptance> =
        repository.getTaCAcceptance()
            .toObservable()


    override fun getMaybeTaCAcceptance(): Maybe<TermsAcceptance> {
        return    repository.getTaCAcceptance().toMaybe()
    }

    override fun getCustomerTaCAcceptance(
        userLoginDetails: CloudLoginContract.CloudUserLoginDetails?,
        scope: String?
    ): Observable<TermsAcceptance> {
        // The map only logs and returns the same item, so the result is unchanged before the
        // transformer chain is applied.
        return repository.getCustomerTaCAcceptance(userLoginDetails, scope)
            .map { termsAcceptance ->
                ClmLogger.log("getCustomerTaCAcceptance $termsAcceptance")
                termsAcceptance
            }
            .toObservable()
            .compose(schedulerApplier.changeToForegroundObservable())
            .compose(errorHandler.handleObservableError())
            .compose(schedulerApplier.startOnBackground())

    }

    override fun getMaybeCustomerTaCAcceptance(
        userLoginDetails: CloudLoginContract.CloudUserLoginDetails?,
        scope: String?
    ): Maybe<TermsAcceptance> {
        // Same pipeline as the Observable variant but kept as a Maybe, so an empty repository
        // result completes without a value; it ends with changeToBackgroundMaybe rather than
        // startOnBackground.
        return repository.getCustomerTaCAcceptance(userLoginDetails, scope)
            .map { termsAcceptance ->
                ClmLogger.log("getCustomerTaCAcceptance $termsAcceptance")
                termsAcceptance
            }
            .compose(schedulerApplier.changeToForegroundMaybe())
            .compose(errorHandler.handleMaybeError())
            .compose(schedulerApplier.changeToBackgroundMaybe())
    }

    override fun updateTaCAcceptance(
        tacAcceptance: TermsAcceptanceSend,
        userLoginDetails: CloudLoginContract.CloudUserLoginDetails?,
        scope: String?
    ): Completable {

        // Safe calls make a missing loyalty or gdpr section log as "null" instead of throwing
        // before the update is sent.
        ClmLogger.log("TAC ${tacAcceptance.loyalty?.termsAndConditions?.memberConsent}")
        ClmLogger.log("\nPROFILING ${tacAcceptance.gdpr?.personalDataProfiling?.memberConsent}")
        ClmLogger.log("\nPROCESSING ${tacAcceptance.gdpr?.personalDataProcessing?.memberConsent}")
        return repository.updateTaCAcceptance(tacAcceptance, userLoginDetails, scope)
            .compose(schedulerApplier.changeToForeground())
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(schedulerApplier.startOnBackgroundCompletable())
    }

    override fun updateContentModel(): Completable =
        repository.updateContentModel()
            .flatMapCompletable { result ->
                ClmLogger.log("Content model download ready ${result.firstOrNull()?.value}")
                // The inner Completable completes only when the onSuccess callback runs; an empty
                // download still reaches this point, with the log above printing null.
                Completable.create { emitter ->
                    // Stored content models are matched by their "name" field
                    repository.deleteNotExistingInAndSave(result, CloudContentModel::class.java,
                        "name", onSuccess = {
                            emitter.onComplete()
                            ClmLogger.log("LOG SUCCESS")
                        }
                    )
                }
            }
            .compose(errorHandler.handleErrorOnCompletable())

    /**
     * fromCallable delays the save until subscription; this overload applies no error handler.
     */
    override fun updateContentModel(name: String): Completable =
        repository.updateContentModel(name)
            .flatMapCompletable { Completable.fromCallable { repository.save(it) } }

    /**
     * Synchronous lookup that returns null when the repository has no model under that name.
     */
    override fun getContentModel(name: String): CloudContentModel? = repository.getContentModel(name)

    override fun getSuppliers(predicate: Predicate?): Observable<List<CloudSupplier>> =
        repository.getSuppliers(predicate)

    override fun getSupplier(
        supplierCode: String,
        forcedFetch: Boolean
    ): Observable<ClmOptional<CloudSupplier>> {
        // forcedFetch is passed through unchanged; the repository decides whether it bypasses
        // stored data.
        return repository.getSupplier(supplierCode, forcedFetch)
    }

    override fun updateSuppliers(): Completable =
        repository.updateSuppliers()
            .map {
                // No match field is given here, unlike content models which pass "name", so the
                // repository's default matching applies.
                repository.deleteNotExistingInAndSave(it, CloudSupplier::class.java)
            }
            .toCompletable()

    override fun getContentModels(): Observable<List<CloudContentModel>> {
        // Reads every stored content model by class, with no filtering.
        return repository.getObservableList(CloudContentModel::class.java)
    }
}
