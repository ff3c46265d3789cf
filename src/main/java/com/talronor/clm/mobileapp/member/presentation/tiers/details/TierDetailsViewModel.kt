/*
 * Holds the view state for one tier's details screen, keyed by the tier code it is built with. On
 * creation it starts three use-case streams: the first schema's tiers without this one, a fetch of
 * this tier, and the tier assignment schema, which supplies the tier and its benefits. Each result
 * is copied into a new state. refreshDate repeats only the last stream, and every subscription
 * joins the shared disposables.
 */
package com.talronor.clm.mobileapp.member.presentation.tiers.details

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.TierContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class TierDetailsViewModel(val app: Application,val tierCode : String) : BaseViewModel<TierContract.TierDetailsViewState>(app), TierContract.TierDetailsViewModel {

    override fun getDefaultViewState(): TierContract.TierDetailsViewState
        = TierContract.TierDetailsViewState()

    private val useCase : TierContract.TierUseCase = app.injector().instance()

    init {
        useCase.getSchemas()
                .subscribeWith(ViewModelObserver(this) {
                    // Only the first schema is used, so an empty schema list or a schema with null
                    // tiers leaves the state unchanged.
                    it.firstOrNull()?.let { tier ->
                        // Every tier of the schema except the one shown here
                        tier.tiers?.let { tiers ->
                            var list = tiers.filter { !it.code.equals(tierCode)}

                            state = state.copy(tiers = list)
                        }
                    }
                }).addTo(disposables)

        useCase.fetchTier(tierCode).subscribeWith(ViewModelCompletableObserver(this)).addTo(disposables)

        useCase.getTierAssignmentSchema(tierCode)
                .subscribeWith(ViewModelObserver(this) {
                    // A null value clears the tier and sets benefits to an empty list instead of
                    // null.
                    state = state.copy(benefits = it.value?.benefits ?: listOf(), tier = it.value)
                })
                .addTo(disposables)
    }

    override fun refreshDate() {
        useCase.getTierAssignmentSchema(tierCode)
                .subscribeWith(ViewModelObserver(this) {
                    state = state.copy(benefits = it.value?.benefits ?: listOf(), tier = it.value)
                })
                .addTo(disposables)
    }
}
