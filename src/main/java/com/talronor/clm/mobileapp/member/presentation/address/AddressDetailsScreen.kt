/*
 * Serves as the view for adding or editing a member address, built as a custom layout. inject
 * creates its presenter through dependency injection, passing this view and the host fragment, and
 * sets the toolbar title from the fragment arguments. Each text field's edits and the save
 * button's clicks are exposed as Rx observables. render takes a view state and uses it to prefill
 * the fields once, enable the save button, show messages and rebuild the country spinner. inject
 * must run before render, because render reads presenter.
 */
package com.talronor.clm.mobileapp.member.presentation.address

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.adapter.CLMSpinnerAdapter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles
import com.talronor.clm.mobileapp.member.AddressContract
import com.talronor.clm.mobileapp.member.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.android.synthetic.main.screen_address_details.view.*

open class AddressDetailsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CLMRelativeLayout(context, attrs, defStyleAttr), AddressContract.AddressDetailsView {

    // This is lateinit, so any read before inject assigns it throws
    // UninitializedPropertyAccessException, including from the click listener that render
    // installs.
    override lateinit var presenter: AddressContract.AddressDetailsPresenter
    // Becomes true after the first prefill in render and is never reset, so the fields are filled
    // at most once for the life of this view.
    private var initialized = false

    override fun inject(fragment: BaseFragment) {
        // The Pair of view and fragment is the argument that Kodein's with passes to the presenter
        // factory, so the presenter is built for this exact view and fragment.
        context.injector().with(Pair<AddressContract.AddressDetailsView, Fragment>(this, fragment)).instance<AddressContract.AddressDetailsPresenter>().let { this.presenter = it }
        initToolbar(retrieveState(fragment))
    }

    // retrieveState returns only ADD_TYPE or EDIT_TYPE, so one of the two titles is always set.
    private fun initToolbar(state: Int) {
        addressAddToolbar.hideBackgroundImage()
        when(state) {
            ADD_TYPE -> addressAddToolbar.setTitle(context.getString(R.string.labels_cma_member_address_add))
            EDIT_TYPE -> addressAddToolbar.setTitle(context.getString(R.string.labels_cma_member_address_edit))
        }
    }

    override fun init() {
        // The save button starts dimmed and disabled until a render finds all required fields
        // filled.
        setButtonEnabled(false)
    }


    // RxTextView.textChanges emits the current text as soon as it is subscribed, and skip(1) drops
    // that first value. Later changes still pass through, including the setText calls made by
    // changeText during prefill.
    override fun nameChanges(): Observable<String> = RxTextView.textChanges(addressAddName.getEditInputText()).map { it.toString() }.skip(1)

    override fun addressChanges(): Observable<String> = RxTextView.textChanges(addressAddAddress.getEditInputText()).map { it.toString() }.skip(1)

    override fun cityChanges(): Observable<String> = RxTextView.textChanges(addressAddCity.getEditInputText()).map { it.toString() }.skip(1)

    override fun postalCodeChanges(): Observable<String> = RxTextView.textChanges(addressAddPostCode.getEditInputText()).map { it.toString() }.skip(1)

    override fun additionalInfoChanges(): Observable<String> = RxTextView.textChanges(addressAddAdditionalInfo.getEditInputText()).map { it.toString() }.skip(1)

    override fun addressNumberChanges(): Observable<String> = RxTextView.textChanges(addressAddHouseNumber.getEditInputText()).map { it.toString() }.skip(1)

    override fun apartmentNumberChanges(): Observable<String> = RxTextView.textChanges(addressAddApartmentNumber.getEditInputText()).map { it.toString() }.skip(1)

    override fun regionChanges(): Observable<String> = RxTextView.textChanges(addressAddRegion.getEditInputText()).map { it.toString() }.skip(1)

    override fun saveClicks(): Observable<Any> = RxView.clicks(addressAddButton)


