/*
 * Builds the state for the header more-menu by merging customer details, sorted point balances,
 * the current and next tiers and a show-more flag into one HeaderMoreMenuModel stream.
 * customerAndBalance and tierAndIsShowObservable feed headerMoreMenuModelObservable. runTasks
 * starts the balance, customer and tier refreshes, then subscribes the model stream through a
 * DashboardComponentObserver, adding every subscription to the inherited disposables.
 */
package com.talronor.clm.mobileapp.member.presentation.headermoremenu

import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class HeaderMoreMenuComponentModel (
    private val useCase: MemberContract.MemberUseCase,
    private val tierUseCase: TierContract.TierUseCase,
    private val updateBalance: Completable,
    private val getBalance: Observable<List<MemberContract.MemberBalance>>,
    private val isShowMoreObservable: Observable<Boolean>,
    private val userUseCase: UserContract.UserUseCase
) : BaseDashboardComponentModel<HeaderMoreMenuModel>() {

    /**
     * Emits nothing until all three sources have emitted at least once, then a new triple on each
     * later emission from any of them.
     */
    val tierAndIsShowObservable: Observable<Triple<Boolean, ClmOptional<TierDataContract.Tier>, ClmOptional<TierDataContract.Tier>>> =
        Observable
            .combineLatest(
                isShowMoreObservable,
                tierUseCase.getCurrentTier(),
                tierUseCase.getNextTier(),
            ) { show,
                current,
                next ->
                Triple(show, current, next)
            }

    /**
     * Balances are re-sorted ascending by pointType on every emission, so the model's list order
     * does not follow getBalance's order.
     */
    val customerAndBalance: Observable<Pair<ClmOptional<CustomerDetails>, List<MemberContract.MemberBalance>>> =
        Observable.combineLatest(
            useCase.getCustomer(),
            getBalance
        ) { customer, balance ->
            customer to balance.sortedBy { it.pointType }
        }

    /**
     * isLoggedIn is read only when a combined stream emits, so a login change on its own yields no
     * new model.
     */
    val headerMoreMenuModelObservable: Observable<HeaderMoreMenuModel> =
        Observable.combineLatest(customerAndBalance, tierAndIsShowObservable) { customer, tiers ->
            if(userUseCase.isLoggedIn()) {
                HeaderMoreMenuModel(
                    customer.first.value ?: MemberContract.NO_CUSTOMER,
                    tiers.second.value,
                    tiers.third.value,
                    tiers.first,
                    customer.second
                )
            } else {
                // When logged out, the customer is replaced by NO_CUSTOMER, but tiers, the show
                // flag and balances still pass through.
                HeaderMoreMenuModel(
                    MemberContract.NO_CUSTOMER,
                    tiers.second.value,
                    tiers.third.value,
                    tiers.first,
                    customer.second
                )
            }
        }

    override fun runTasks() {
        // A balance refresh error is dropped without logging.
        updateBalance.subscribeBy(onError = { }).addTo(disposables)
        useCase.updateCustomer(true).subscribeBy(onError = { logger.e("Fetching customer failed") },
            onComplete = { }).addTo(disposables)
        tierUseCase.updateCustomerTiers().subscribeBy(onError = { logger.e(it) }).addTo(disposables)
        // Debounce delivers a model only after 250 ms with no newer one, so a burst of emissions
        // from the refreshes above collapses into one update on the main thread.
        headerMoreMenuModelObservable
            .debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                DashboardComponentObserver(this)
            )
            .addTo(disposables)
    }
}
