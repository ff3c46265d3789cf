/*
 * Loads the contact section's content. On construction it starts seven separate fetches, each
 * keyed by a contact field name. Each fetch is subscribed with a completion-only observer and no
 * callback, so none of them writes state itself. The view state changes only when
 * getMobileContents emits. Every subscription is added to the shared disposables collection.
 */
package com.talronor.clm.mobileapp.communication.presentation.contact

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

/**
 * Presentation layer for Contact Section
 */
class ContactViewModel(val app: Application) : BaseViewModel<ContactContract.ContactViewState>(app),
    ContactContract.ContactViewModel {

    /**
     * Property initializers run in declaration order before the init block, so the use case is
     * already resolved from the injector when the fetches below start.
     */
    private val useCase: ContactContract.ContactUseCase = app.injector().instance()

    override fun getDefaultViewState() = ContactContract.ContactViewState()

    init {
        // The seven fetches are independent subscriptions with no ordering between them. An error
        // in one does not dispose the others.
        useCase.fetchMobileContent("contactAddressLine1")
            .subscribeWith(ViewModelCompletableObserver(this, false))
            .addTo(disposables)

        useCase.fetchMobileContent("contactAddressLine2")
            .subscribeWith(ViewModelCompletableObserver(this, false))
            .addTo(disposables)

        useCase.fetchMobileContent("contactPhoneNumber1")
            .subscribeWith(ViewModelCompletableObserver(this, false))
            .addTo(disposables)

        useCase.fetchMobileContent("contactPhoneNumber2")
            .subscribeWith(ViewModelCompletableObserver(this, false))
            .addTo(disposables)

        useCase.fetchMobileContent("contactEmailAddress")
            .subscribeWith(ViewModelCompletableObserver(this, false))
            .addTo(disposables)

        useCase.fetchMobileContent("contactAdditionalInfo")
            .subscribeWith(ViewModelCompletableObserver(this, false))
            .addTo(disposables)

        useCase.fetchMobileContent("contactOpeningHours")
            .subscribeWith(ViewModelCompletableObserver(this, false))
            .addTo(disposables)

        // This is the only place that writes state. Each emission replaces the whole
        // mobileContents value, and copy keeps every other field of the current state.
        useCase.getMobileContents()
            .subscribeWith(ViewModelObserver(this) { contents ->
                state = state.copy(
                    mobileContents = contents
                )
            })
            .addTo(disposables)
    }

}
