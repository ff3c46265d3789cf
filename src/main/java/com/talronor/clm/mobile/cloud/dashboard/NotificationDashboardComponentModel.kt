/*
 * Chooses which notification the dashboard shows and pushes it to the component through
 * DashboardComponentObserver. For a logged-in user it refreshes the content model, then combines
 * the basket item count with the customer's terms acceptance: an outdated mandatory term with a
 * deadline wins, then a non-empty basket, otherwise rewards. Guests get only the basket or reward
 * choice. Every subscription is added to the base model's disposables.
 */
package com.talronor.clm.mobile.cloud.dashboard

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.data.model.PersonalDataProcessingAndProfiling
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.daysFromNow
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import java.util.Date

class NotificationDashboardComponentModel(val basketUseCase: BasketContract.BasketUseCase, val cloudUseCase: CloudContract.CloudUseCase, val userUseCase: UserContract.UserUseCase) :
    BaseDashboardComponentModel<NotificationDashboardComponentController.Companion.NotificationComponentState>() {

    override fun runTasks() {
        ClmLogger.log("NotificationDashboardComponentModel start combine")
        if (userUseCase.isLoggedIn()) {
            // Its outcome is only logged and does not feed the combined stream below.
            cloudUseCase.updateContentModel()
                .subscribe({
                    ClmLogger.log("Content model update")
                }, {
                    ClmLogger.log("Content model error")
                })
                .addTo(disposables)

            // combineLatest emits once both sources have emitted, then again on each change of
            // either; results are delivered on the main thread and errors are logged before
            // reaching the observer.
            Observables.combineLatest(
                basketUseCase.observeBasketItemsCount(),
                cloudUseCase.getCustomerTaCAcceptance()
            ) { unfinishedBasketItemCount, termsAcceptance ->
                return@combineLatest when {
                    // Terms with no outdated mandatory item give a null date and fall through
                    // here, so 2 basket items show the basket notice and 0 show rewards.
                    termsAcceptance == null || getClosestDate(termsAcceptance) == null -> {
                        ClmLogger.log("Terms null")
                        when {
                            unfinishedBasketItemCount > 0 -> NotificationDashboardComponentController.Companion.NotificationComponentState(
                                NotificationDashboardComponentController.Companion.NotificationComponentType.UNFINISHED_BASKET_NOTIFICATION
                            )
                            else -> NotificationDashboardComponentController.Companion.NotificationComponentState(
                                NotificationDashboardComponentController.Companion.NotificationComponentType.REWARD_NOTIFICATION
                            )
                        }
                    }
                    else -> {
                        ClmLogger.log("Got terms")
                        NotificationDashboardComponentController.Companion.NotificationComponentState(
                            NotificationDashboardComponentController.Companion.NotificationComponentType.NEW_CONSENT,
                            getClosestDate(termsAcceptance)
                        )
                    }
                }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error ->
                    ClmLogger.log("Error notification ${error.localizedMessage}")
                }
                .subscribeWith(DashboardComponentObserver(this))
                .addTo(disposables)
        } else {
            runTaskForGuest()
        }
    }

    /**
     * Checks loyalty terms, then GDPR profiling, then GDPR processing, and passes the running date
     * through each mandatory item, so the result is the nearest deadline among mandatory items
     * whose accepted version differs from the current one, or null if none.
     */
    private fun getClosestDate(termsAcceptance: TermsAcceptance): Date? {
        var date: Date? = null
        if (termsAcceptance.loyalty?.termsAndConditions?.acceptanceLevel.getProperFlagForAcceptanceLevel()) {
            date = compareVersionAndDates(termsAcceptance.loyalty?.termsAndConditions, date)
        }
        if (termsAcceptance.gdpr?.personalDataProfiling?.acceptanceLevel.getProperFlagForAcceptanceLevel()) {
            date = compareVersionAndDates(termsAcceptance.gdpr?.personalDataProfiling, date)
        }
        if (termsAcceptance.gdpr?.personalDataProcessing?.acceptanceLevel.getProperFlagForAcceptanceLevel()) {
            date = compareVersionAndDates(termsAcceptance.gdpr?.personalDataProcessing, date)
        }
        return date
    }

    @Suppress("detekt.CyclomaticComplexMethod", "detekt.ComplexCondition")
    private fun compareVersionAndDates(
        personalDataProcessingAndProfiling: PersonalDataProcessingAndProfiling?,
        date: Date?
    ): Date? {
        val currentVersion = personalDataProcessingAndProfiling?.currentVersion
        val acceptedVersion = personalDataProcessingAndProfiling?.acceptedVersion
        val deadline = personalDataProcessingAndProfiling?.acceptanceDeadline
        // If any of the three values is missing, this item has no deadline and the date passed in
        // is kept.
        if (currentVersion != null && acceptedVersion != null && deadline != null) {
            // A deadline replaces the running date only if the versions differ and its daysFromNow
            // is strictly smaller: deadlines 3 and 10 days out keep 3, and equal values keep the
            // one found first. With no running date any outdated deadline is taken.
            return if (currentVersion != acceptedVersion && ((if (date != null) deadline.daysFromNow() < date.daysFromNow() else true))) {
                deadline
            } else {
                date
            }
        }
        return date
    }

    /**
     * With no terms to check, the basket count alone picks between the basket and reward
     * notifications.
     */
    private fun runTaskForGuest() {
        basketUseCase.observeBasketItemsCount().map { unfinishedBasketItemCount ->
            when {
                unfinishedBasketItemCount > 0 -> NotificationDashboardComponentController.Companion.NotificationComponentState(
                    NotificationDashboardComponentController.Companion.NotificationComponentType.UNFINISHED_BASKET_NOTIFICATION
                )
                else -> NotificationDashboardComponentController.Companion.NotificationComponentState(
                    NotificationDashboardComponentController.Companion.NotificationComponentType.REWARD_NOTIFICATION
                )
            }
        }
            .subscribeWith(DashboardComponentObserver(this))
            .addTo(disposables)
    }

    // Only mandatory ("M") acceptance levels count; optional ("O") and unknown ones do not
    private fun String?.getProperFlagForAcceptanceLevel() =
        when (this) {
            "O" -> false
            "M" -> true
            else -> false
        }
}
