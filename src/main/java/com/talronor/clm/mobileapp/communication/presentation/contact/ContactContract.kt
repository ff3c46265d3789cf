package com.talronor.clm.mobileapp.communication.presentation.contact

import com.talronor.clm.mobileapp.communication.data.model.ContactDataContract
import com.talronor.clm.mobileapp.communication.data.model.MobileContent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The contact screen: the call centre's numbers, e-mail, address and opening hours from the
 * programme's mobile content; a tap on a number calls it, on the e-mail writes to it.
 */
interface ContactContract {

    interface ContactView : Architecture.Screen<ContactPresenter>, BaseView {
        fun render(state: ContactViewState)
        fun phoneNumber1Pressed(): Observable<Any>
        fun phoneNumber2Pressed(): Observable<Any>
        fun emailPressed(): Observable<Any>
    }

    interface ContactPresenter : Architecture.Presenter {
        fun askForPermission()
        fun isCallPhonePermissionGranted(): Boolean
    }

    interface ContactViewModel : Architecture.ViewModel<ContactViewState>

    data class ContactViewState(val mobileContents: List<MobileContent> = emptyList())

    class SendCaseSuccessResult : SuccessResult()

    interface ContactUseCase {
        fun getMobileContents(): Observable<List<MobileContent>>
        fun sendCase(sendCaseRequest: ContactDataContract.Request.SendCaseRequest): Completable
        /**
         * Fetches the named content and keeps it on the device.
         */
        fun fetchMobileContent(name: String): Completable
    }

    interface ContactRepository : Architecture.LocalRepository {
        fun getMobileContents(): Observable<List<MobileContent>>
        fun fetchMobileContent(name: String): Single<MobileContent>
        fun sendCase(sendCaseRequest: ContactDataContract.Request.SendCaseRequest): Completable
    }

    /**
     * The permission to place a call, as the core provides it for the activity shown.
     */
    interface CallPhoneProvider : Architecture.CallPhoneProvider {
        interface Listener : Architecture.CallPhoneProvider.Listener
    }
}
