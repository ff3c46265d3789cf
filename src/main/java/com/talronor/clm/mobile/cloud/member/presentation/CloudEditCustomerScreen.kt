/*
 * Builds an Android editor screen for one customer detail at a time, picked by the route string in
 * the view state. render decides whether to rebuild. renderAll clears contentLayout and adds one
 * editor: a text field, a spinner list, a phone number with prefix, an email change, a birthday or
 * date-time picker, or consent switches. Each editor writes edits straight back into
 * state.customerDetails through TextListener setters, spinner listeners or Rx streams. Validators
 * add Boolean observables to observableList, and their combined result drives the done button. Rx
 * subscriptions go into disposables, which is cleared on ON_DESTROY.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.data.model.CommunicationChannel
import com.talronor.clm.mobile.cloud.data.model.LoyaltyAcceptance
import com.talronor.clm.mobile.cloud.data.model.LoyaltyDataProcessingAndProfiling
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.core.CloudAddressImpl
import com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl
import com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl
import com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl
import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetails
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.CLMDatePickerDialog
import com.talronor.clm.mobileapp.core.presentation.adapter.CLMSpinnerAdapter
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.getLocalString
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMCombinedValidator
import com.talronor.clm.mobileapp.core.util.components.CLMDateAgeValidator
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMFieldRequiredValidator
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMLinearLayout
import com.talronor.clm.mobileapp.core.util.components.CLMRegexValidator
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.util.components.CLMTextLengthValidator
import com.talronor.clm.mobileapp.core.util.components.CLMValidator
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMDatePickerDialogStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMSwitchStyles
import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerScreen
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar

class CloudEditCustomerScreen @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EditCustomerScreen(context, attrs, defStyleAttr) {
    private val resourcesResolver: CLMResourcesResolver = context.injector().instance()
    /**
     * Collects the subscriptions from the email field, the phone field and the consent switches.
     * clear() disposes all of them but leaves the container open, so later adds still work.
     */
    val disposables = CompositeDisposable()
    /**
     * Working list of channel codes for the consent group being edited. addChannel and
     * removeChannel keep each code at most once. Every toggle of a channel switch copies this list
     * into the customer's consent block, so all switches built by one setCommunication call share
     * and update it.
     */
    private var communicationChannels = ArrayList<CommunicationChannel>()
    /**
     * BehaviorSubject seeded with an empty mobile phone, so a subscriber gets a value at once.
     * phoneSetMobileAndPrefix pushes the latest prefix and number into it, and logicPhoneNumber
     * maps each value to a validity flag.
     */
    val mobilePhoneAndPrefix: BehaviorSubject<EnrollContract.Companion.MobilePhoneEdit> = BehaviorSubject.createDefault(
        EnrollContract.Companion.MobilePhoneEdit(mobilePhone = ""))

    /**
     * Runs on ON_DESTROY when this object is registered as an observer of a Lifecycle. It disposes
     * every subscription added with addTo(disposables).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposables.clear()
    }

    /**
     * Rebuilds only in two cases. The first is the first render that carries customerDetails,
     * found by an empty contentLayout. The second is a later render on one of the three consent
     * routes. Other routes keep the views already built, so typed values and attached validators
     * stay as they are. Example: the first state with details and route FIRST_NAME builds the text
     * field; a second FIRST_NAME state finds children present, matches no consent route and
     * rebuilds nothing.
     */
    override fun render(state: MemberContract.EditCustomerViewState) {
        if (findViewById<LinearLayout>(R.id.contentLayout).childCount == 0 && state.customerDetails != null) {
            renderAll(state)
        } else if (state.customerDetails != null) {
            when (state.route) {
                MyAccountDetailsRecordTag.THIRD_PARTY.toString() -> {
                    renderAll(state)
                }

                MyAccountDetailsRecordTag.LOYALTY.toString() -> {
                    renderAll(state)
                }
                MyAccountDetailsRecordTag.MARKETING.toString() -> {
                    renderAll(state)
                }
                else -> {
                }
            }
        }

        // Runs after any rebuild, so a non-blank state title replaces any title set inside
        // renderAll, such as the gender label or the consent section titles from logicTerms.
        if (!state.toolbarTitle.isBlank()) {
            findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(state.toolbarTitle)
        }
    }

    /**
     * Clears the content area and compares state.route with the toString of each
     * MyAccountDetailsRecordTag to pick one editor. A non-empty route that matches no tag is
     * treated as the code of a custom attribute. After the branch, all validator streams gathered
     * in observableList are combined to drive the done button.
     */
    private fun renderAll(state: MemberContract.EditCustomerViewState) {
        // Every branch appends with addView, so without this call a rebuild would stack a second
        // editor under the old one.
        findViewById<LinearLayout>(R.id.contentLayout).removeAllViews()

        ClmLogger.log("EDIT123 edit route == " + state.route)

         when (state.route) {
            // Prefix-only editor: a spinner over state.prefixList. A selection writes the chosen
            // Dictionary's value into address.phoneCountryPrefix and republishes the phone pair.
            MyAccountDetailsRecordTag.MOBILE_PHONE_NUMBER_PREFIX.toString() -> {
                val prefixList = state.prefixList
                // The trailing lambda receives an item view and sets its hint label to the
                // phone-prefix string.
                val adapter = CLMSpinnerAdapter(
                    context, R.layout.cloud_spinner_item, 0, prefixList, false
                ) {
                    it.findViewById<CLMLabel>(R.id.hint).text = context.getString(R.string.labels_cloud_phone_prefix)
                }

                // A prefix is matched when the stored phoneCountryPrefix contains its code, and
                // the last match wins. A missing address or prefix matches nothing.
                var dictionary1: Dictionary? = null
                state.prefixList.forEach {
                    // Example: a stored prefix whose text contains the codes of two list entries,
                    // such as one code that is a leading part of the other, matches both, and
                    // whichever comes later in prefixList is selected.
                    if (state.customerDetails?.address?.phoneCountryPrefix?.contains(it.code) == true)
                        dictionary1 = it
                }

                // fragment must be set here, because !! throws otherwise. Inflating with a null
                // root means the root's layout_ attributes are not applied until the view is added
                // to contentLayout.
                val phoneWithPrefixView =
                    fragment!!.layoutInflater.inflate(R.layout.edit_phone_prefix_number, null).apply {
                        findViewById<CLMSpinner>(R.id.spinnerPrefix).adapter = adapter

                        findViewById<CLMSpinner>(R.id.spinnerPrefix).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                // The adapter is built from the same prefixList, so position
                                // indexes it directly. The value, not the code used for matching,
                                // is what gets stored.
                                state.customerDetails?.address?.phoneCountryPrefix = state.prefixList[position].value
                                phoneSetMobileAndPrefix(state)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    }
                // With no match, no selection is forced. A Spinner normally reports its first item
                // once laid out, which writes prefixList[0].value through the listener above.
                if (dictionary1 != null)
                    phoneWithPrefixView.findViewById<CLMSpinner>(R.id.spinnerPrefix).setSelection(state.prefixList.indexOf(dictionary1))

                findViewById<LinearLayout>(R.id.contentLayout).addView(phoneWithPrefixView)
            }
            // Each plain text branch passes an anonymous TextListener. Its getter reads one field,
            // returning empty when details or address is null, and its setter writes the field
            // back. A null address makes the safe-call assignment a silent no-op.
            MyAccountDetailsRecordTag.CITY.toString() -> {
                logicShortText(state.toolbarTitle, state.toolbarTitle
                        ?: "", object : TextListener {
                    override var value: String
                        set(value) {
                        state.customerDetails?.address?.city = value
                    }

                        get() {
                        return state.customerDetails?.address?.city ?: ""
                    }
                }, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            }
            MyAccountDetailsRecordTag.FIRST_NAME.toString() -> {
                logicShortText(state.toolbarTitle, state.toolbarTitle
                        ?: "", object : TextListener {
                    override var value: String
                        set(value) {
                        state.customerDetails?.firstName = value
                    }

                        get() {
                        return state.customerDetails?.firstName ?: ""
                    }
                }, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            }
            // LOGIN and USERNAME both edit customerDetails.login. USERNAME uses logicShortText's
            // default title arguments instead of the toolbar title.
            MyAccountDetailsRecordTag.LOGIN.toString() -> {
                logicShortText(state.toolbarTitle, state.toolbarTitle
                        ?: "", object : TextListener {
                    override var value: String
                        set(value) {
                        state.customerDetails?.login = value
                    }

                        get() {
                        return state.customerDetails?.login ?: ""
                    }
                }, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            }
            MyAccountDetailsRecordTag.LAST_NAME.toString() -> {
                logicShortText(state.toolbarTitle, state.toolbarTitle
                        ?: "", object : TextListener {
                    override var value: String
                        set(value) {
                        state.customerDetails?.lastName = value
                    }

                        get() {
                        return state.customerDetails?.lastName ?: ""
                    }
                }, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            }
            MyAccountDetailsRecordTag.REGION.toString() -> {
                logicShortText(state.toolbarTitle, state.toolbarTitle
                        ?: "", object : TextListener {
                    override var value: String
                        set(value) {
                        state.customerDetails?.address?.region = value
                    }

                        get() {
                        return state.customerDetails?.address?.region ?: ""
                    }
                }, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            }
            MyAccountDetailsRecordTag.STREET.toString() -> {
                logicShortText(state.toolbarTitle, state.toolbarTitle
                        ?: "", object : TextListener {
                    override var value: String
                        set(value) {
                        state.customerDetails?.address?.street = value
                    }

                        get() {
                        return state.customerDetails?.address?.street ?: ""
                    }
                })
            }
            MyAccountDetailsRecordTag.APARTMENT_NUMBER.toString() -> {
                logicShortText(state.toolbarTitle, state.toolbarTitle
                        ?: "", object : TextListener {
                    override var value: String
                        set(value) {
                        state.customerDetails?.address?.apartmentNumber = value
                    }

                        get() {
                        return state.customerDetails?.address?.apartmentNumber ?: ""
                    }
                })
            }
            // The setter writes only when the address is a CloudAddressImpl, while the getter
            // reads zipCode from any address type. With another address type, edits are not
            // stored.
            MyAccountDetailsRecordTag.POSTAL_CODE.toString() -> {
                logicShortText(state.toolbarTitle, state.toolbarTitle, object : TextListener {
                    override var value: String
                        set(value) {
                        (state.customerDetails?.address as? CloudAddressImpl)?.zipCode = value
                    }

                        get() {
                        return state.customerDetails?.address?.zipCode ?: ""
                    }
                }, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            }
            // Pairs are (code, value). logicList shows the value and stores the code through the
            // listener. With an empty valueList no editor is added, and the screen shows only the
            // toolbar title.
            MyAccountDetailsRecordTag.COUNTRY.toString() -> {
                findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(state.toolbarTitle)

                if (state.valueList.isNotEmpty()) {
                    val titles = state.valueList.map {
                        Pair(it.code, it.value)
                    }
                    logicList(state.toolbarTitle, titles, object : TextListener {
                        override var value: String
                            set(value) {
                            state.customerDetails?.address?.country = value
                        }

                            get() {
                            return state.customerDetails?.address?.country ?: ""
                        }
                    })
                }
            }
            MyAccountDetailsRecordTag.HOUSE_NUMBER.toString() -> {
                logicShortText(state.toolbarTitle, state.toolbarTitle, object : TextListener {
                    override var value: String
                        set(value) {
                        state.customerDetails?.address?.house = value
                    }

                        get() {
                        return state.customerDetails?.address?.house ?: ""
                    }
                })
            }
            // The language spinner works like COUNTRY but reads state.languageList and stores the
            // chosen code in customerDetails.language.
            MyAccountDetailsRecordTag.LANGUAGE.toString() -> {
                findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(state.toolbarTitle)

                fragment!!.layoutInflater.inflate(com.talronor.clm.mobileapp.member.R.layout.edit_gender, null)

                if (state.languageList.isNotEmpty()) {
                    val titles = state.languageList.map {
                        Pair(it.code, it.value)
                    }
                    logicList(state.toolbarTitle, titles, object : TextListener {
                        override var value: String
                            set(value) {
                            state.customerDetails?.language = value
                        }

                            get() {
                            return state.customerDetails?.language ?: ""
                        }
                    })
                }
            }
            // The gender title comes from a member-module string resource, not from
            // state.toolbarTitle. render still replaces it afterwards when toolbarTitle is not
            // blank.
            MyAccountDetailsRecordTag.GENDER.toString() -> {
                findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(com.talronor.clm.mobileapp.member.R.string.labels_cma_member_account_edit_gender)

                fragment!!.layoutInflater.inflate(com.talronor.clm.mobileapp.member.R.layout.edit_gender, null)

                if (state.genderList.isNotEmpty()) {
                    val titles = state.genderList.map {
                        Pair(it.code, it.value)
                    }
                    logicList(resources.getString(com.talronor.clm.mobileapp.member.R.string.labels_cma_member_account_edit_gender), titles, object : TextListener {
                        override var value: String
                            set(value) {
                            state.customerDetails?.gender = value
                        }

                            get() {
                            return state.customerDetails?.gender ?: ""
                        }
                    })
                }
            }
            MyAccountDetailsRecordTag.BIRTH_DATE.toString() -> {
                // The override declares no default for title, so the named call takes the default
                // from the base declaration.
                logicBirthDay(state = state)
            }
            MyAccountDetailsRecordTag.USERNAME.toString() -> {
                logicShortText(listener = object : TextListener {
                    override var value: String
                        set(value) {
                        state.customerDetails?.login = value
                    }

                        get() {
                        return state.customerDetails?.login ?: ""
                    }
                })
            }
            MyAccountDetailsRecordTag.FULL_NAME.toString() -> {
            }
            MyAccountDetailsRecordTag.EMAIL.toString() -> {
                logicChangeEmail(state)
            }
            MyAccountDetailsRecordTag.MOBILE_PHONE_NUMBER.toString() -> {
                logicPhoneNumber(state)
            }
            // The named-argument call leaves title and isMandatory at the base defaults. The
            // chosen code is stored in customerDetails.title.
            MyAccountDetailsRecordTag.SALUTATION.toString() -> {
                if (state.titlesList.isNotEmpty()){
                    val listValue = state.titlesList.map {
                         Pair(it.code, it.value)
                     }
                    logicList(listener = object : TextListener {
                        override var value: String
                            set(value) {
                            state.customerDetails?.title = value
                        }

                            get() {
                            return state.customerDetails?.title ?: ""
                        }
                    }, titles = listValue)
                }

            }
            MyAccountDetailsRecordTag.TERMS.toString() -> {
                // All four consent routes go through logicTerms, which renders a section only for
                // LOYALTY, THIRD_PARTY or MARKETING. For TERMS it only sets the introduction text
                // and makes sure a loyalty block exists.
                logicTerms(state)
            }
            MyAccountDetailsRecordTag.LOYALTY.toString() -> {
                logicTerms(state)
            }
            MyAccountDetailsRecordTag.THIRD_PARTY.toString() -> {
                logicTerms(state)
            }
            MyAccountDetailsRecordTag.MARKETING.toString() -> {
                logicTerms(state)
            }
            else -> {
                // An empty route adds no editor at all.
                if (state.route != "") {
                    // The last customer attribute matching the route wins; otherwise the last matching dictionary attribute
                    var attribute: Attribute? = null
                    val customerAttributes = state.customerDetails?.attributes
                    if (customerAttributes != null) {
                        for (customerAttribute in customerAttributes) {
                            // When a customer attribute matches, its value is copied into the
                            // dictionary entry with the same code, so state.attributes itself is
                            // changed. A later match with no dictionary counterpart sets attribute
                            // back to null.
                            if (customerAttribute.code == state.route) {
                                attribute = state.attributes.firstOrNull { it.code == customerAttribute.code }
                                    ?.also { it.value = customerAttribute.value }
                            }
                        }
                    }
                    // Falls back to the dictionary entry alone when the customer has no value for
                    // this code. This search runs over state.attributes, so any route that is an
                    // attribute code ends with a non-null attribute.
                    if (attribute == null) {
                        for (stateAttribute in state.attributes) {
                            if (stateAttribute.code == state.route) {
                                attribute = stateAttribute
                            }
                        }
                    }
                    // Holds attribute.mandatory, or true when no attribute was found. It is passed
                    // as the isMandatory argument of the editors below.
                    val canBeNull = attribute?.mandatory ?: true
                    // Non-predefined or unresolved attributes take the first loop, which also
                    // records the attribute in state.sendAttribute. Predefined ones take the
                    // second loop, which can fall back to state.valueList for list values.
                    if (attribute == null ||  !attribute.predefined) {
                        state.sendAttribute = attribute
                        state.attributes.filter { !it.predefined }.forEach { it ->
                            if (it.code == state.route) {
                                // Prefers the resolved attribute's name and falls back to the
                                // entry's name. Example: a resolved name of "" and an entry name
                                // of "Hobby" give the title "Hobby".
                                val title =
                                        if(attribute?.name.isNullOrBlank()) {
                                            it.name ?: ""
                                        } else {
                                            attribute?.name ?: ""
                                        }
                                // valueType picks the editor. "S" gives a list when valuesList has
                                // entries and short text otherwise; "R" gives short text with
                                // numeric input; "L" gives a list from valuesList, and nothing
                                // when that list is empty; "D" gives logicDate; "C" gives a date
                                // then time picker. Any other code adds nothing.
                                when (it.valueType) {
                                    "S" -> {
                                        when {
                                            it.valuesList?.isNotEmpty() == true -> {
                                                // Each allowed value becomes both code and label, so
                                                // the stored value is the displayed text itself.
                                                val list = it.valuesList?.map { s -> Pair(s, s) }
                                                logicList(title, list!!, AttributeProfileListener(attribute, presenter), attribute?.mandatory ?: true)
                                            }
                                            else -> {
                                                logicShortText(title, it.name ?: "", AttributeProfileListener(attribute, presenter), isMandatory = canBeNull)
                                            }
                                        }
                                    }
                                    "R" -> {
                                        logicShortText(title, attribute?.name
                                                ?: "", AttributeProfileListener(attribute, presenter), InputType.TYPE_CLASS_NUMBER, canBeNull)
                                    }
                                    "L" -> {
                                        val list = mutableListOf<Pair<String, String>>()

                                        it.valuesList?.forEach {
                                            list.add(Pair(it, it))
                                        }

                                        if (list.isNotEmpty()) {
                                            logicList(title, list, AttributeProfileListener(attribute, presenter), canBeNull)
                                        }
                                    }
                                    "D" -> {
                                        // An entry with the route's code exists in
                                        // state.attributes, so the fallback search has already set
                                        // attribute and the cast does not fail here.
                                        logicDate(title, attribute as Attribute,
                                                canBeNull)
                                    }
                                    "C" -> {
                                        // Reads come from attribute.value. Writes go through
                                        // presenter.setValueAttribute, not straight into the
                                        // attribute.
                                        logicDateTime(title, object : TextListener {
                                            override var value: String
                                                set(value) {
                                                presenter.setValueAttribute(attribute, value)
                                            }

                                                get() {
                                                return attribute?.value ?: ""
                                            }
                                        }, canBeNull)
                                    }
                                    else -> {
                                    }
                                }
                            }
                            // Sits outside the code check, so it runs once for every filtered
                            // entry, each time with the same resolved attribute's description, or
                            // empty when there is none.
                            findViewById<CLMLabel>(R.id.description).text = attribute?.description ?: ""
                        }
                    } else {
                        // Same dispatch for predefined attributes, except that "S" always uses a
                        // short text field whatever valuesList holds.
                        state.attributes.filter { it.predefined }.forEach { it ->
                            if (it.code == state.route) {
                                val title =
                                        if(attribute?.name.isNullOrBlank()) {
                                            it.name ?: ""
                                        } else {
                                            attribute?.name ?: ""
                                        }
                                when (it.valueType) {
                                    "S" -> {
                                        logicShortText(title, it.name ?: "",
                                                AttributeProfileListener(attribute, presenter), isMandatory = attribute?.mandatory ?: true)
                                    }
                                    "R" -> {
                                        logicShortText(title, attribute?.name
                                                ?: "", AttributeProfileListener(attribute, presenter), InputType.TYPE_CLASS_NUMBER, canBeNull)
                                    }
                                    "L" -> {
                                        val list = mutableListOf<Pair<String, String>>()

                                        it.valuesList?.forEach {
                                            list.add(Pair(it, it))
                                        }

                                        // Example: valuesList is null and state.valueList holds
                                        // one Dictionary with code "A" and value "Alpha". The pair
                                        // becomes ("A", "Alpha"), so "Alpha" is shown and "A" is
                                        // stored.
                                        if (list.isEmpty()) {
                                            state.valueList?.forEach {
                                                list.add(Pair(it.code ?: "", it.value ?: ""))
                                            }
                                        }
                                        if (list.isNotEmpty()) {
                                            logicList(title, list, AttributeProfileListener(attribute, presenter), canBeNull)
                                        }
                                    }
                                    "D" -> {
                                        logicDate(title, attribute as Attribute, canBeNull)
                                    }
                                    "C" -> {
                                        logicDateTime(title, object : TextListener {
                                            override var value: String
                                                set(value) {
                                                presenter.setValueAttribute(attribute, value)
                                            }

                                                get() {
                                                return attribute?.value ?: ""
                                            }
                                        }, canBeNull)
                                    }
                                    else -> {
                                    }
                                }
                            }
                            findViewById<CLMLabel>(R.id.description).text = attribute?.description ?: ""
                        }
                    }
                }
            }
        }
        // combineLatest emits only after every validator stream has emitted at least once, then
        // gives true only while all of them are true. With no streams it emits nothing, so the
        // done button keeps whatever state was set earlier.
        val observable = observableList.combineLatest { results -> results.all { it } }
        observable.subscribe {
            setDoneButtonActive(it)
        }
    }

    /**
     * Shows the current email in currentEmailEditText and an editable new-email field whose text
     * is copied into address.email on every change.
     */
    override fun logicChangeEmail(state: MemberContract.EditCustomerViewState) {
        val screenView = fragment?.layoutInflater?.inflate(com.talronor.clm.mobileapp.member.R.layout.edit_change_email, null)!!

        screenView.findViewById<CLMEditText>(com.talronor.clm.mobileapp.member.R.id.currentEmailEditText).text = state.customerDetails?.address?.email ?: ""

        // Builds the validation message as the label followed by the blacklisted domains separated
        // by commas. Example: ["a.com", "b.com"] gives "<label> a.com, b.com".
        var newEmailHint = context.getString(R.string.labels_cloud_blacklist_domain)

        state.blackListDomain.forEachIndexed { index, s ->
            newEmailHint += " $s"
            if (index + 1 != state.blackListDomain.size) {
                newEmailHint += ","
            }
        }
        // When generateBlackList gives nothing usable, only the required check is attached.
        // Otherwise a regex check built from the same list is added, and it reports the message
        // built above.
        if(CLMValidator.generateBlackList(state.blackListDomain).isNullOrBlank()) {
            val validator: CLMValidator = CLMFieldRequiredValidator()
            observableList.add(validator.attachTo(screenView.findViewById<CLMEditText>(R.id.newEmailEditText)))
        } else {
            val validator: CLMValidator = CLMCombinedValidator(arrayOf(
                CLMFieldRequiredValidator(),
                CLMRegexValidator(CLMValidator.generateBlackList(state.blackListDomain), message  = newEmailHint)
            ))
            observableList.add(validator.attachTo(screenView.findViewById<CLMEditText>(R.id.newEmailEditText)))
        }
        // Sets the keyboard action key of the new-email field to Done.
        screenView.findViewById<CLMEditText>(R.id.newEmailEditText).editInputText.imeOptions = EditorInfo.IME_ACTION_DONE

        // textChanges emits the field's current text as soon as it is subscribed, so address.email
        // is replaced by the new field's initial content at once and then follows every edit.
        RxTextView.textChanges(screenView.findViewById<CLMEditText>(R.id.newEmailEditText).editInputText)
                .map { it.toString() }
                .subscribe {
                    state.customerDetails?.address?.email = it
                }.addTo(disposables)

        findViewById<LinearLayout>(R.id.contentLayout).addView(screenView)
    }

    /**
     * Phone editor: a numeric number field plus a prefix spinner. Validity needs the number
     * validators to pass and the prefix/number pairing rule below to hold.
     */
    override fun logicPhoneNumber(state: MemberContract.EditCustomerViewState) {
        val screenView = fragment?.layoutInflater?.inflate(R.layout.edit_phone_number, null)!!
        screenView.findViewById<CLMEditText>(R.id.phoneNumberEditText).setInputType(InputType.TYPE_CLASS_NUMBER)

        screenView.findViewById<CLMEditText>(R.id.phoneNumberEditText).renderText(state.customerDetails?.address?.phone ?: " ")

        val adapter = CLMSpinnerAdapter(
            context, R.layout.cloud_spinner_item, 0, state.prefixList, false
        ) {
            it.findViewById<CLMLabel>(R.id.hint).text =
                context.getString(R.string.labels_cloud_phone_prefix)
        }

        // Uses the same prefix matching as the prefix-only branch, where the last list entry whose
        // code the stored prefix contains is selected.
        var dictionary1: Dictionary? = null
        state.prefixList.forEach {
            if (state.customerDetails?.address?.phoneCountryPrefix?.contains(it.code) == true)
                dictionary1 = it
        }

        screenView.findViewById<CLMSpinner>(R.id.spinnerPrefix).adapter = adapter

        screenView.findViewById<CLMSpinner>(R.id.spinnerPrefix).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    state.customerDetails?.address?.phoneCountryPrefix = state.prefixList[position].value
                    phoneSetMobileAndPrefix(state)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        if (dictionary1 != null)
            screenView.findViewById<CLMSpinner>(R.id.spinnerPrefix).setSelection(state.prefixList.indexOf(dictionary1))
        // The number must be present and pass a length check with bounds 5 and 12.
        val validator: CLMValidator = CLMCombinedValidator(arrayOf(
            CLMFieldRequiredValidator(),
            CLMTextLengthValidator(5, 12)

            )
        )
        observableList.add(validator.attachTo(screenView.findViewById<CLMEditText>(R.id.phoneNumberEditText)))

        // Prefix and number are valid only when both are set or both are empty
        observableList.add(mobilePhoneAndPrefix.map {
            // Example: prefix "+1" with an empty phone maps to false; an empty prefix and empty
            // phone map to true. The BehaviorSubject replays its latest value, so this stream
            // emits at once.
            ClmLogger.log("PREFIX " + it.prefix)
            ClmLogger.log("mobilePhone " + it.mobilePhone)
            (!it.prefix.equals("")&& !it.mobilePhone.equals("")) ||
                    (it.prefix.equals("") && it.mobilePhone.equals(""))
        })

        // On subscribe and on each edit, stores the typed number together with the spinner's
        // selected Dictionary value, or empty when that lookup gives null, then republishes the
        // pair so the pairing check re-runs.
        RxTextView.textChanges(screenView.findViewById<CLMEditText>(R.id.phoneNumberEditText).editInputText)
            .map { it.toString() }
            .subscribe {

                val prefix =
                    screenView.findViewById<CLMSpinner>(R.id.spinnerPrefix).getSelectedItemDictionary()?.value ?: ""
                state.customerDetails?.address?.phone = it
                state.customerDetails?.address?.phoneCountryPrefix = prefix
                phoneSetMobileAndPrefix(state)
            }.addTo(disposables)

        findViewById<LinearLayout>(R.id.contentLayout).addView(screenView)
    }

    /**
     * Reads prefix and phone from the state, using empty for any null step, and pushes them as one
     * MobilePhoneEdit. Both spinner listeners and the phone text stream call it after changing the
     * address.
     */
    fun phoneSetMobileAndPrefix(state: MemberContract.EditCustomerViewState?) {
        val prefix = state?.customerDetails?.address?.phoneCountryPrefix ?: ""
        val mobilePhone = state?.customerDetails?.address?.phone ?: ""

        mobilePhoneAndPrefix.onNext(EnrollContract.Companion.MobilePhoneEdit(prefix,mobilePhone))
    }


    /**
     * Renders one consent section chosen by route. The introduction label is hidden when its
     * injected content is blank. The customer's loyalty block is created if missing. Each section
     * is shown only when the displayed acceptance has that block, and it edits the customer's
     * block when that exists.
     */
    override fun logicTerms(state: MemberContract.EditCustomerViewState) {
        // Kodein resolves a CloudContentModel bound under the given tag. The same lookup, with
        // other tags, supplies each section's second description.
        val introduction = context.injector().with("consentsCommunicationIntroduction").instance<CloudContentModel>()
        if (introduction.value.isBlank()) {
            findViewById<CLMLabel>(R.id.description).visibility = View.GONE
        } else {
            findViewById<CLMLabel>(R.id.description).text = introduction.value
            findViewById<CLMLabel>(R.id.description).visibility = View.VISIBLE
        }

        // Precondition: customerDetails must be a CloudCustomerDetails, since the cast throws for
        // any other type or for null.
        if ((state.customerDetails as CloudCustomerDetails).termsAcceptance.loyalty == null) {
            (state.customerDetails as CloudCustomerDetails).termsAcceptance.loyalty = LoyaltyAcceptanceImpl()
        }
        val customerTermsAcceptance = (state.customerDetails as CloudCustomerDetails).termsAcceptance

        // Displayed data comes from state.termsAcceptance when it is a TermsAcceptance, and
        // otherwise from the customer's own acceptance.
        val termsViewAcceptance = if (state.termsAcceptance is TermsAcceptance) {
            state.termsAcceptance as TermsAcceptance
        } else {
            customerTermsAcceptance
        }

        if (termsViewAcceptance.loyalty?.communications != null) {
            if (state.route == MyAccountDetailsRecordTag.LOYALTY.toString()) {
                val title =
                    context.resources.getString(R.string.labels_cloud_tac_loyaltyCommunications)
                findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(title)

                // The second description is set and shown only when the injected text is not
                // blank; otherwise the label is left as it was.
                context.injector().with(
                        "consentsProgrammeCommunication"
                ).instance<CloudContentModel>().value
                    .let { if (it.isBlank()) null else it }
                    ?.let {
                        findViewById<CLMLabel>(R.id.secondDescription).text = it
                        findViewById<CLMLabel>(R.id.secondDescription).visibility = View.VISIBLE
                    }
                // Prefers the customer's block, so the switches start from the customer's saved
                // consent. The !! in the fallback is guarded by the null check on the enclosing
                // if.
                val communications = if (customerTermsAcceptance.loyalty?.communications != null) {
                    customerTermsAcceptance.loyalty?.communications!!
                } else {

                    termsViewAcceptance.loyalty?.communications!!
                }
                val screenView = setCommunication(communications, state)
                // Writes the main switch state into the customer's loyalty communications. Unlike
                // the other two sections, it uses the switch's own listener and does not set
                // isTermsChange.
                screenView.findViewById<CLMSwitch>(R.id.recordSwitch).setOnCheckedChangeListener { _, b ->
                    val communicationsSubscribe = (state.customerDetails as CloudCustomerDetails).termsAcceptance.loyalty?.communications
                    communicationsSubscribe?.memberConsent = b

                }
                findViewById<LinearLayout>(R.id.contentLayout).addView(screenView)
            }
        }
        if (termsViewAcceptance.loyalty?.thirdPartyCommunications != null) {
            if (state.route == MyAccountDetailsRecordTag.THIRD_PARTY.toString()) {
                val title =
                    context.resources.getString(R.string.labels_cloud_tac_thirdPartyCommunications)
                findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(title)

                context.injector().with(
                        "consentsPartnerCommunication"
                ).instance<CloudContentModel>().value.let { if (it.isBlank()) null else it }?.let {
                    findViewById<CLMLabel>(R.id.secondDescription).text = it
                    findViewById<CLMLabel>(R.id.secondDescription).visibility = View.VISIBLE
                }

                val communications =
                    if (customerTermsAcceptance.loyalty?.thirdPartyCommunications != null) {
                        customerTermsAcceptance.loyalty?.thirdPartyCommunications!!
                    } else {
                        termsViewAcceptance.loyalty?.thirdPartyCommunications!!
                    }

                val screenView = setCommunication(communications, state, true)
                // checkedChanges emits the current checked state on subscribe. memberConsent is
                // therefore written, and isTermsChange set to true, as soon as the section is
                // built, then again on every toggle.
                RxCompoundButton.checkedChanges(screenView.findViewById<CLMSwitch>(R.id.recordSwitch).clmSwitchs)
                        .subscribe {
                            val communicationsSubscribe =
                                (state.customerDetails as CloudCustomerDetails).termsAcceptance.loyalty?.thirdPartyCommunications
                            communicationsSubscribe?.memberConsent = it
                            state.isTermsChange = true
                        }.addTo(disposables)

                findViewById<LinearLayout>(R.id.contentLayout).addView(screenView)
            }
        }
        if (termsViewAcceptance.loyalty?.marketingCommunications != null) {
            if (state.route == MyAccountDetailsRecordTag.MARKETING.toString()) {
                val title =
                    context.resources.getString(R.string.labels_cloud_tac_marketingCommunications)
                findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(title)

                context.injector().with(
                        "consentsMarketingCommunications"
                ).instance<CloudContentModel>().value.let { if (it.isBlank()) null else it }?.let {
                    findViewById<CLMLabel>(R.id.secondDescription).text = it
                    findViewById<CLMLabel>(R.id.secondDescription).visibility = View.VISIBLE
                }
                val marketingCommunications =
                    if (customerTermsAcceptance.loyalty?.marketingCommunications != null) {
                        customerTermsAcceptance.loyalty?.marketingCommunications!!
                    } else {
                        termsViewAcceptance.loyalty?.marketingCommunications!!
                    }

                val screenView = setCommunication(marketingCommunications, state, true)
                RxCompoundButton.checkedChanges(screenView.findViewById<CLMSwitch>(R.id.recordSwitch).clmSwitchs)
                        .subscribe {
                            val communicationsSubscribe =
                                (state.customerDetails as CloudCustomerDetails).termsAcceptance.loyalty?.marketingCommunications
                            communicationsSubscribe?.memberConsent = it
                            state.isTermsChange = true
                        }.addTo(disposables)

                findViewById<LinearLayout>(R.id.contentLayout).addView(screenView)
            }
        }
    }

    /**
     * Inflates the extended switch layout and fills its main switch with the block's description,
     * consent and enabled flag. It then adds one channel switch for each known channel that the
     * displayed acceptance lists for the current route.
     */
    private fun setCommunication(
        loyaltyDataProcessingAndProfiling: LoyaltyDataProcessingAndProfiling,
        state: MemberContract.EditCustomerViewState,
        isThirdParty: Boolean = false
    ): View {
        val screenView = fragment!!.layoutInflater.inflate(com.talronor.clm.mobileapp.member.R.layout.settings_item_switch_extend, null)
        screenView.setPaddingRelative(0, screenView.paddingTop, 0,
                screenView.paddingBottom)
        val commChannelsListParent = screenView.findViewById<CLMLinearLayout>(R.id.commChannelsListParent)
        val recordSwitchLayout = screenView.findViewById<CLMSwitch>(R.id.recordSwitch)
        recordSwitchLayout.visibility = View.GONE
        val recordSwitchText = recordSwitchLayout.clmSwitchsText
        val recordExtendLabel = screenView.findViewById<CLMLabel>(R.id.recordExtendLabel)
        val recordSwitch = recordSwitchLayout.clmSwitchs
        recordSwitchText.text = loyaltyDataProcessingAndProfiling.description
        recordExtendLabel.text = loyaltyDataProcessingAndProfiling.consentWithdraw
        recordExtendLabel.visibility = View.GONE
        // Acceptance level "M" enables the switch; "O", null and any other value disable it.
        recordSwitch.isEnabled = getProperFlagForAcceptanceLevel(loyaltyDataProcessingAndProfiling.acceptanceLevel)
        // A missing memberConsent shows as unchecked.
        recordSwitch.isChecked = if (loyaltyDataProcessingAndProfiling.memberConsent != null) {
            loyaltyDataProcessingAndProfiling.memberConsent!!
        } else {
            false
        }

        // Offered channels come from the displayed acceptance, chosen by route, with every route
        // other than THIRD_PARTY and MARKETING using the loyalty communications block. When
        // state.termsAcceptance is not a TermsAcceptance this stays null and no channel switch is
        // built.
        var communicationChannels :List<CommunicationChannel>? = null
        when (state.route) {
            MyAccountDetailsRecordTag.THIRD_PARTY.toString() -> {
                (state.termsAcceptance as? TermsAcceptance)
                    .let { customerTermsAcceptance ->
                        communicationChannels = customerTermsAcceptance?.loyalty?.thirdPartyCommunications?.communicationChannels
                    }

            }
            MyAccountDetailsRecordTag.MARKETING.toString() -> {
                (state.termsAcceptance as? TermsAcceptance)
                        .let { customerTermsAcceptance ->
                            communicationChannels = customerTermsAcceptance?.loyalty?.marketingCommunications?.communicationChannels
                        }
            }
            else -> {
                (state.termsAcceptance as? TermsAcceptance)
                        .let { customerTermsAcceptance ->
                            communicationChannels = customerTermsAcceptance?.loyalty?.communications?.communicationChannels
                        }
            }
        }

        // Keeps the order of state.communicationChannels and keeps each entry whose code is
        // offered. Example: known channels a, b and c with offered channels [b] give one switch,
        // for b.
        val commList = ArrayList<Dictionary>()
        state.communicationChannels.forEach { commChan ->
            communicationChannels?.filter { commChan.code == it.code }?.run {
                if (this.isNotEmpty()) {
                    commList.add(commChan)
                }
            }
        }

        commList.forEach {
            val commChan = setUpCommunicationChannels(it.value, it.code, state, isThirdParty)
            // Left, top and right padding are 16dp and bottom padding is 8dp, converted by screen
            // density. Example: at density 2.0 that is 32px on three sides and 16px at the bottom.
            val padding = 16f
            commChan.setPadding(
                    (padding * resources.displayMetrics.density).toInt(),
                    (padding * resources.displayMetrics.density).toInt(),
                    (padding * resources.displayMetrics.density).toInt(),
                    (8 * resources.displayMetrics.density).toInt()
            )
            commChannelsListParent.addView(commChan)
        }

        commChannelsListParent.setPadding(0, 0, 0, 0)
        commChannelsListParent.dividerDrawable =
                context.getDrawable(R.drawable.divider_horizontal)
        // Draws the divider between channel switches and after the last one.
        commChannelsListParent.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END

        commChannelsListParent.visibility = View.VISIBLE

        return screenView
    }

    /**
     * Builds one channel switch. It starts checked when the customer's block for the route already
     * lists this code. It makes sure that block exists and seeds the shared channel list from it.
     * Later toggles rewrite the block's channel list and consent flag.
     */
    private fun setUpCommunicationChannels(name: String, code: String, state: MemberContract.EditCustomerViewState, isThirdParty: Boolean): CLMSwitch {
        val recordSwitch = CLMSwitch(context)
        val giveConsent: LoyaltyAcceptance? = (state.customerDetails as CloudCustomerDetails).termsAcceptance.loyalty
        recordSwitch.setStyle(CLMSwitchStyles.PRIMARY_SWITCH)
        recordSwitch.gravity = Gravity.START
        recordSwitch.clmSwitchsText.text = name

        var communicationChannels : List<CommunicationChannel>?  = null
        when (state.route) {
            MyAccountDetailsRecordTag.THIRD_PARTY.toString() -> {
                (state.customerDetails as CloudCustomerDetails).termsAcceptance
                        .let { customerTermsAcceptance ->
                            communicationChannels = customerTermsAcceptance.loyalty?.thirdPartyCommunications?.communicationChannels
                        }

            }
            MyAccountDetailsRecordTag.MARKETING.toString() -> {
                (state.customerDetails as CloudCustomerDetails).termsAcceptance
                        .let { customerTermsAcceptance ->
                            communicationChannels = customerTermsAcceptance.loyalty?.marketingCommunications?.communicationChannels
                        }
            }
            else -> {
                (state.customerDetails as CloudCustomerDetails).termsAcceptance
                        .let { customerTermsAcceptance ->
                            communicationChannels = customerTermsAcceptance.loyalty?.communications?.communicationChannels
                        }
            }
        }
        // Sets the initial check before subscribing. The stream below also skips its initial
        // value, so this setup writes nothing back.
        communicationChannels?.forEach { commChan ->
            if (commChan.code == code) {
                recordSwitch.setChecked(true)
            }
        }


        when (state.route) {
            MyAccountDetailsRecordTag.THIRD_PARTY.toString() -> {
                // Creates an empty block for the route so toggles have an object to write into. It
                // only does so when the loyalty block exists, which logicTerms ensures before
                // building any section.
                if (giveConsent != null && giveConsent.thirdPartyCommunications == null) {
                    giveConsent.thirdPartyCommunications = LoyaltyDataProcessingAndProfilingImpl()
                }
            }
            MyAccountDetailsRecordTag.MARKETING.toString() -> {
                if (giveConsent != null && giveConsent.marketingCommunications == null) {
                    giveConsent.marketingCommunications = LoyaltyDataProcessingAndProfilingImpl()
                }
            }
            else -> {
                if (giveConsent != null && giveConsent.communications == null) {
                    giveConsent.communications = LoyaltyDataProcessingAndProfilingImpl()
                }

            }
        }
        val currentCommunication = when (state.route) {
            MyAccountDetailsRecordTag.THIRD_PARTY.toString() -> {
                giveConsent?.thirdPartyCommunications?.communicationChannels
            }
            MyAccountDetailsRecordTag.MARKETING.toString() -> {
                giveConsent?.marketingCommunications?.communicationChannels
            }
            else -> {
                giveConsent?.communications?.communicationChannels
            }
        }

        // Runs once per channel switch. addChannel ignores codes already present, so repeated
        // seeding leaves each code in the shared list only once.
        currentCommunication?.forEach {
            addChannel(it.code)
        }

        // skipInitialValue limits writes to real toggles. Example: shared list [a], the user
        // checks b, giving [a, b] and memberConsent true; unchecking a and b gives [] and
        // memberConsent false.
        RxCompoundButton.checkedChanges(recordSwitch.clmSwitchs).skipInitialValue().subscribe {
            if (it) {
                ClmLogger.log("COMMUNICATION CHECKED")
                addChannel(code)
            } else {
                ClmLogger.log("COMMUNICATION UNCHECKED")
                removeChannel(code)
            }
            val communications = when (state.route) {
                MyAccountDetailsRecordTag.THIRD_PARTY.toString() -> {
                    giveConsent?.thirdPartyCommunications
                }
                MyAccountDetailsRecordTag.MARKETING.toString() -> {
                    giveConsent?.marketingCommunications
                }
                else -> {
                    giveConsent?.communications
                }
            }
            // Writes a copy, so later changes to the shared list do not show up in the block until
            // the next toggle.
            communications?.communicationChannels = this@CloudEditCustomerScreen.communicationChannels.toList()
            communications?.memberConsent = this@CloudEditCustomerScreen.communicationChannels.size != 0
        }.addTo(disposables)

        return recordSwitch
    }

    /**
     * Removes the first entry with the code, or does nothing when the code is absent.
     */
    private fun removeChannel(code: String) {
        val index = communicationChannels.indexOfFirst { it.code == code }
        if (index != -1) {
            communicationChannels.removeAt(index)
        }
    }

    /**
     * Adds a new CommunicationChannelImpl only when no entry has the code, which keeps codes
     * unique.
     */
    private fun addChannel(code: String) {
        if (communicationChannels.none { it.code == code }) {
            communicationChannels.add(CommunicationChannelImpl(code))
        }
    }

    private fun getProperFlagForAcceptanceLevel(acceptanceLevel: String?) = when (acceptanceLevel) {
        "O" -> false
        "M" -> true
        else -> false
    }

    /**
     * Shows the birthday in a read-only field that opens a date picker. The picker starts at the
     * stored date. A picked date is shown formatted and stored serialized in birthDate. Validation
     * requires a value and checks it against state.customerMinimalAge.
     */
    override fun logicBirthDay(title: String,
                               state: MemberContract.EditCustomerViewState) {
        val screenView = fragment?.layoutInflater?.inflate(R.layout.edit_birthday, null)!!
        val birthdayEditText = screenView.findViewById<CLMEditText>(R.id.birthdayEditText)
        // The hint is the app date pattern in upper case. Example: a pattern "dd/MM/yyyy" shows as
        // "DD/MM/YYYY".
        birthdayEditText.renderHint(dateFormatter.appDateFormat.toUpperCase())

        val datePickerCalendar = Calendar.getInstance()

        // TYPE_NULL keeps the soft keyboard away, so the date can only change through the picker.
        birthdayEditText.setInputType(InputType.TYPE_NULL)
        birthdayEditText.renderText(dateFormatter.parseAndFormatDate(state.customerDetails?.birthDate ?: ""))

        datePickerCalendar.time  = dateFormatter.parseDate(state.customerDetails?.birthDate ?: "")

        // Calendar and DatePicker both count months from 0, so monthOfYear is stored without
        // adjustment.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            datePickerCalendar.set(Calendar.YEAR, year)
            datePickerCalendar.set(Calendar.MONTH, monthOfYear)
            datePickerCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            birthdayEditText.renderText(
                    dateFormatter.parseAndFormatDate(datePickerCalendar.timeInMillis))

            state.customerDetails?.birthDate = dateFormatter.parseAndSerializeDate(datePickerCalendar.timeInMillis)
        }

        // This wrapper shadows the view's context for the rest of the method, so the dialog and
        // the validation message resolve against the Holo light dialog theme.
        val context = ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog)

        val datePickerDialog = CLMDatePickerDialog(context,
                R.style.CLMDateDialog, dateSetListener,
                datePickerCalendar.get(Calendar.YEAR),
                datePickerCalendar.get(Calendar.MONTH),
                datePickerCalendar.get(Calendar.DAY_OF_MONTH)
        )

        // Hides the calendar part of the DatePicker.
        datePickerDialog.datePicker.calendarViewShown = false

        datePickerDialog.setStyle(CLMDatePickerDialogStyle.PRIMARY)
        datePickerDialog.setAllDividerColor(R.string.styles_color_transparent)

        datePickerDialog.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.dialog_rounded))

        birthdayEditText.setFocusableInTouchMode(false)

        birthdayEditText.editInputText.setOnClickListener {
            datePickerDialog.show()
        }

        // Opening on focus as well as on click also shows the picker when focus arrives by
        // keyboard or navigation.
        birthdayEditText.editInputText.setOnFocusChangeListener { _, b ->
            if (b) {
                datePickerDialog.show()
            }
        }

        val validator = CLMCombinedValidator(arrayOf(
                CLMFieldRequiredValidator(),
                CLMDateAgeValidator(minAge = state.customerMinimalAge,
                        dateFormatter = dateFormatter,
                        errorMessage = getLocalString(context,
                                R.string.labels_cma_core_validation_birthdate, null)
                )))

        observableList.add(validator.attachTo(birthdayEditText))

        findViewById<LinearLayout>(R.id.contentLayout).addView(screenView)
    }

    /**
     * Shows a spinner of display labels and stores the matching code through the listener. When
     * not mandatory, an empty-code hint row is added at the top and the screen's clear button is
     * shown.
     */
    override fun logicList(title: String, titles: List<Pair<String, String>>,
                           listener: TextListener, isMandatory: Boolean) {

        findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(title)

            // Shadows the parameter. Example: non-mandatory [("m", "Male")] becomes [("", hint),
            // ("m", "Male")], and a current value of "" selects index 0.
            val titles = if (isMandatory) {
                titles
            } else {
                titles.toMutableList().also {
                    it.add(0, Pair("", context.getString(R.string.labels_cma_core_spinner_hint_default)))
                }.toList()
            }

        val screenView = fragment?.layoutInflater?.inflate(R.layout.edit_list, null)!!

        val values = titles.map { it.second }
        val adapter = CLMSpinnerAdapter(
                context, R.layout.view_clm_spinner_start_item, 0,
                values, false) {
            it.findViewById<CLMLabel?>(R.id.hint)?.text = title
        }

        screenView.findViewById<CLMSpinner>(R.id.clmspinner).adapter = adapter
        // The done button starts disabled. The first selection event enables it without consulting
        // the validators.
        setDoneButtonActive(false);
        // indexOfFirst gives -1 when the current value matches no code.
        screenView.findViewById<CLMSpinner>(R.id.clmspinner).setSelection(titles.indexOfFirst { it.first == listener.value })
        screenView.findViewById<CLMSpinner>(R.id.clmspinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // values and titles have the same size, so a position inside values also indexes
                // titles safely.
                if (position in values.indices) {
                    listener.value = titles[position].first
                }
                setDoneButtonActive(true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        if(!isMandatory)
        {
            // The clear button belongs to this screen, not to the inflated list view. Clearing
            // stores "" and reselects the row with code "", which is the hint row added for
            // non-mandatory lists.
            findViewById<CLMButton>(R.id.clearButton).visibility = View.VISIBLE;
            findViewById<CLMButton>(R.id.clearButton).setOnClickListener {
                listener.value = ""
                screenView.findViewById<CLMSpinner>(R.id.clmspinner).setSelection(titles.indexOfFirst { it.first == listener.value })
            }
        }
        findViewById<LinearLayout>(R.id.contentLayout).addView(screenView)
    }



    /**
     * Two-step picker: choosing a date opens the time dialog, and only setting the time stores a
     * value. Stored values are read with the pattern yyyy-MM-dd'T'HH:mm:ssX and written with
     * yyyy-MM-dd HH:mm:ss.
     */
    override fun logicDateTime(title: String, listener: TextListener, isMandatory: Boolean) {
        findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(title)
        val screenView = fragment?.layoutInflater?.inflate(com.talronor.clm.mobileapp.member.R.layout.edit_birthday, null)!!
        val birthdayEditText = screenView.findViewById<CLMEditText>(R.id.birthdayEditText)
        birthdayEditText.renderHint(dateFormatter.getAppDateTimeFormat())
        birthdayEditText.editInputText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                com.talronor.clm.mobileapp.member.R.drawable.ic_calendar, 0)

        val datePickerCalendar = Calendar.getInstance()

        if (listener.value == "") {
            birthdayEditText.renderText("")
        } else {
            // When parsing gives null, the display falls back to 0 milliseconds.
            birthdayEditText.renderText(dateFormatter.parseAndSerializeDateTime(dateFormatter.parseDateTime(listener.value, "yyyy-MM-dd'T'HH:mm:ssX")?.time ?: 0))
        }

        birthdayEditText.setInputType(InputType.TYPE_NULL)

        // Seconds are zeroed. Example: picking 14:07 gives the time part 14:07:00 in the stored
        // value.
        val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, hour: Int, minute: Int ->
            datePickerCalendar.set(Calendar.HOUR_OF_DAY, hour)
            datePickerCalendar.set(Calendar.MINUTE, minute)
            datePickerCalendar.set(Calendar.SECOND, 0)
            birthdayEditText.renderText(dateFormatter.parseAndFormatDateTime(datePickerCalendar.timeInMillis))
            listener.value = dateFormatter.parseAndSerializeDateTime(datePickerCalendar.timeInMillis, "yyyy-MM-dd HH:mm:ss")
        }

        // Built before the calendar is loaded from the stored value, so the time dialog opens at
        // the current hour and minute, not the stored ones.
        val timePickerDialog = TimePickerDialog(context, timeSetListener, datePickerCalendar.get(Calendar.HOUR_OF_DAY), datePickerCalendar.get(Calendar.MINUTE), true)
        timePickerDialog.window?.setBackgroundDrawable(resources.getDrawable(com.talronor.clm.mobileapp.core.R.drawable.dialog_rounded))

        // Loaded before the date dialog is built, so that dialog opens on the stored date when
        // there is one.
        if (!listener.value.isNullOrBlank()) {
            datePickerCalendar.time = dateFormatter.parseDateTime(listener.value, "yyyy-MM-dd'T'HH:mm:ssX")
        }

        // Chains into the time dialog. Cancelling there leaves the stored value unchanged even
        // though the calendar already holds the new date.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            datePickerCalendar.set(Calendar.YEAR, year)
            datePickerCalendar.set(Calendar.MONTH, monthOfYear)
            datePickerCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            timePickerDialog.show()
        }

        // Shadows the view's context, so the date dialog and the Clear labels below use the Holo
        // light dialog theme wrapper.
        val context = ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog)

        val datePickerDialog = CLMDatePickerDialog(context,
                com.talronor.clm.mobileapp.member.R.style.CLMDateDialog, dateSetListener,
                datePickerCalendar.get(Calendar.YEAR),
                datePickerCalendar.get(Calendar.MONTH),
                datePickerCalendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.datePicker.calendarViewShown = false

        datePickerDialog.setStyle(CLMDatePickerDialogStyle.PRIMARY)
        datePickerDialog.setAllDividerColor(com.talronor.clm.mobileapp.member.R.string.styles_color_transparent)

        birthdayEditText.setFocusableInTouchMode(false)

        birthdayEditText.editInputText.setOnClickListener {
            datePickerDialog.show()
        }

        birthdayEditText.editInputText.setOnFocusChangeListener { _, b ->
            if (b) {
                datePickerDialog.show()
            }
        }
        // For optional values, a neutral Clear button on both dialogs empties the field and stores
        // "".
        if (!isMandatory) {
            timePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(com.talronor.clm.mobileapp.member.R.string.labels_cma_core_action_clear)) { dialog, _ ->
                birthdayEditText.renderText("")
                listener.value = ""
            }

            datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(com.talronor.clm.mobileapp.member.R.string.labels_cma_core_action_clear)) { dialog, _ ->
                birthdayEditText.renderText("")
                listener.value = ""
            }
        }
        // Only mandatory values get a required check. Optional ones add no stream to
        // observableList.
        if (isMandatory) {
            val validator: CLMValidator = CLMCombinedValidator(arrayOf(
                    CLMFieldRequiredValidator()
            ))
            observableList.add(validator.attachTo(birthdayEditText))
        }
        findViewById<LinearLayout>(R.id.contentLayout).addView(screenView)


    }

    override fun logicAddress(state: MemberContract.EditCustomerViewState) {
        // Intentionally empty.
    }

    companion object {
        private const val HALF = 0.5f
        private const val HINT_ANIMATION_DURATION = 200
        private const val HINT_SHRINK_SCALE = 0.8f
    }
}
