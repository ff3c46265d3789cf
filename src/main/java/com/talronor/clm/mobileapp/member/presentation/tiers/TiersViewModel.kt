/*
 * Builds the tiers view state from the tier use case as soon as the view model is created. It
 * starts the schema and recognition fetches and subscribes to the streams that deliver their
 * results, copying each into state. Every subscription is added to disposables.
 */
package com.talronor.clm.mobileapp.member.presentation.tiers

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.TierContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

open class TiersViewModel(val app: Application) : BaseViewModel<TierContract.TiersViewState>(app), TierContract.TiersViewModel {

    private val useCase: TierContract.TierUseCase = injector(app).instance()

    override fun getDefaultViewState(): TierContract.TiersViewState = TierContract.TiersViewState()


    init {
        useCase.fetchSchemas()
                .subscribeWith(ViewModelCompletableObserver(this, false))
                .addTo(disposables)

        // Only the first schema's tiers are used, sorted ascending by priority, so priorities 3,
        // 1, 2 become 1, 2, 3. An empty schema list or null tiers leaves state unchanged.
        useCase.getSchemas()
                .subscribeWith(ViewModelObserver(this, onNext = {
                    it.firstOrNull()?.tiers?.let { list -> state = state.copy(tiers = list.sortedBy { it.priority }) }
                }))
                .addTo(disposables)

        useCase.fetchRecognition()
                .subscribeWith(ViewModelCompletableObserver(this, false))
                .addTo(disposables)

        // A null recognition value leaves the previous current tier in state.
        useCase.getRecognition()
                .subscribeWith(ViewModelObserver(this, onNext = { recognition ->
                    recognition.value?.let {
                        state = state.copy(currentTier = it)
                    }
                }))
                .addTo(disposables)
    }


}
