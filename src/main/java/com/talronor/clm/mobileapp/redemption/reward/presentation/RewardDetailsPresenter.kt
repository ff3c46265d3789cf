/*
 * Drives the reward details screen. It forwards user actions such as price plan changes, wishlist
 * adds and basket adds to the view model, renders each new state on the view, and moves to other
 * screens through the router and navigator. Reads of viewModel.getState() decide which reward code
 * to navigate with and whether a basket add goes ahead. On start it logs an analytics event with
 * the reward id and reloads the comments.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalytics
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardDetailsArgs
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardDetailsRoute
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardDetailsView
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardDetailsViewModel
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardDetailsViewState
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.Serializable

class RewardDetailsPresenter(
    val router: Architecture.Router,
    val view: RewardDetailsView,
    val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
    viewModel: RewardDetailsViewModel,
    val analytics: ClmAnalytics,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<RewardDetailsViewState, RewardDetailsViewModel>(viewModel, uiEventHandler), RewardContract.RewardDetailsPresenter {

    init {
        view.rightActionImageClicks().subscribeBy(
            onNext = {
                router.previousScreen()
            }
        ).addTo(disposables)
    }

    /**
     * Runs whenever the observed lifecycle reaches ON_START, so the comments are reloaded each
     * time the screen starts again, not only once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        analytics.logEvent("reward details", Bundle().apply {
            putString("id", viewModel.rewardDetailsArgs.rewardId)
        })
        viewModel.refreshComments()
    }

    override fun addCommentClicked(reward : Reward) {
        // The code comes from the current view state, not from the reward argument, and the cast
        // throws ClassCastException if that value is not Serializable.
        val codeAsSerializable = viewModel.getState().reward.code as Serializable
            navigator.navigate(
                Architecture.Navigator.NavigationScreen(RewardCommentScreen.ENTRY,
                    Architecture.Navigator.BackstackOption.WITH,
                    Architecture.Navigator.TransistionOption.DEFAULT),
                codeAsSerializable
            )
    }

    override fun onAddToCard() {
        // Adding to the basket needs a chosen price plan; with none, the view is asked to show its
        // price plan prompt instead.
        if (viewModel.getState().activePricePlan != null) {
            viewModel.addToBasket()
        } else {
            view.renderCheckPricePlan()
        }
    }

    override fun onChangePricePlanClicked(pricePlan: PricePlan) {
        viewModel.onChangePricePlanClicked(pricePlan)
    }

    override fun onAddToWishlistClicked() {
        viewModel.onAddToWishlistClicked()
    }

    override fun showPriceplanDialog(instance: DynamicPriceplanDialog) {
        navigator.showCLMDialog(instance)
    }

    override fun updateCustomerDynamicPricePlanPresets(rewardCode : String,
                                                       pricePlanCode: String,
                                                       price: Double, points: Long) {
        viewModel.onUpdatePricePlan(rewardCode, pricePlanCode, price, points)
    }

    override fun onViewStateChanged(state: RewardDetailsViewState) {
        view.render(state)
    }

    override fun toRewardDetails(code : String, goBackToBasket : Boolean) {
        // The route wraps the code and the goBackToBasket flag in RewardDetailsArgs and is cast to
        // Serializable so the router can carry it to the next screen.
        val routeAsSerializable =
            RewardDetailsRoute.RewardMoreDetailsRoute(
                RewardDetailsArgs(code, goBackToBasket)
            ) as Serializable
        router.nextScreen(routeAsSerializable)
    }
}
