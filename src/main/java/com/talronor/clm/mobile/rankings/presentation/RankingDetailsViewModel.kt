/*
 * Loads one ranking by its code and turns it into a view state holding the ranking and its
 * participants grouped by position. Construction starts a refresh through the use case and
 * separately observes the stored ranking. Each emission rebuilds the position map and replaces the
 * state. When the customer's position is not listed, an entry built from the injected customer
 * names is added after the list. Both subscriptions go into the base class disposables.
 */
package com.talronor.clm.mobile.rankings.presentation

import android.app.Application
import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobile.rankings.data.model.RankingOfParticipant
import com.talronor.clm.mobile.rankings.data.model.realm.RankingMemberIdentityImpl
import com.talronor.clm.mobile.rankings.data.model.realm.RankingOfParticipantImpl
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class RankingDetailsViewModel(app: Application, code: String) : BaseViewModel<RankingsContract.RankingDetailsViewState>(app), RankingsContract.RankingDetailsViewModel {

    /**
     * Resolved from the application injector on first access, which happens in init, so the use
     * case is bound as soon as the view model is built.
     */
    private val useCase: RankingsContract.RankingsUseCase by lazy { app.injector().instance<RankingsContract.RankingsUseCase>() }
    /**
     * The customer names are looked up by tag only when a customer entry has to be built.
     */
    private val firstNameCustomer: String by lazy { app.injector().instance<String>(RankingsContract.CUSTOMER_FIRST_NAME) }
    private val lastNameCustomer: String by lazy { app.injector().instance<String>(RankingsContract.CUSTOMER_LAST_NAME) }

    init {
        useCase.updateRanking(code)
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
        useCase.getRanking(code)
            .subscribeWith(ViewModelObserver(this) { optional ->
                val isCustomerOnList = optional.value?.rankingOfParticipants?.any {
                    it.memberRankingPosition == optional.value?.memberRankingPosition
                } ?: true
                val participantsByPosition = optional.value?.rankingOfParticipants.orEmpty()
                    .groupBy(RankingOfParticipant::memberRankingPosition)
                    .toMutableMap()
                // Append the customer after the listed participants when their position is not shown
                if (participantsByPosition.isNotEmpty() && !isCustomerOnList && optional.value != null) {
                    val ranks = participantsByPosition.keys
                    if (ranks.none { rank -> rank == optional.value!!.memberRankingPosition }) {
                        // The slot after the highest listed position gets an empty list, e.g.
                        // positions 1..3 make key 4 empty.
                        val newPosition = ranks.reduce { a, b -> maxOf(a, b) } + 1
                        participantsByPosition[newPosition] = listOf()
                        // With 1..3 listed and the customer at 4, key 4 stays empty and the
                        // customer goes under key 5. With the customer at 10, the customer stays
                        // under 10. Keys keep insertion order, so both new keys follow the listed
                        // ones.
                        val position = if (newPosition == optional.value!!.memberRankingPosition) optional.value!!.memberRankingPosition + 1 else optional.value!!.memberRankingPosition
                        participantsByPosition[position] = listOf(
                            RankingOfParticipantImpl(
                                memberRankingPosition = optional.value!!.memberRankingPosition,
                                _memberIdentity = RankingMemberIdentityImpl(
                                    firstNameCustomer,
                                    lastNameCustomer,
                                    true
                                ),
                                memberRankingScore = optional.value!!.memberRankingScore
                            )
                        )
                    }
                }
                // The map is copied read-only into the state, together with the ranking.
                setState(state.copy(optional.value, participantsByPosition.toMap()))
            }).addTo(disposables)
        // Publishes the default state at once; the ranking arrives later through the observer.
        setState(state)
    }

    override fun getDefaultViewState() = RankingsContract.RankingDetailsViewState()
}
