/*
 * Keeps the ranking list screen's view state in step with the rankings use case. On creation it
 * starts a refresh of the rankings and listens to the rankings stream, copying each list it emits
 * into the state.
 */
package com.talronor.clm.mobile.rankings.presentation

import android.app.Application
import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class RankingListViewModel(app: Application):
    BaseViewModel<RankingsContract.RankingListViewState>(app),
    RankingsContract.RankingListViewModel {

    /**
     * Resolved on first use, which is the init block, from the Kodein injector obtained for the
     * application.
     */
    private val useCase by lazy {
        injector(app).instance<RankingsContract.RankingsUseCase>()
    }

    init {
        useCase.updateRankings()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)

        useCase.getRankings()
            .subscribeWith(ViewModelObserver(this) {
                // copy changes only the rankings field, so any other fields of the current state
                // keep their values.
                setState(getState().copy(rankings = it))
            }).addTo(disposables)

        // Publish the initial state to observers
        setState(getState())
    }

    override fun getDefaultViewState() = RankingsContract.RankingListViewState()
}
