/*
 * Sends a request for a new identifier through the member use case. When the request completes,
 * the view model marks the state successful, which the presenter takes as the signal to go back.
 */
package com.talronor.clm.mobileapp.member.presentation.requestIdentifier

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

/**
 * Requests a new identifier (card) of the state's type; the server gives its number.
 */
class RequestIdentifierViewModel(app: Application) :
    BaseViewModel<MemberContract.RequestIdentifierViewState>(app), MemberContract.RequestIdentifierViewModel {

    private val useCase: MemberContract.MemberUseCase = app.injector().instance()

    override fun getDefaultViewState() = MemberContract.RequestIdentifierViewState()

    override fun requestIdentifier() {
        // A null identifierType is sent as an empty string. isSuccess is set only on completion
        // and is never reset in this class.
        useCase.requestIdentifier("", state.identifierType.orEmpty())
            .subscribeWith(ViewModelCompletableObserver(this, true) { state = state.copy(isSuccess = true) })
            .addTo(disposables)
    }
}
