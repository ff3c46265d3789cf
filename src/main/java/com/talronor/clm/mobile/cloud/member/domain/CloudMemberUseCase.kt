/*
 * Extends the shared member use case for the cloud backend, adding avatar uploads,
 * terms-and-conditions consent updates, customer edits and account closing. A photo upload goes
 * through the avatar use case, and the image id it returns is written onto the stored customer and
 * saved through editCustomer. When terms are edited, the consent for one loyalty type is sent to
 * the cloud repository, followed by a push-token update that depends on the stored consents. Every
 * path is wrapped by the error handler and scheduler applier. Several steps cast the customer or
 * repository to their cloud types, so those types must be what is injected and stored.
 */
package com.talronor.clm.mobile.cloud.member.domain

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.avatar.CloudAvatarContract
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.data.model.realm.toSendAcceptance
import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetails
import com.talronor.clm.mobile.cloud.member.data.CloudMemberRepository
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.FirebaseToken
import com.talronor.clm.mobileapp.member.domain.MemberUseCase
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Completable
import okhttp3.MultipartBody

/**
 * Keeps the avatar use case, cloud repository and scheduler applier for its own use; the other
 * dependencies go straight to MemberUseCase, whose repository, error handler and application state
 * the methods below rely on.
 */
class CloudMemberUseCase constructor(
    private val avatarUseCase: CloudAvatarContract.CloudAvatarUseCase,
    errorHandler: Architecture.ErrorHandler,
    repository: MemberContract.MemberRepository,
    private val cloudRepository: CloudContract.CloudRepository,
    updateIdentifiersForced: Completable,
    private val schedulerApplier: Architecture.SchedulerApplier,
    applicationState: ApplicationContract.ApplicationState,
    synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
    private val realmDataConfig: RealmDataConfiguration
) : MemberUseCase(
    errorHandler, repository, updateIdentifiersForced,
    schedulerApplier, applicationState, synchronizationUseCase
) {

    /**
     * Sets the inherited isUpdateAvatar flag and reads the stored CustomerDetails as soon as it is
     * called, before the upload starts, so the image id is written onto that earlier snapshot. The
     * image id emitted by the upload is handed to updateAvatarInCustomer, and the returned
     * Completable finishes only after that customer edit completes.
     */
    override fun updateCustomerPhoto(avatar: MultipartBody.Part): Completable {
        isUpdateAvatar = true
        val details = repository.get(CustomerDetails::class.java)
        return avatarUseCase.uploadAvatar(avatar)
            .compose(errorHandler.handleSingleError<String>())
            .compose(schedulerApplier.changeToForegroundSingle())
            .compose(schedulerApplier.startOnBackgroundSingle())
            .flatMapCompletable { updateAvatarInCustomer(details, it) }
    }

    /**
     * The customer must be a CloudCustomerDetails, since the cast throws otherwise, null included.
     * The avatar id is set in place and the object is saved through editCustomer with a null
     * attribute and the remaining parameters at their defaults.
     */
    private fun updateAvatarInCustomer(customer: CustomerDetails?, imageId: String): Completable {
        (customer as CloudCustomerDetails).avatarImageId = imageId
        return editCustomer(customer, null)
    }

    /**
     * Works in two modes: with isEditTerms true it sends the consent for loyaltyType and then
     * updates the push token; otherwise it saves the customer with the given attribute and
     * predefined data, and loyaltyType and password play no part.
     */
    override fun editCustomer(
        customerDetails: CustomerDetails?,
        attribute: Attribute?,
        isEditTerms: Boolean?,
        predefinedData: MemberContract.PredefinedData?,
        loyaltyType: String,
        password: String
    ): Completable {

        if (isEditTerms == true) {
            var completable: Completable? = null
            // For each of the three known loyalty types the test reads that type's own consent:
            // only when the customer has no mobileId and that consent is true is the acceptance
            // upload followed by a push-token edit carrying the current Firebase instance token.
            // Example: mobileId null and communications consent true takes the second branch,
            // while any set mobileId takes the first.
            if (loyaltyType == MyAccountDetailsRecordTag.LOYALTY.toString()) {
                if (!(customerDetails?.mobileId == null && (customerDetails as CloudCustomerDetails).termsAcceptance.loyalty?.communications?.memberConsent == true)
                ) {
                    completable = cloudRepository.updateTaCAcceptance(
                        (customerDetails as CloudCustomerDetails).termsAcceptance.toSendAcceptance(
                            loyaltyType
                        )
                    )
                } else {
                    completable =
                        cloudRepository.updateTaCAcceptance(
                            (customerDetails as CloudCustomerDetails).termsAcceptance.toSendAcceptance(
                                loyaltyType
                            )
                        )
                            .andThen(
                                repository.editCustomer(
                                    FirebaseToken(
                                        token = FirebaseInstanceId.getInstance().token
                                    )
                                )
                            )
                }
                if (completable == null) completable =
                    cloudRepository.updateTaCAcceptance((customerDetails as CloudCustomerDetails).termsAcceptance.toSendAcceptance(loyaltyType))
            } else if (loyaltyType == MyAccountDetailsRecordTag.THIRD_PARTY.toString()) {
                // Same rule as the loyalty case, read from the third-party communications consent.
                if (!(customerDetails?.mobileId == null && (customerDetails as CloudCustomerDetails).termsAcceptance.loyalty?.thirdPartyCommunications?.memberConsent == true)
                ) {
                    completable = cloudRepository.updateTaCAcceptance(
                        (customerDetails as CloudCustomerDetails).termsAcceptance.toSendAcceptance(
                            loyaltyType
                        )
                    )
                } else {
                    completable =
                        cloudRepository.updateTaCAcceptance(
                            (customerDetails as CloudCustomerDetails).termsAcceptance.toSendAcceptance(
                                loyaltyType
                            )
                        )
                            .andThen(
                                repository.editCustomer(
                                    FirebaseToken(
                                        token = FirebaseInstanceId.getInstance().token
                                    )
                                )
                            )
                }
                if (completable == null) completable =
                    cloudRepository.updateTaCAcceptance((customerDetails as CloudCustomerDetails).termsAcceptance.toSendAcceptance(loyaltyType))
            } else if (loyaltyType == MyAccountDetailsRecordTag.MARKETING.toString()) {
                // Same rule as the loyalty case, read from the marketing communications consent.
                if (!(customerDetails?.mobileId == null && (customerDetails as CloudCustomerDetails).termsAcceptance.loyalty?.marketingCommunications?.memberConsent == true)
                ) {
                    completable = cloudRepository.updateTaCAcceptance(
                        (customerDetails as CloudCustomerDetails).termsAcceptance.toSendAcceptance(
                            loyaltyType
                        )
                    )
                } else {
                    completable =
                        cloudRepository.updateTaCAcceptance(
                            (customerDetails as CloudCustomerDetails).termsAcceptance.toSendAcceptance(
                                loyaltyType
                            )
                        )
                            .andThen(
                                repository.editCustomer(
                                    FirebaseToken(
                                        token = FirebaseInstanceId.getInstance().token
                                    )
                                )
                            )
                }
                if (completable == null) completable =
                    cloudRepository.updateTaCAcceptance((customerDetails as CloudCustomerDetails).termsAcceptance.toSendAcceptance(loyaltyType))
            } else
                completable =
                    cloudRepository.updateTaCAcceptance((customerDetails as CloudCustomerDetails).termsAcceptance.toSendAcceptance(loyaltyType))

            // isAnyConsentTrue and isAllConsentFalse are exact opposites, so exactly one of these
            // two token edits is appended: the current token when any consent holds, or a
            // FirebaseToken of two empty strings when none does. Example: all three consents null
            // or false appends only the empty token.
            if (isAnyConsentTrue((customerDetails as CloudCustomerDetails).termsAcceptance))
                completable = completable.andThen(
                    repository.editCustomer(
                        FirebaseToken(
                            token = FirebaseInstanceId.getInstance().token
                        )
                    )
                )

            if (isAllConsentFalse(customerDetails.termsAcceptance))
                completable = completable.andThen(repository.editCustomer(FirebaseToken("", "")))

            // Here the foreground switch comes before the error handler, and no details refresh or
            // sync handling is added, unlike the edit path below.
            return completable
                .compose(schedulerApplier.changeToForeground())
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(schedulerApplier.startOnBackgroundCompletable())
        } else {
            // With null details nothing is saved and an already completed Completable is returned.
            if (customerDetails != null) {
                // The address name is only rebuilt when an address exists. Example: first name "A"
                // and last name "B" give "A B"; a null last name is left out.
                customerDetails.address?.also {
                    customerDetails.address?.name =
                        customerDetails.firstName + " " + customerDetails.lastName.orEmpty()
                }
                // updateCustomerDetails(false) runs only once the save completes, after the error
                // handler has been applied, and the whole chain is finally wrapped by the
                // application state's sync handling.
                return repository.editCustomer(customerDetails, attribute, predefinedData = predefinedData)
                    .compose(errorHandler.handleErrorOnCompletable())
                    .compose(schedulerApplier.changeToForeground())
                    .doOnComplete { repository.updateCustomerDetails(false) }
                    .compose(schedulerApplier.startOnBackgroundCompletable())
                    .compose(applicationState.handleOnSyncCompletable())
            }
            return Completable.complete()
        }
    }

    /**
     * Treats a missing loyalty block or consent as false and returns true if any of the three
     * consents is true. Example: communications false, third party true and marketing null give
     * true.
     */
    private fun isAnyConsentTrue(termsAcceptance: TermsAcceptance): Boolean {
        var loyalty = (termsAcceptance.loyalty?.communications?.memberConsent ?: false)
        val tpc = (termsAcceptance.loyalty?.thirdPartyCommunications?.memberConsent ?: false)
        if (tpc) loyalty = true
        val mc = (termsAcceptance.loyalty?.marketingCommunications?.memberConsent ?: false)
        return if (mc) true else loyalty
    }

    /**
     * Starts from true and clears the flag on any consent equal to true, so null consents count as
     * not given and an absent loyalty block returns true.
     */
    private fun isAllConsentFalse(termsAcceptance: TermsAcceptance): Boolean {
        var allFalse = true
        if (termsAcceptance.loyalty?.communications?.memberConsent == true) allFalse = false
        if (termsAcceptance.loyalty?.thirdPartyCommunications?.memberConsent == true) allFalse =
            false
        if (termsAcceptance.loyalty?.marketingCommunications?.memberConsent == true) allFalse =
            false
        return allFalse
    }

    /**
     * Needs the injected repository to be a CloudMemberRepository; the cast throws otherwise, as
     * soon as closeAccount is called and before any Completable is returned.
     */
    fun closeAccount() : Completable {
         return (repository as CloudMemberRepository).closeAccount()
    }

}
