/*
 * Builds the state of a reward details screen. On construction it sets the login and
 * back-to-basket flags, starts refreshes of partners, the reward and related rewards, and
 * subscribes to stored data so later emissions keep replacing fields in the shared state. Related
 * and same-category lists are filtered against each other by code, so whichever list arrives later
 * drops the rewards the other already holds. User actions change the active price plan, add the
 * reward to the wishlist or put the chosen plan in the basket.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

open class RewardDetailsViewModel(
    app: Application,
    override val rewardDetailsArgs: RewardContract.RewardDetailsArgs
)
    : BaseViewModel<RewardContract.RewardDetailsViewState>(app),
    RewardContract.RewardDetailsViewModel {

    private val useCase: RewardContract.RewardUseCase = injector(app).kodein.instance()
    private val basketUseCase: BasketContract.BasketUseCase = injector(app).kodein.instance()
    private val wishlistUseCase: WishlistContract.WishlistUseCase = injector(app).kodein.instance()
    private val userUseCase: UserContract.UserUseCase = injector(app).kodein.instance()
    private val currencyUseCase: CurrencyContract.CurrencyUseCase = injector(app).kodein.instance()
    /**
     * Resolved by tag, unlike the other fields, so it picks one specific Completable binding
     * rather than matching by type alone.
     */
    private val updatePartners: Completable = injector(app).kodein.instance("UPDATE_PARTNERS_FOR_REWARDS")
    private val getLocalPartners: Observable<List<RewardContract.RewardPartner>> = injector(app).kodein.instance()

    override fun getDefaultViewState() = RewardContract.RewardDetailsViewState()

    /**
     * Placed after the injected fields because Kotlin runs initializers and init blocks in
     * declaration order; moved above them, runTasks would see those fields unset.
     */
    init {
        runTasks()
    }

    /**
     * Read from the use case on every access rather than cached, so the basket callback gets the
     * count at the moment it runs.
     */
    override val itemsInBasket: Int get() = useCase.getItemsInBasket()

    private fun runTasks() {
        // Set at once, before any stream emits, so these flags are in place for the first render.
        state = state.copy(
            isLoggedIn = userUseCase.isLoggedIn(),
            goBackToBasket = rewardDetailsArgs.goBackToBasket
        )

        // Only side effects matter here; the observer receives completion or error, and nothing is
        // written to state.
        updatePartners.subscribeWith(ViewModelCompletableObserver(this)).addTo(disposables)

        getLocalPartners.subscribeWith(ViewModelObserver(this, { state = state.copy(partners = it) }))
            .addTo(disposables)

        // The refresh must finish before the read. toSingleDefault turns completion into one Unit
        // emission, which triggers flatMap, and a refresh error skips the read and goes to the
        // observer.
        useCase.updateRewardDetails(rewardDetailsArgs.rewardId)
            .toSingleDefault(Unit).toObservable()
            .flatMap {
                // zip pairs the first reward with the first currency symbol; after that it waits
                // for a new value from both sources before emitting again.
                Observable.zip(
                    useCase.getRewardDetails(rewardDetailsArgs.rewardId),
                    currencyUseCase.getDefaultCurrencySymbol(),
                    BiFunction { reward: Reward, defaultCurrencySign: String -> Pair(reward, defaultCurrencySign) })
            }
            .subscribeWith(ViewModelObserver(this, {
                // A plan is picked only when there is no choice: one plan selects it, while zero
                // or three plans leave it null until the user picks one.
                val pricePlan = if (it.first.pricePlans.size == 1)
                    it.first.pricePlans[0]
                else
                    null

                state = state.copy(
                    activePricePlan = pricePlan,
                    reward = it.first,
                    defaultCurrencySign = it.second
                )
            }))
            .addTo(disposables)

        fetchAndGetRelatedRewards()

        // combineLatest emits again whenever either source emits, so later changes to the stored
        // reward or currency keep updating the state, unlike the one-time zip above.
        Observable.combineLatest(
            useCase.getRewardDetails(rewardDetailsArgs.rewardId),
            currencyUseCase.getDefaultCurrencySymbol(),
            BiFunction { reward: Reward, defaultCurrencySign: String -> Pair(reward, defaultCurrencySign) })
            .flatMap {
                // Keep the plan the user chose while the reward still offers it, with its latest values.
                val pricePlan = it.first.pricePlans.firstOrNull { plan -> plan.code == state.activePricePlan?.code }
                    ?: if (it.first.pricePlans.size == 1) it.first.pricePlans[0] else null

                // The state is written inside flatMap, before the category lookups, so the reward
                // shows without waiting for them.
                state = state.copy(
                    activePricePlan = pricePlan,
                    reward = it.first,
                    defaultCurrencySign = it.second
                )

                // Each new reward emission starts another inner zip for its category, and flatMap
                // keeps earlier inner streams running.
                Observable.zip(
                    useCase.getSameCategoryRewards(it.first.category, rewardDetailsArgs.rewardId),
                    useCase.getRewardCategory(it.first.category),
                    BiFunction { sameCategoryRewards: List<Reward>, rewardCategory: RewardCategory ->
                        Pair(sameCategoryRewards, rewardCategory)
                    })
            }
            .subscribeWith(ViewModelObserver(this, {
                // Rewards already shown as related are left out of the same-category list
                state = state.copy(
                    sameCategoryRewards = it.first.filterNot { rewardFromResponse -> state.relatedRewards.map { reward -> reward.code }.contains(rewardFromResponse.code) },
                    rewardCategory = it.second
                )
            }))
            .addTo(disposables)
    }

    /**
     * Open so subclasses can change how related rewards are loaded. The refresh and the read are
     * subscribed side by side, not chained, so the read can emit before the refresh completes.
     */
    open fun fetchAndGetRelatedRewards() {
        useCase.updateRelatedRewards(rewardDetailsArgs.rewardId).subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)

        useCase.getRelatedRewards(rewardDetailsArgs.rewardId)
            .subscribeWith(ViewModelObserver(this, {
                // The new related list also prunes same-category items. For example, related A,B
                // and same-category A,C leaves same-category as C.
                state = state.copy(
                    relatedRewards = it,
                    sameCategoryRewards = state.sameCategoryRewards.filterNot { rewardFromList -> it.map { reward -> reward.code }.contains(rewardFromList.code) }
                )
            }))
            .addTo(disposables)
    }

    /**
     * Each call adds another subscription, and earlier ones stay in disposables.
     */
    override fun refreshComments() {
        useCase.getRewardComments(rewardDetailsArgs.rewardId)
            .subscribeWith(ViewModelObserver(this, { state = state.copy(rewardComments = it) }))
            .addTo(disposables)
    }

    override fun onChangePricePlanClicked(pricePlan: PricePlan) {
        // Takes the given plan as it is, without checking that it belongs to the current reward.
        state = state.copy(activePricePlan = pricePlan)
    }

    override fun onUpdatePricePlan(rewardCode: String, pricePlanCode: String, price: Double, points: Long) {
        // On success the active plan becomes the plan returned by the use case, not one built from
        // these arguments.
        useCase.updateLocalPricePlan(rewardCode, pricePlanCode, price, points)
            .subscribeBy(onError = {
                // On error the active plan stays as it was.
            }, onSuccess = {
                state = state.copy(activePricePlan = it)
            })
    }

    override fun onAddToWishlistClicked() {
        // Passes whatever reward is currently in state.
        wishlistUseCase.onAddToWishlistClicked(state.reward)
    }

    override fun addToBasket() {
        // With no plan chosen, the tap does nothing. The callback then flags the confirmation and
        // stores the basket count read at that moment.
        if (state.activePricePlan != null) {
            basketUseCase
                .addToBasket(
                    state.reward,
                    state.activePricePlan!!.code,
                    onUpdateReward = {
                        state = state.copy(showItemAddedToBasket = true, amountItemAddedToBasket = itemsInBasket)
                    })
                .subscribeWith(
                    ViewModelCompletableObserver(
                        this
                    )
                )
                .addTo(disposables)
        }
    }

}
