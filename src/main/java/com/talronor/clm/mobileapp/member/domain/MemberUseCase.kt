/*
 * Member account operations built on RxJava: each one calls the repository and then wraps the
 * result with the error handler, the scheduler applier and, for edits, the application-state sync
 * transformer. Photo upload and delete each raise a locally stored avatar counter inside a
 * transaction once the server call succeeds. Customer edits save the member locally only after the
 * server call and a reload of details have both completed. The isUpdateAvatar flag is shared
 * state: updateCustomerPhoto sets it, and updateCustomer forwards it to the repository reload and
 * clears it when the reload completes.
 */
package com.talronor.clm.mobileapp.member.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.core.data.model.realm.PermissionsImpl
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.model.ChangePassword
import com.talronor.clm.mobileapp.member.data.model.ChangeResetPassword
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.FirebaseToken

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.MultipartBody
import okhttp3.ResponseBody

open class MemberUseCase(
    protected val errorHandler: Architecture.ErrorHandler,
    protected val repository: MemberContract.MemberRepository,
    private val updateIdentifiersForced: Completable,
    private val schedulerApplier: Architecture.SchedulerApplier,
    protected val applicationState: ApplicationContract.ApplicationState,
    private val synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager
) : UseCase(schedulerApplier, applicationState), MemberContract.MemberUseCase {

    /**
     * Set by updateCustomerPhoto and read by updateCustomer, which resets it only on completion,
     * so after a failed reload it stays true for the next refresh.
     */
    var isUpdateAvatar: Boolean = false

    /**
     * Moves delivery of the avatar body to the foreground scheduler; unlike the upload path, no
     * error handler is composed here.
     */
    override fun updateAvatar(): Single<ResponseBody> = repository.getAvatar()
        .compose(schedulerApplier.changeToForegroundSingle())
        .doOnSuccess { }

    override fun getPermissions(): Single<Permissions> = getCustomerSingle().map {
        // Falls back to a fresh PermissionsImpl when the stored customer has none, so subscribers
        // never get a null value.
        it.permissions ?: PermissionsImpl()
    }

    override fun saveAttribute(profileAttribute: Attribute?, value: String): Completable =
        Completable.fromCallable { repository.executeTransaction { profileAttribute?.value = value } }

    override fun updateCustomerPhoto(avatar: MultipartBody.Part): Completable {
        // The flag is set as soon as the Completable is built, before it is subscribed and whether
        // or not the upload succeeds.
        isUpdateAvatar = true
        return repository.updateCustomerPhoto(avatar)
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(schedulerApplier.changeToForeground())
            .compose(schedulerApplier.startOnBackgroundCompletable())
            .doOnComplete {
                // After a successful upload, reads the stored customer, raises sendAvatarAmount by
                // one (2 becomes 3) and saves it; if no customer is stored, the increment is
                // skipped and save receives null.
                repository.executeTransaction {
                    val customer = repository.get(CustomerDetails::class.java)
                    customer?.let {
                        it.sendAvatarAmount = 1 + it.sendAvatarAmount
                    }
                    repository.save(customer)
                }
            }
    }

    override fun deleteCustomerPhoto(): Completable =
        repository.deleteCustomerPhoto()
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(schedulerApplier.changeToForeground())
            .compose(schedulerApplier.startOnBackgroundCompletable())
            .doOnComplete {
                // Deletion raises the same counter as upload, so both kinds of avatar change count
                // together.
                repository.executeTransaction {
                    val customer = repository.get(CustomerDetails::class.java)
                    customer?.let {
                        it.sendAvatarAmount = 1 + it.sendAvatarAmount
                    }
                    repository.save(customer)
                }
            }

    /**
     * The password variants share one pipeline: repository call, error handling, foreground
     * observation, then background subscription.
     */
    override fun changePassword(changePassword: ChangePassword, isPasswordExpired: Boolean): Completable {
        return repository.changePassword(changePassword, isPasswordExpired)
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(schedulerApplier.changeToForeground())
            .compose(schedulerApplier.startOnBackgroundCompletable())
    }

    override fun changeResetPassword(changePassword: ChangeResetPassword): Completable {
        return repository.changeResetPassword(changePassword)
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(schedulerApplier.changeToForeground())
            .compose(schedulerApplier.startOnBackgroundCompletable())
    }

    override fun changePasswordAfterOnLoginExpiration(login: String, changePassword: ChangePassword): Completable {
        return repository.changePasswordAfterOnLoginExpiration(login, changePassword)
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(schedulerApplier.changeToForeground())
            .compose(schedulerApplier.startOnBackgroundCompletable())
    }

    /**
     * Runs synchronously on the caller's thread, unlike the Rx operations around it.
     */
    override fun deleteCustomerDetails() {
        repository.deleteCustomerDetails()
    }

    override fun editCustomer(
        customerDetails: CustomerDetails?,
        attribute: Attribute?,
        isEditTerms: Boolean?,
        predefinedData: MemberContract.PredefinedData?,
        loyaltyType: String,
        password: String
    ): Completable {
        // With null customerDetails nothing is sent and an already completed Completable is
        // returned; with firstName "Jo" and a null lastName the address name becomes "Jo " with a
        // trailing space.
        return customerDetails?.let { customer ->
            // the address carries the member's full name
            customer.address?.name = "${customer.firstName} ${customer.lastName.orEmpty()}"
            // The details reload runs with the avatar flag false and only after the edit succeeds;
            // the local save runs only if both steps complete, so a failure in either leaves local
            // data untouched.
            val completable = repository.editCustomer(customerDetails, attribute, predefinedData = predefinedData, password = password)
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(schedulerApplier.changeToForeground())
                .andThen(repository.updateCustomerDetails(false))
                .doOnComplete{ repository.saveLocalCustomer(customerDetails, attribute) }
                .compose(schedulerApplier.startOnBackgroundCompletable())
                .compose(applicationState.handleOnSyncCompletable())
            completable
        } ?: Completable.complete()
    }

    override fun editCustomer(permissions: Permissions): Completable {
        // Reads the stored customer synchronously when called; if none is stored, the !! on the
        // next line throws before any Completable is returned.
        var customerDetails = repository.get(CustomerDetails::class.java)
        customerDetails?.permissions = permissions
        return repository.editCustomer(customerDetails!!, null, permissions)
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(schedulerApplier.changeToForeground())
            .doOnComplete { repository.saveLocalCustomer(customerDetails!!, null)}
            .compose(schedulerApplier.startOnBackgroundCompletable())
            .compose(applicationState.handleOnSyncCompletable())
    }

    override fun getCustomerSingle(): Single<CustomerDetails> =
        repository.getCustomerDetailsSingle()
            .subscribeOn(AndroidSchedulers.mainThread())

    override fun getCustomer(): Observable<ClmOptional<CustomerDetails>> = repository.getCustomerDetails()

    override fun updateCustomer(forceUpdate: Boolean): Completable =
        repository.updateCustomerDetails(isUpdateAvatar)
            .compose(schedulerApplier.changeToForeground())
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(applicationState.handleOnSyncCompletable())
            .doOnComplete { isUpdateAvatar = false }

    override fun getMainBalance(): Observable<MemberContract.Balance> {
        // startWith emits a seed at once so the stored balance shows before the refresh ends;
        // completion emits nothing more, and a refresh error switches to a silent source, so the
        // stored-customer stream opened for the seed keeps delivering.
        return updateCustomer().toObservable<Any>().startWith(Any())
            // on error switch to a source that never emits
            .onErrorResumeNext(ObservableSource<Any> { })
            .flatMap {
                // Each stored-customer update maps to its mainPointsBalance as text, or "0" when
                // no customer is stored.
                repository.getObservable(CustomerDetails::class.java).map { customerDetails ->
                    MemberContract.Balance(customerDetails.value?.let { customer ->
                        "${customer.mainPointsBalance}"
                    } ?: "0")
                }
            }
    }

    override fun requestIdentifier(identifierNo: String, identifierType: String): Completable =
        repository.requestIdentifier(identifierNo, identifierType)
            .andThen(updateIdentifiersForced)
            .observeOn(AndroidSchedulers.mainThread())

    override fun editCustomer(firebaseToken: FirebaseToken): Completable =
        repository.editCustomer(firebaseToken)
            .compose(errorHandler.handleErrorOnCompletable())
            .compose(schedulerApplier.changeToForeground())
            .compose(schedulerApplier.startOnBackgroundCompletable())
            .compose(applicationState.handleOnSyncCompletable())
}
