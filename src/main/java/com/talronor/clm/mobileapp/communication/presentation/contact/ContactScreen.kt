/*
 * Shows the contact screen as a custom LinearLayout that acts as the contact view. Its presenter
 * is resolved through Kodein from this view and its fragment. render fills in and reveals a fixed
 * set of contact fields, matched by entry name. The collapsing header moves the title between the
 * large label and the toolbar as the app bar scrolls. The click streams it exposes are subscribed
 * to by the presenter when the presenter is built.
 */
package com.talronor.clm.mobileapp.communication.presentation.contact

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.communication.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import kotlinx.android.synthetic.main.screen_contact.view.*

class ContactScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ContactContract.ContactView {

    override lateinit var presenter: ContactContract.ContactPresenter

    companion object {
        /**
         * Navigation point that identifies this screen by its layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_contact)
    }

    // Read from resources once at construction. The same text is used for both the large label and
    // the toolbar.
    private var title: String = context.getString(R.string.labels_cma_communication_contact_title)

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)
        val kodein = injector(this.context) as KodeinAwareBase
        // Building the presenter here runs its init, which subscribes to the click streams below.
        presenter = kodein.with(Pair<ContactContract.ContactView, androidx.fragment.app.Fragment>(this, fragment)).instance()
    }

    override fun init() {
        super.init()
        initTitle()
    }

    private fun initTitle() {
        contactUsTitle.text = title
        val listener =
            AppBarLayout.OnOffsetChangedListener { appbar, verticalOffset ->
                if (contactUsTitle.height + verticalOffset <= 1) {
                    contactUsTitle.animate().alpha(0f)
                    contactUsToolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(1f)
                    contactUsToolbar.setTitle(title)
                } else {
                    contactUsToolbar.findViewById<CLMLabel>(R.id.toolbar_title).animate().alpha(0f)
                    contactUsToolbar.setTitle("")
                    contactUsTitle.animate().alpha(1f)
                }
            }
        appbar.addOnOffsetChangedListener(listener)
    }

    override fun render(state: ContactContract.ContactViewState) {
        // Only phone numbers, opening hours and email set this flag. Additional info and the
        // address lines alone leave contactCenter hidden.
        var hasContent = false
        // Unknown names are ignored. Views are only ever switched to visible here, so an entry
        // that is absent from a later state leaves its view as it was.
        state.mobileContents.forEach { content ->
            when (content.name) {
                "contactPhoneNumber1" -> {
                    contactPhoneNumber1.text = content.value
                    contactPhoneNumber1.visibility = View.VISIBLE
                    hasContent = true
                }
                "contactPhoneNumber2" -> {
                    contactPhoneNumber2.text = content.value
                    contactPhoneNumber2.visibility = View.VISIBLE
                    hasContent = true
                }
                "contactOpeningHours" -> {
                    contactOpeningHours.text = content.value
                    contactOpeningHours.visibility = View.VISIBLE
                    hasContent = true
                }
                "contactAdditionalInfo" -> {
                    contactAdditionalInfo.text = content.value
                    contactAdditionalInfo.visibility = View.VISIBLE
                }
                "contactEmailAddress" -> {
                    contactEmailAddress.text = content.value
                    contactEmailAddress.visibility = View.VISIBLE
                    hasContent = true
                }
                "contactAddressLine1" -> {
                    contactAddressLine1.text = content.value
                    contactAddressLine1.visibility = View.VISIBLE
                }
                "contactAddressLine2" -> {
                    contactAddressLine2.text = content.value
                    contactAddressLine2.visibility = View.VISIBLE
                }
            }
        }
        // Hides the whole contact-centre block when none of the flagged fields is present.
        contactCenter.visibility = if (hasContent) View.VISIBLE else View.GONE
    }

    override fun phoneNumber1Pressed(): Observable<Any> {
        // Emits once per tap. The presenter maps this stream to dialling the first number.
        return RxView.clicks(contactPhoneNumber1)
    }

    override fun phoneNumber2Pressed(): Observable<Any> {
        return RxView.clicks(contactPhoneNumber2)
    }

    override fun emailPressed(): Observable<Any> {
        // Taps go to the presenter's sendMail, which reads the address from the view model rather
        // than from this label.
        return RxView.clicks(contactEmailAddress)
    }
}
