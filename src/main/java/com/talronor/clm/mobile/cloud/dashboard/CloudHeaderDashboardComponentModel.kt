/*
 * Refreshes the member's balances, profile, tiers, schemas, recognition and transaction types, and
 * builds the dashboard header model from the customer, current tier and balance streams. Each
 * refresh runs on its own and only logs its errors. Every subscription goes into the shared
 * disposables, so they all end together. The Firebase token is saved or cleared to match the
 * member's push consent, and a stored language preference is sent to the customer profile on each
 * run.
 */
package com.talronor.clm.mobile.cloud.dashboard

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobile.cloud.data.model.CommunicationChannel
import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetails
import com.talronor.clm.mobile.cloud.member.data.realm.CloudCustomerDetailsImpl
import com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl
import com.talronor.clm.mobile.cloud.transaction.CloudTransactionContract
import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.communication.NotificationContract
import com.talronor.clm.mobileapp.communication.presentation.contact.ContactContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Needs transactionsUseCase to be a CloudTransactionContract.CloudTransactionUseCase, because
 * runTasks casts it and any other implementation throws a ClassCastException there.
 */
class CloudHeaderDashboardComponentModel(
    private val balanceUseCase: BalanceContract.UseCase,
    private val useCase: MemberContract.MemberUseCase,
    private val tierUseCase: TierContract.TierUseCase,
    private val parametersUseCase: ParametersContract.ParametersUseCase,
    private val contactUseCase: ContactContract.ContactUseCase,
    private val notificationRepository: NotificationContract.NotificationRepository,
    private val localRepository: Architecture.LocalRepository,
    private val transactionsUseCase: TransactionContract.TransactionUseCase
) : BaseDashboardComponentModel<CloudHeaderDashboardModel>(){

    val customerDetailsTask: BehaviorSubject<CustomerDetails> = BehaviorSubject.create()

    override fun runTasks(){
        // None of these refresh calls waits for another, and a failure in one only logs a message
        // and does not stop the rest.
        balanceUseCase.updateBalances().subscribeBy(onError = { ClmLogger.log("Update customer tiers err: $it") }).addTo(disposables)

        useCase.updateCustomer(true).subscribeBy(onError = { ClmLogger.log("Update customer err: $it") }).addTo(disposables)
        tierUseCase.updateCustomerTiers().subscribeBy(onError = { ClmLogger.log("Update customer tiers err: $it") }).addTo(disposables)
        tierUseCase.fetchSchemas().subscribeBy(onError = { ClmLogger.log("Update schemas tiers err: $it") }).addTo(disposables)
        tierUseCase.fetchRecognition().subscribeBy(onError = { ClmLogger.log("Update customer tiers err: $it") }).addTo(disposables)
        (transactionsUseCase as CloudTransactionContract.CloudTransactionUseCase).updateTransactionTypes().subscribeBy(onError = { ClmLogger.log("Update updateTransactionTypes err: $it") }).addTo(disposables)

        // Keeps the Firebase token only when the member consented to mobile push on any channel, otherwise clears it
        useCase.getCustomer().subscribeBy(
            onNext = {
                val customer = it.value
                var hasPushOn = false
                if (customer is CloudCustomerDetails){
                    // Push counts as on when at least one of the three consent groups has
                    // memberConsent true and also lists a MOBILE_PUSH channel. For example,
                    // general consent false but marketing consent true with MOBILE_PUSH gives
                    // hasPushOn true. A null anywhere in a chain counts as no consent, and
                    // customers that are not CloudCustomerDetails trigger no token save at all.
                    if (customer.termsAcceptance.loyalty?.communications?.memberConsent == true) {
                        customer.termsAcceptance.loyalty?.communications?.communicationChannels?.find { it.code == CommunicationChannel.MOBILE_PUSH }?.let {
                            hasPushOn = true
                        }
                    }
                    if (customer.termsAcceptance.loyalty?.thirdPartyCommunications?.memberConsent == true) {
                        customer.termsAcceptance.loyalty?.thirdPartyCommunications?.communicationChannels?.find { it.code == CommunicationChannel.MOBILE_PUSH }?.let {
                            hasPushOn = true
                        }
                    }
                    if (customer.termsAcceptance.loyalty?.marketingCommunications?.memberConsent == true) {
                        customer.termsAcceptance.loyalty?.marketingCommunications?.communicationChannels?.find { it.code == CommunicationChannel.MOBILE_PUSH }?.let {
                            hasPushOn = true
                        }
                    }
                    if (hasPushOn){
                        val newToken = FirebaseInstanceId.getInstance().token
                        // When push is on but no token is available yet, nothing is saved and the
                        // stored token is left as it was.
                        if (!newToken.isNullOrBlank()){
                            notificationRepository.saveFirebaseToken(newToken).subscribeBy(onError = { ClmLogger.log("Update token firebase err: $it") }).addTo(disposables)
                        }
                    } else {
                        // Saving an empty string is how the stored token is cleared when no
                        // channel allows push.
                        notificationRepository.saveFirebaseToken("").subscribeBy(onError = { ClmLogger.log("Update token firebase err: $it") }).addTo(disposables)
                    }
                }

            }
        ).addTo(disposables)

        // combineLatest emits nothing until all three streams have emitted at least once, then
        // emits again on every later change. The 250 ms debounce merges bursts, so three refreshes
        // landing within 250 ms give one header update with the latest values, delivered on the
        // main thread.
        Observable.combineLatest(
                useCase.getCustomer(),
                tierUseCase.getCurrentTier(),
                balanceUseCase.getBalances()
        ) { customer, tier, balances ->
            val isShowTier = localRepository.getByCode(Parameter::class.java, TierDataContract.Tier.IS_SHOW_TIERS)?.value == "false"
            // The tier parameter is read again on every combined emission, and a missing parameter
            // yields false. A null customer value becomes NO_CUSTOMER, and balances are cast to
            // List<CloudBalance> without a check.
            CloudHeaderDashboardModel(customer.value ?: CloudHeaderDashboardComponentController.NO_CUSTOMER, balances as List<CloudBalance>, tier, isShowTier)
        }.debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(DashboardComponentObserver(this)).addTo(disposables)

        // Runs after the subscriptions above are set up, so each call to runTasks sends the
        // language again.
        setLanguage()
    }

    private fun setLanguage() {
        // Does nothing when no LANGUAGE_CODE preference is stored. Otherwise it builds a customer
        // object whose only set value is the profile language.
        parametersUseCase.getLocalPreference("LANGUAGE_CODE")?.let { newLanguage ->

            val data = ProfileDataImpl().apply {
                language = newLanguage
            }

            val customerDetails = CloudCustomerDetailsImpl().apply {
                profileData = data
            }

            // The predefined data names the field path profileData.language together with the new
            // value. Errors are logged without their cause.
            useCase.editCustomer(customerDetails, predefinedData = MemberContract.PredefinedData("profileData.language", newLanguage))
                    .subscribeBy(onError = { ClmLogger.log("EDIT CUSTOMER LANGUAGE error") } )
                    .addTo(disposables)
        }
    }
}
