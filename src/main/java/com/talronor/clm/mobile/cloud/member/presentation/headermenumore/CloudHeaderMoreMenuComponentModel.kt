/*
 * Builds the header model by combining four streams (customer, balances, current tier and tier
 * progress tracker) and hands each result to the dashboard. runTasks starts four refresh calls for
 * the progress tracker, balances, customer and customer tiers; each of them only logs its errors.
 * It then subscribes to the combined stream, which is debounced and observed on the main thread,
 * and delivers models through DashboardComponentObserver. All subscriptions are added to the base
 * class's disposables. The tier use case must also implement CloudTierContact.CloudTierUseCase,
 * because both getData and runTasks cast it and the cast throws otherwise.
 */
package com.talronor.clm.mobile.cloud.member.presentation.headermenumore

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobile.cloud.member.data.CloudTierContact
import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressTracker
import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.TierDataContract

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

class CloudHeaderMoreMenuComponentModel(
    private val useCase: MemberContract.MemberUseCase,
    private val tierUseCase: TierContract.TierUseCase,
    private val balanceUseCase: BalanceContract.UseCase,
    private val userUseCase: UserContract.UserUseCase,
    private val localRepository: Architecture.LocalRepository
): BaseDashboardComponentModel<CloudHeaderMoreMenuModel>() {

    /**
     * Built lazily, once per model instance. combineLatest emits nothing until every one of the
     * four sources has emitted at least once. After that, it rebuilds the model whenever any
     * source emits again, using the latest value from each source.
     */
    private val getData: Observable<CloudHeaderMoreMenuModel> by lazy {
        Observable.combineLatest(
            useCase.getCustomer(),
            balanceUseCase.getBalances(),
            tierUseCase.getCurrentTier(),
            (tierUseCase as CloudTierContact.CloudTierUseCase).progressTracker,
            { customer: ClmOptional<CustomerDetails>, memberBalance: List<Balance>, currentTier: ClmOptional<TierDataContract.Tier>, progressTracker: ClmOptional<CloudTierProgressTracker> ->
                val isInfo = localRepository.getByCode(Parameter::class.java, TierDataContract.Tier.IS_SHOW_TIERS)?.value?.equals("false")?.not() ?: true
                // Login is checked on every combined emission. When the user is logged out, the
                // fetched customer is dropped and NO_CUSTOMER is used instead, which makes the
                // renderer draw nothing. Both branches sort balances by pointType and then keep
                // only CloudBalance instances.
                if(userUseCase.isLoggedIn()){
                    ClmLogger.log("PROGRESSTRACKER ${progressTracker.value}")
                    CloudHeaderMoreMenuModel(
                        customer.value ?: MemberContract.NO_CUSTOMER,
                        currentTier.value,
                        progressTracker.value,
                        memberBalance.sortedBy { it?.pointType }.filterIsInstance<CloudBalance>(),
                        isShowTiers = isInfo)
                }
                else{
                    CloudHeaderMoreMenuModel(
                        MemberContract.NO_CUSTOMER,
                        currentTier.value,
                        progressTracker.value,
                        memberBalance.sortedBy { it?.pointType }.filterIsInstance<CloudBalance>(),
                        isShowTiers = isInfo)
                }
            })
    }

    override fun runTasks() {
        (tierUseCase as CloudTierContact.CloudTierUseCase).fetchProgressTracker()
            .subscribeBy(onError = { ClmLogger.log("Update progress tracker error: $it") })
            .addTo(disposables)

        balanceUseCase.updateBalances()
            .subscribeBy(onError = { ClmLogger.log("Update balances error: $it") })
            .addTo(disposables)

        useCase.updateCustomer(true)
            .subscribeBy(
                onError = {
                    ClmLogger.log("ABCDEF${it.message}")
                },
                onComplete = {

                })
                .addTo(disposables)

        tierUseCase.updateCustomerTiers()
            .subscribeBy(onError = { ClmLogger.log("Update customer tiers err: $it") }).addTo(disposables)

        // The 250 ms debounce forwards a model only after 250 ms pass with no newer one, so a
        // burst of source emissions produces a single render. Observing on the main thread is
        // needed because the observer drives view rendering.
        getData
            .debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(DashboardComponentObserver(this)).addTo(disposables)
    }
}
