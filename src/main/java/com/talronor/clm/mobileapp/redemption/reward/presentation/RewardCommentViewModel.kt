/*
 * Holds the state of the reward comment screen. At construction it subscribes to the customer name
 * and to the reward details paired with the default currency symbol, and copies each into the
 * state as it arrives. onSendReview puts the current author on the review and sends it for the
 * fixed rewardId. It reports the outcome as a CommentAddSuccessResult or CommentAddErrorResult
 * event for the presenter, and all subscriptions are added to disposables.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.CommentAddErrorResult
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.CommentAddSuccessResult
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.CustomerName
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardCommentViewState
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardUseCase
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardReview
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo

class RewardCommentViewModel(app: Application,
                             val rewardId: String
) : BaseViewModel<RewardCommentViewState>(app), RewardContract.RewardCommentViewModel {
    private val useCase: RewardUseCase = injector(app).instance()
    private val authorObservable: Observable<CustomerName> = injector(app).instance()
    private val currencyUseCase: CurrencyContract.CurrencyUseCase = injector(app).instance()

    init {
        authorObservable.subscribeWith(ViewModelObserver(this, { authorName ->
            setState(getState().copy(author = authorName.name))
        })).addTo(disposables)

        // zip emits only after both sources have emitted and pairs their items in order, so the
        // reward and the currency sign land in the state together in one copy. If either source
        // never emits, neither value reaches the state.
        Observable.zip(useCase.getRewardDetails(rewardId), currencyUseCase.getDefaultCurrencySymbol(),
                BiFunction<Reward, String, Pair<Reward, String>> {
                    reward: Reward, defaultCurrencySign: String ->
                    return@BiFunction Pair(reward, defaultCurrencySign)
                })
                .subscribeWith(ViewModelObserver(this, { response ->
                    setState(getState().copy(reward = response.first, defaultCurrencySign = response.second))
                })).addTo(disposables)
    }

    override fun getDefaultViewState(): RewardCommentViewState {
        return RewardCommentViewState()
    }

    override fun onSendReview(rewardReview: RewardReview) {
        // The author is whatever the state holds at send time, so a review sent before the name
        // observable has emitted carries the default state's author.
        rewardReview.comment.author = getState().author

        // doOnError posts the error event before the error reaches the observer, which lets the
        // presenter re-enable its send button.
        useCase.sendReview(rewardId, rewardReview)
                .doOnError { e ->
                    postEvent(CommentAddErrorResult(e)) }
                .subscribeWith(ViewModelCompletableObserver(this, true,
                    {
                        postEvent(CommentAddSuccessResult())
                    })).addTo(disposables)
    }
}