    override fun render(viewState: AddressContract.AddressDetailsViewState) {
        // Every render sets this listener again, so the button always calls the presenter that
        // inject assigned.
        addressAddButton.setOnClickListener { presenter.saveAddress(null) }

        // Fields are prefilled from the view state only on the first render that holds the loaded
        // address (a new address has none to show), so later renders never overwrite what the user
        // has typed or move the cursor.
        if(!initialized && viewState.fullAddress != null){
            addressAddName.getEditInputText().changeText(viewState.name, viewState.attributes)
            addressAddAddress.getEditInputText().changeText(viewState.address, viewState.attributes)
            addressAddCity.getEditInputText().changeText(viewState.city, viewState.attributes)
            addressAddPostCode.getEditInputText().changeText(viewState.postCode, viewState.attributes)
            addressAddHouseNumber.getEditInputText().changeText(viewState.houseNumber, viewState.attributes)
            addressAddApartmentNumber.getEditInputText().changeText(viewState.apartmentNumber, viewState.attributes)
            addressAddRegion.getEditInputText().changeText(viewState.region, viewState.attributes)
            addressAddAdditionalInfo.getEditInputText().changeText(viewState.additionalInfo, viewState.attributes)
            initialized = true
        }

        // The name field is locked while the address is the default one.
        addressAddName.setEnabled(!viewState.isDefaultAddress)

        if(viewState.message != null) {
            showSnackbar(viewState.message!!, this)
        }

        // Only name, address, city and postal code are required, and each must contain
        // non-whitespace text. For example, a city of "  " keeps save disabled, while an empty
        // region or house number does not.
        setButtonEnabled(viewState.name.isNotBlank() &&
                viewState.address.isNotBlank() &&
                viewState.city.isNotBlank() &&
                viewState.postCode.isNotBlank())

        // Every render with a non-empty country list builds a new adapter, a new BehaviorSubject
        // and a new listener, replacing the previous ones.
        if (viewState.countries.isNotEmpty()) {
            val isInteractWithSpinner = BehaviorSubject.createDefault(false)
            val adapter = CLMSpinnerAdapter(context, R.layout.view_clm_spinner_start_item, 0,
                viewState.countries)
            addressAddCountry.setAdapter(adapter)

            // An empty code clears the selection. Otherwise the item whose code matches is
            // selected, and if several items match, the last one wins. Each item is cast to
            // Dictionary, so a list holding any other type throws ClassCastException.
            if (viewState.country == "") {
                addressAddCountry.setSelection(AdapterView.INVALID_POSITION)
            } else {
                viewState.countries.forEachIndexed { index, item ->
                   if ((item as Dictionary).code == viewState.country) {
                       addressAddCountry.setSelection(index)
                   }
                }
            }

            // The chosen code is written straight into the viewState object, so later reads of
            // viewState.country see the user's choice.
            addressAddCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    isInteractWithSpinner.onNext(false)
                }
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (viewState.countries.isNotEmpty()) {
                        viewState.country = (addressAddCountry.selectedItem as Dictionary).code
                        addressAddCountry.setSelection(position)
                        isInteractWithSpinner.onNext(true)
                    }
                    // The first child of the spinner is the displayed row. When it is a CLMLabel,
                    // it is restyled after each selection.
                    if(parent?.getChildAt(0) is CLMLabel){
                        (parent.getChildAt(0) as CLMLabel).setStyle(CLMLabelStyles.BODY_1_ON_SURFACE_VARIANT)
                    }
                }
            }
        }
    }

    // The cursor is moved to the end of the new text, so typing continues after the prefilled
    // value.
    private fun TextInputEditText.changeText(text: String, data: List<Attribute>) {
        this.setText(text)
        this.setSelection(this.length())
    }


    override fun saveAddress() {

    }

    // A disabled button is also dimmed to 30% opacity, and an enabled one is restored to full
    // opacity.
    protected fun setButtonEnabled(enabled: Boolean) {
        if(enabled) {
            this.addressAddButton.setAlpha(1.0f)
            this.addressAddButton.setEnabled(true)
        } else {
            this.addressAddButton.setAlpha(0.3f)
            this.addressAddButton.setEnabled(false)
        }
    }

    // An address id of -1 marks a new address; anything else is an edit.
    private fun retrieveState(fragment: Fragment): Int {
        // If the arguments are missing or are not an AddressInfo, the safe cast yields null rather
        // than -1, so the screen is treated as an edit.
        return if((fragment.arguments?.get(BaseFragment.OBJECT_ID) as? AddressContract.AddressInfo)?.addressId == -1L) {
            ADD_TYPE
        } else {
            EDIT_TYPE
        }
    }





    companion object {
        /**
         * These are the only two states that retrieveState returns and that initToolbar handles.
         */
        const val ADD_TYPE = 0
        const val EDIT_TYPE = 1
        val ENTRY = Architecture.Navigator.NavigationPoint(com.talronor.clm.mobileapp.member.R.layout.screen_address_details)
    }
}
