/*
 * Shows an address form in one of two modes, chosen in render by whether the view state comes from
 * the basket. Basket mode fills a fixed set of text fields and a country spinner, and saves by
 * calling the presenter with null. Attribute mode runs only once, after both attributes and
 * countries are present. It builds addressData from the attributes, then binds list rows that
 * write typed text back into those entries and collect validators for required fields, which drive
 * the button. saveAddress sends the editable entries to the presenter.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.Architecture.CLMListView.ViewType
import com.talronor.clm.mobileapp.core.Architecture.Navigator.NavigationPoint
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.adapter.CLMSpinnerAdapter
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMFieldRequiredValidator
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles
import com.talronor.clm.mobileapp.core.util.view.setTextIfNotSame
import com.talronor.clm.mobileapp.member.AddressContract.AddressData
import com.talronor.clm.mobileapp.member.AddressContract.AddressDetailsViewState
import com.talronor.clm.mobileapp.member.AddressContract.Companion.EDIT_ITEM
import com.talronor.clm.mobileapp.member.AddressContract.Companion.SPINNER_ITEM
import com.talronor.clm.mobileapp.member.presentation.address.AddressDetailsScreen
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.cloud_screen_address_details.view.*
import kotlinx.android.synthetic.main.view_address_ilist_item.view.*
import kotlinx.android.synthetic.main.view_address_item.view.*

class CloudAddressDetailsScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AddressDetailsScreen(context, attrs, defStyleAttr) {

    // Buffer that saveAddress refills on each call. It is cleared first, so repeated saves never
    // pile up entries from earlier calls.
    var addressDatas: ArrayList<AddressData> = ArrayList()
    // Row model keyed by attribute name. The list reads values.toList() by position, so insertion
    // order is row order. A later attribute with the same name replaces the earlier value but
    // keeps its position.
    val addressData: MutableMap<String?, AddressData> = mutableMapOf()
    // One Observable is appended each time a mandatory edit row is bound, so a row that is bound
    // again adds another.
    val observableList: ArrayList<Observable<Boolean>> = ArrayList()
    // Signals each validator added to observableList as a row is bound.
    private val validatorAdded = BehaviorSubject.create<Unit>()
    // Makes renderPredefinedAttributes run once per screen instance, so later attribute-mode
    // states are ignored.
    var isRenderByAttributesReady = false
    // Makes setUpCountrySpinner run once, so listeners and the selection are not reset by each
    // basket-mode render.
    var isCountryReady = false
    companion object {
        val ENTRY = NavigationPoint(R.layout.cloud_screen_address_details)
    }

    // Read-only rows are left out even when they show prefilled data. Edit rows hold the latest
    // typed text, because bindView writes each change into the entry.
    override fun saveAddress() {
        addressDatas.clear()
        addressDatas.addAll(addressData.values.filter { it.attribute.editable })
        presenter.saveAddress(addressDatas)
    }

    // Basket states are applied on every call. An attribute state with attributes but no countries
    // renders nothing until a later state brings countries.
    override fun render(viewState: AddressDetailsViewState) {
        if (viewState.isFromBasket) {
            renderByModel(viewState)
        } else if (!isRenderByAttributesReady && viewState.attributes.isNotEmpty() && viewState.countries.isNotEmpty()) {
            renderPredefinedAttributes(viewState)
            isRenderByAttributesReady = true
        }
    }

    private fun renderPredefinedAttributes(viewState: AddressDetailsViewState) {
        deliveryAddressLayout.setVisibility(View.GONE)
        memberAddressLayout.setVisibility(View.VISIBLE)
        // Unlike basket mode, the click passes the collected entries rather than null.
        addressAddButton.setOnClickListener { saveAddress() }

        // The key comes from the part after the first dot of formField: "address.city" gives
        // "city", "city" gives "city", and "a.b.c" gives "b". A null formField gives a null key,
        // so no row is made.
        viewState.attributes.forEach { attribute ->
            val s = attribute.formField?.split(".")?.let {
                when {
                    it.size > 1 -> it[1]
                    else -> attribute.formField
                }
            }
            // Invisible attributes never get a row. A key matched by no branch below also gets
            // none.
            if (attribute.visible) {
                s?.let { s ->
                    when (s) {
                        "street" -> {
                            // Each branch adds a row when the attribute is editable or the stored
                            // value is not blank. A read-only field whose value is blank or null
                            // is therefore not shown at all. The same rule holds for every key
                            // below.
                            if (attribute.editable || viewState.fullAddress?.street?.isNotBlank() == true) addressData[attribute.name] = AddressData(attribute, s, viewState.fullAddress?.street, EDIT_ITEM)
                        }
                        "city" -> {
                            if (attribute.editable || viewState.fullAddress?.city?.isNotBlank() == true) addressData[attribute.name] = AddressData(attribute, s, viewState.fullAddress?.city, EDIT_ITEM)
                        }
                        "houseNumber" -> {
                            if (attribute.editable || viewState.fullAddress?.house?.isNotBlank() == true) addressData[attribute.name] = AddressData(attribute, s, viewState.fullAddress?.house, EDIT_ITEM)
                        }
                        "apartmentNumber" -> {
                            if (attribute.editable || viewState.fullAddress?.apartmentNumber?.isNotBlank() == true) addressData[attribute.name] = AddressData(attribute, s, viewState.fullAddress?.apartmentNumber, EDIT_ITEM)
                        }
                        "additionalInfo" -> {
                            if (attribute.editable || viewState.fullAddress?.additionalInfo?.isNotBlank() == true) addressData[attribute.name] = AddressData(attribute, s, viewState.fullAddress?.additionalInfo, EDIT_ITEM)
                        }
                        "region" -> {
                            if (attribute.editable || viewState.fullAddress?.region?.isNotBlank() == true) addressData[attribute.name] = AddressData(attribute, s, viewState.fullAddress?.region, EDIT_ITEM)
                        }
                        "fax" -> {
                            if (attribute.editable || viewState.fullAddress?.fax?.isNotBlank() == true) addressData[attribute.name] = AddressData(attribute, s, viewState.fullAddress?.fax, EDIT_ITEM)
                        }
                        "zipCode"-> {
                            if (attribute.editable || viewState.fullAddress?.zipCode?.isNotBlank() == true) addressData[attribute.name] = AddressData(attribute, s, viewState.fullAddress?.zipCode, EDIT_ITEM)
                        }
                        "postAddress" -> {
                            if (attribute.editable || viewState.fullAddress?.postAddress?.isNotBlank() == true) addressData[attribute.name] = AddressData(attribute, s, viewState.fullAddress?.postAddress, EDIT_ITEM)
                        }
                        "country" -> {
                            // This is the only spinner row. It stores the display value found for
                            // the country code, not the code itself.
                            if (attribute.editable || viewState.fullAddress?.country?.isNotBlank() == true) addressData[attribute.name] = AddressData(attribute, s, getProperCountryName(viewState.fullAddress?.country, viewState), SPINNER_ITEM)
                        }
                        "postalCode" -> {
                            if (attribute.editable || viewState.fullAddress?.postalCode?.isNotBlank() == true) addressData[attribute.name] = AddressData(attribute, s, viewState.fullAddress?.postalCode, EDIT_ITEM)
                        }
                    }
                }
            }
            // The list is refreshed once per attribute, including attributes that added no entry.
            addressList.refreshList()
        }

        addressList.render(object : Architecture.CLMListView.Renderable {

            override val size: Int get() = addressData.keys.size

            override fun getViewTypeForPos(position: Int): Int {
                // The view type of a position is the type of the entry at that index in insertion
                // order.
                return addressData.values.toList()[position].viewType
            }

            override fun bindView(view: View, position: Int) {
                val list = addressData.values.toList()
                when (list[position].viewType) {
                    EDIT_ITEM -> {
                        view.item.setHint(list[position].attribute.name)
                        // Typed text is written back into the entry the row shows, so a rebind
                        // reads the edited value instead of the original one. The listener is
                        // added once per row view, and a recycled row writes to its new entry.
                        if (view.tag == null) {
                            view.item.setTextListenerWithBlank { newText ->
                                (view.tag as AddressData).value = newText
                            }
                        }
                        // The tag is set after the null check, so the first bind of a row view
                        // installs the listener and later binds only retarget it.
                        view.tag = list[position]
                        view.item.setText(list[position].value ?: "")

                        // The input type comes from the attribute's valueType. See
                        // getProperInputType.
                        view.item.setInputType(getProperInputType(list[position].attribute.valueType))

                        // Read-only rows still show their value but cannot be edited.
                        view.item.setEnabled(list[position].attribute.editable)
                        // validatorAdded emits after the add, so the switchMap below combines the
                        // list again with the new validator included.
                        if (list[position].attribute.mandatory) {
                            observableList.add(
                                CLMFieldRequiredValidator().attachTo(view.item)
                            )
                            validatorAdded.onNext(Unit)
                        }
                    }
                    SPINNER_ITEM -> {
                        // A new adapter over the full country list is built each time this row is
                        // bound.
                        val adapter = CLMSpinnerAdapter(
                            context,
                            R.layout.cloud_spinner_item,
                            0,
                            list = viewState.countries ?: emptyList()
                        )
                        view.label.setText(list[position].attribute.name)
                        view.itemList.adapter = adapter
                        // The selection is posted so it is applied after the new adapter is
                        // attached. The item is found by matching the state's country code.
                        if (viewState.country.isNotBlank()) {
                            view.itemList.post {
                                view.itemList.setSelection(
                                    adapter.getPosition(viewState.countries.find { it.code == viewState.country })
                                )
                            }
                        }
                        view.itemList.setEnabled(list[position].attribute.editable)

                        view.itemList.onItemSelectedListener = object :
                            AdapterView.OnItemSelectedListener {

                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                selectedView: View?,
                                selectedPosition: Int,
                                id: Long
                            ) {
                                // Choosing position 0 leaves the stored value unchanged. Any other
                                // position stores the selected item's toString() under the name of
                                // the attribute this row was bound to.
                                if (viewState.countries?.isNotEmpty() == true && selectedPosition != 0) {
                                    addressData[list[position].attribute.name]?.value =
                                        view.itemList.selectedItem.toString()
                                    view.itemList.setSelection(selectedPosition)
                                }
                                // Recolours the collapsed spinner's selected text view on every
                                // selection.
                                if (parent?.getChildAt(0) is TextView) {
                                    val childAt = parent?.getChildAt(0) as? TextView
                                    childAt?.setTextColor(Color.BLACK)
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }

                    }
                }
            }
        })

        // The button is enabled only while every collected validator reports true. The rows, and
        // so the validators, are bound after this, so the list is combined again each time one is
        // added. With none, nothing is emitted and the button keeps the state set in init.
        validatorAdded.switchMap { observableList.combineLatest { values -> values.all { it } } }
            .subscribe { setButtonEnabled(it) }
    }

    // Runs on every basket-mode render, with no once-only guard like the attribute mode has, so
    // the fields follow each new state.
    private fun renderByModel(viewState: AddressDetailsViewState) {
        memberAddressLayout.setVisibility(View.GONE)
        deliveryAddressLayout.setVisibility(View.VISIBLE)

        // The presenter gets null here, not a list of entries.
        addressAddButton.setOnClickListener { presenter.saveAddress(null) }

        setTextIfNotSame(addressAddAddress.getEditInputText(), viewState.address)
        setTextIfNotSame(addressAddName.getEditInputText(), viewState.name)
        setTextIfNotSame(addressAddCity.getEditInputText(), viewState.city)
        setTextIfNotSame(addressAddHouseNumber.getEditInputText(), viewState.houseNumber)
        setTextIfNotSame(addressAddApartmentNumber.getEditInputText(), viewState.apartmentNumber)
        setTextIfNotSame(addressAddAdditionalInfo.getEditInputText(), viewState.additionalInfo)
        setTextIfNotSame(addressAddRegion.getEditInputText(), viewState.region)
        setTextIfNotSame(addressAddPostCode.getEditInputText(), viewState.postCode)

        // Countries may arrive in a later state. The spinner is built on the first state that has
        // them and is not rebuilt after that.
        if (viewState.countries.isNotEmpty() && !isCountryReady) {
            setUpCountrySpinner(viewState)
            isCountryReady = true
        }
    }

    private fun setUpCountrySpinner(viewState: AddressDetailsViewState) {
        // onGetView sets the label with id hint to "country" on each view the adapter returns.
        val adapter = CLMSpinnerAdapter(context,
            R.layout.cloud_spinner_item,
            0,
            list = viewState.countries,
            onGetView = { view -> view.findViewById<CLMLabel>(R.id.hint).setText("country") })
        adapter.setDropDownViewResource(R.layout.cloud_view_dropdown)
        addressAddCountry.adapter = adapter
        // The selection is posted so it runs after the adapter is attached. The item is the
        // country whose code matches the state.
        if (viewState.country.isNotBlank()) {
            addressAddCountry.post {
                addressAddCountry.setSelection(
                    adapter.getPosition(
                        viewState.countries.find { it.code == viewState.country }))
            }
        }
        // Captured by the listener below. It starts as the state's code, so a first selection of
        // that same code does not notify the presenter. For example, a state with code A that
        // selects A stays quiet, while a later pick of B calls countrySelected(B).
        var selectedCountry: String? = viewState.country
        addressAddCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (viewState.countries.isNotEmpty()) {
                    // The selected item must be a Dictionary, and its code is what is compared and
                    // passed on.
                    val value = (addressAddCountry.selectedItem as Dictionary).code
                    val code =
                        viewState.countries.find { it.code == value }?.code

                    // The presenter is notified only when the choice differs from the last known
                    // country. This keeps the initial programmatic selection from triggering it
                    // again.
                    if (selectedCountry != value) {
                        selectedCountry = value
                        presenter.countrySelected(value)
                    }
                }
                // Restyles the collapsed spinner's first child when it is a CLMLabel, or when it
                // is null, in which case the safe call does nothing.
                val childAt = parent?.getChildAt(0)
                if (childAt is CLMLabel?) {
                    childAt?.setStyle(CLMLabelStyles.BODY_1_ON_SURFACE_VARIANT)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    // A null code returns null. If several countries share the code, lastOrNull returns the value
    // of the last one. No match also returns null.
    private fun getProperCountryName(
        code: String?,
        viewState: AddressDetailsViewState
    ): String? {
        code?.let {
            return viewState.countries.lastOrNull { it.code == code }?.value
        }
        return null
    }

    override fun init() {
        // The button starts enabled. It stays enabled when no mandatory row is ever bound, since
        // the validator stream then never emits.
        setButtonEnabled(true)
    }

    // "R" gives a numeric keyboard. "S", any other value, and null all give text with sentence
    // capitalisation.
    private fun getProperInputType(type: String?): Int {
        return when (type) {
            "R" -> InputType.TYPE_CLASS_NUMBER
            "S" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }
    }

    // Emits the field's text as a String on each change of the inner edit input.
    private fun inputText(textView: CLMEditText): Observable<String> {
        return RxTextView.textChanges(textView.getEditInputText()).map { it.toString() }
    }

    // The base inject runs first. Then edit rows are mapped to view_address_item and spinner rows
    // to view_address_ilist_item, matching the view types stored in addressData.
    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)
        addressList.setViewTypes(listOf(
            ViewType(EDIT_ITEM, R.layout.view_address_item),
            ViewType(SPINNER_ITEM, R.layout.view_address_ilist_item)
        )
        )
    }
}
