/*
 * Runs the contact screen's actions: it turns the view's taps on two phone numbers and an email
 * address into call or mail intents, and it renders every new view state. Values are looked up by
 * name in the view model's current mobileContents. Calls are placed only once the call-phone
 * permission is granted. Without the permission, the tapped number is saved in phoneNumber and the
 * permission is requested. onCallPhonePermissionGranted then dials that saved number. The provider
 * is registered with the callbacks handler on create and removed on destroy.
 */
package com.talronor.clm.mobileapp.communication.presentation.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.communication.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalytics
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import io.reactivex.rxkotlin.addTo

/**
 * Acts as the permission listener for callPhoneProvider itself, so a permission result is handed
 * back to this object.
 */
class ContactPresenter(
    private val view: ContactContract.ContactView,
    viewModel: ContactContract.ContactViewModel,
    private val router: Architecture.Router,
    private val analytics: ClmAnalytics,
    uiEventHandler: Architecture.UiEventHandler,
    val uiEventResolver: Architecture.UiEventResolver,
    private val callPhoneProvider: ContactContract.CallPhoneProvider,
    private val callbacksHandler: Architecture.CLMCallbacksHandler
) :
    BasePresenter<ContactContract.ContactViewState, ContactContract.ContactViewModel>(
        viewModel,
        uiEventHandler
    ), ContactContract.ContactPresenter, ContactContract.CallPhoneProvider.Listener {

    /**
     * Number waiting to be dialled once permission arrives. Both tap handlers write it and
     * onCallPhonePermissionGranted reads it.
     */
    var phoneNumber: String? = null

    /**
     * Subscribes to the view's click streams when the presenter is built. Each subscription is
     * added to disposables.
     */
    init {
        view.phoneNumber1Pressed().subscribe {
            contactCallFirstNumberIntent()
        }.addTo(disposables)

        view.phoneNumber2Pressed().subscribe {
            contactCallSecondNumberIntent()
        }.addTo(disposables)

        view.emailPressed().subscribe {
            sendMail()
        }.addTo(disposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Must be balanced by the removal in onDestroy, so the provider is registered exactly once
        // per lifecycle.
        callbacksHandler.addCallback(callPhoneProvider)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        callbacksHandler.removeCallback(callPhoneProvider)
    }

    override fun onViewStateChanged(state: ContactContract.ContactViewState) {
        view.render(state)
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        when (successResult) {
            is ContactContract.SendCaseSuccessResult -> {
                uiEventResolver.showSnackbar(
                    R.string.labels_cma_communication_send_message_success,
                    Architecture.UiEventResolver.Style.SUCCESS,
                    Architecture.UiEventResolver.Duration.LONG
                )
                // Leaves the screen after the success snackbar is requested.
                router.previousScreen()
            }
            else -> super.handleSuccessEvent(successResult)
        }
    }

    private fun contactCallFirstNumberIntent() {
        // With permission granted, a missing entry, a null value or an empty value ends the method
        // quietly.
        if (isCallPhonePermissionGranted()) {
            val mobileContent =
                viewModel.getState().mobileContents.firstOrNull { it.name == "contactPhoneNumber1" }
                    ?: return
            val phoneNumber = mobileContent.value ?: return
            this.phoneNumber = phoneNumber
            if (phoneNumber.isNotEmpty()) startCallActivity(phoneNumber)
        } else {
            // Without permission, the number is stored before asking, so the granted callback can
            // dial it.
            val mobileContent =
                viewModel.getState().mobileContents.firstOrNull { it.name == "contactPhoneNumber1" }
            mobileContent?.let {
                phoneNumber = it.value
            }
            askForPermission()
        }
    }

    private fun contactCallSecondNumberIntent() {
        if (isCallPhonePermissionGranted()) {
            val mobileContent =
                viewModel.getState().mobileContents.firstOrNull { it.name == "contactPhoneNumber2" }
                    ?: return
            val phoneNumber = mobileContent.value ?: return
            this.phoneNumber = phoneNumber
            if (phoneNumber.isNotEmpty()) startCallActivity(phoneNumber)
        } else {
            val mobileContent =
                viewModel.getState().mobileContents.firstOrNull { it.name == "contactPhoneNumber2" }
            mobileContent?.let {
                phoneNumber = it.value
            }
            askForPermission()
        }
    }

    /**
     * Requests permission only when it is not yet granted, passing this presenter as the listener.
     */
    override fun askForPermission() {
        if (!callPhoneProvider.isCallPhonePermissionGranted()) {
            callPhoneProvider.requestCallPhonePermission(this)
        }
    }

    override fun isCallPhonePermissionGranted(): Boolean =
        callPhoneProvider.isCallPhonePermissionGranted()

    override fun onCallPhonePermissionGranted() {
        // Dials the saved number if it is non-empty. The fallback to contactPhoneNumber1 runs only
        // when phoneNumber is null. A saved empty string ends the block, because the let result is
        // non-null, so nothing is dialled.
        phoneNumber?.let { if (it.isNotEmpty()) startCallActivity(it) } ?: let {
            viewModel.getState().mobileContents.firstOrNull { it.name == "contactPhoneNumber1" }?.let {
                it.value?.let { phoneNumber ->
                    if (phoneNumber.isNotEmpty()) {
                        startCallActivity(phoneNumber)
                    }
                }
            }
        }
    }

    override fun onCallPhonePermissionDenied() {
    }

    private fun startCallActivity(phoneNumber: String) {
        // ACTION_CALL dials at once rather than opening the dialer. For example, a number of 123
        // becomes the URI tel:123.
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$phoneNumber")
        //     from activity or fragment check permission is required
        ContextCompat.startActivity(view.context, callIntent, null)
    }

    private fun sendMail() {
        viewModel.getState().mobileContents.firstOrNull { it.name == "contactEmailAddress" }?.let {
            it.value?.let { email ->
                if (email.isNotEmpty()) {
                    val address = "mailto:$email"
                    try {

                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse(address)
                        ContextCompat.startActivity(view.context, intent, null)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            view.context,
                            view.context.getString(R.string.labels_cma_communication_no_email_client),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

}
