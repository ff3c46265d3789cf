/*
 * Renders a single-field edit form for a customer profile and reports whether it is ready to
 * submit. render() reads the state's route and builds one editor inside contentLayout: a radio
 * list, single-line or multi-line text, a date or date-time picker, checkboxes, email, or phone.
 * Edits flow back through TextListener adapters into state.customerDetails, through
 * presenter.setValueAttribute, or straight into an attribute's value. Validators add Boolean
 * streams to observableList, and render combines them to drive the done button. inject() must run
 * before render(), because every editor needs the lateinit fragment, for its layout inflater, and
 * the lateinit presenter.
 */
package com.talronor.clm.mobileapp.member.presentation.editCustomer

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMDatePickerDialog
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.hideKeyboard
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMCheckBox
import com.talronor.clm.mobileapp.core.util.components.CLMCombinedValidator
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMFieldRequiredValidator
import com.talronor.clm.mobileapp.core.util.components.CLMLinearLayout
import com.talronor.clm.mobileapp.core.util.components.CLMRadioButton
import com.talronor.clm.mobileapp.core.util.components.CLMTextLengthValidator
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMDatePickerDialogStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMRadioButtonStyle
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.R
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import io.reactivex.rxkotlin.combineLatest
import kotlinx.android.synthetic.main.screen_edit_account.view.*
import java.util.ArrayList
import java.util.Calendar

open class EditCustomerScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CLMLinearLayout(context, attrs, defStyleAttr), MemberContract.EditCustomerView {
    companion object {
        /**
         * Navigation point that is bound to the screen_edit_account layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_edit_account)
    }

    /**
     * Assigned only in inject(). Reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var presenter: MemberContract.EditCustomerPresenter
    /**
     * sendPressed emits this value on every click. This class never assigns it, so it stays the
     * empty string unless a subclass changes it.
     */
    var password = ""
    /**
     * Each validated field adds one validity stream here. At the end of render() these streams are
     * combined into a single flag that drives the done button.
     */
    val observableList = ArrayList<Observable<Boolean>>()
    /**
     * Every editor inflates its layout with this fragment's layoutInflater, so inject() must set
     * it first.
     */
    lateinit var fragment: BaseFragment

    /**
     * Get/set adapter over one string value. Editors read and write through it without knowing
     * whether the value lives in customer details or in an attribute.
     */
    interface TextListener {
        var value: String
    }

    /**
     * code is the stored value and is used to pre-check a button. setValue is invoked when the
     * user picks a different button.
     */
    interface RadioGroupListener {
        var code: String
        fun setValue(value: String)
    }

    /**
     * Reads the attribute's value, or "" when the attribute or its value is null. Writes never
     * mutate the attribute here; they go through the presenter.
     */
    class AttributeProfileListener(private val profileAttribute: Attribute?, val presenter: MemberContract.EditCustomerPresenter) : TextListener {
        override var value: String
            get() = profileAttribute?.value ?: ""
            set(value) {
                presenter.setValueAttribute(profileAttribute, value)
            }
    }

    /**
     * Binds one checkbox per row. The rows are titles[0] to titles[size-1], so size must not
     * exceed titles.size. The answer holds the checked titles as one comma-joined string, for
     * example "Red,Blue".
     */
    class CheckBoxesRenderable(override val size: Int, val titles: List<String>, private val answer: TextListener) : Architecture.CLMListView.Renderable {
        companion object {
            /**
             * Used with matches(), which tests the whole string, so only titles made entirely of
             * digits qualify once spaces are removed.
             */
            val regex = "\\d+"
        }

        override fun bindView(view: View, position: Int) {
            // For example, "10 000" becomes "10000" and matches, so it is end-aligned. "Size 10"
            // does not match, so it is start-aligned.
            if (titles[position].replace(" ", "").matches(Regex(regex))) {
                view.findViewById<CLMCheckBox>(R.id.checkbox).checkbox.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            } else {
                view.findViewById<CLMCheckBox>(R.id.checkbox).checkbox.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            view.findViewById<CLMCheckBox>(R.id.checkbox).checkbox.text = titles[position]
            view.findViewById<CLMCheckBox>(R.id.checkbox).checkbox.apply {
                // Pre-checks the box when its title appears among the comma-separated stored
                // answers. A title that itself contains a comma can never match a split piece.
                if (answer.value != "") {
                    answer.value.split(",").forEach { str ->
                        if (str == titles[position]) {
                            isChecked = true
                        }
                    }
                }
                // Checking appends the title: "Red,Blue" plus "Green" gives "Red,Blue,Green". When
                // nothing is stored yet, the title alone becomes the value.
                setOnClickListener {
                    if ((it as CheckBox).isChecked) {
                        if (answer.value != "") {
                            answer.value = answer.value + "," + titles[position]
                        } else {
                            answer.value = titles[position]
                        }
                    } else {
                        if (answer.value != "") {
                            // The loop walks the original split, and each match removes one
                            // occurrence, so every duplicate of the unchecked title is dropped.
                            val mutAnswers = answer.value.split(",").toMutableList()
                            answer.value.split(",").forEach { text ->
                                if (text == titles[position]) {
                                    mutAnswers.remove(text)
                                }
                            }
                            // The value is cleared and rebuilt piece by piece, so the listener's
                            // setter sees each step. Unchecking "Blue" from "Red,Blue,Green"
                            // writes "", then "Red,", then "Red,Green".
                            answer.value = ""
                            mutAnswers.forEachIndexed { index, text ->
                                if (index == mutAnswers.size - 1) {
                                    answer.value += text
                                } else {
                                    answer.value += "$text,"
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolved from the injector when the view is constructed. Every date editor uses it for
     * hints, parsing, display and serialization.
     */
    protected val dateFormatter: ClmDateFormatter = context.injector().instance()

    override fun render(state: MemberContract.EditCustomerViewState) {
        // The form is built only once: only when nothing has been added yet and customer details
        // are loaded. Later renders with content already present change nothing.
        if (contentLayout.childCount == 0 && state.customerDetails != null) {
            contentLayout.removeAllViews()
            // The route is compared with record tag names. Any other non-empty route is treated as
            // an attribute code in the final branch.
            if (state.route == MyAccountDetailsRecordTag.GENDER.toString()) {
                toolbar.setTitle(R.string.labels_cma_member_account_edit_gender)
                val view = fragment.layoutInflater.inflate(R.layout.edit_gender, null)
                if (state.genderList.isNotEmpty()) {
                    // Each option becomes a (code, label) pair. The code is stored and the label
                    // is shown.
                    val genderList = mutableListOf<Pair<String, String>>()

                    state.genderList.forEach {
                        genderList.add(Pair(it.code, it.value))
                    }
                    logicList(resources.getString(R.string.labels_cma_member_account_edit_gender), genderList, object : TextListener {
                        override var value: String
                            get() = state.customerDetails?.gender ?: ""
                            set(value) {
                                state.customerDetails?.gender = value
                            }
                    })
                }
            } else if (state.route == MyAccountDetailsRecordTag.BIRTH_DATE.toString()) {
                logicBirthDay(state = state)
            } else if (state.route == MyAccountDetailsRecordTag.USERNAME.toString()) {
                // Uses logicShortText's defaults for the username title and hint. When details are
                // null, the getter yields a single space rather than "".
                logicShortText(listener = object : TextListener {
                    override var value: String
                        get() {
                            return state.customerDetails?.login ?: " "
                        }
                        set(value) {
                            state.customerDetails!!.login = value
                        }
                })
            } else if (state.route == MyAccountDetailsRecordTag.FULL_NAME.toString()) {
                toolbar.setTitle(R.string.labels_cma_member_account_edit_fullname)
                val view = fragment.layoutInflater.inflate(R.layout.edit_full_name, null)
                view.findViewById<CLMEditText>(R.id.firstNameEditText).renderText(state.customerDetails?.firstName ?: " ")
                view.findViewById<CLMEditText>(R.id.lastNameEditText).renderText(state.customerDetails?.lastName ?: " ")
                // Both names get a required check and a length check with bounds 0 and 100. Both
                // streams must report valid before the done button enables.
                CLMCombinedValidator(arrayOf(CLMFieldRequiredValidator(), CLMTextLengthValidator(0, 100))).attachTo(view.findViewById(R.id.firstNameEditText))
                        .run { observableList.add(this) }
                CLMCombinedValidator(arrayOf(CLMFieldRequiredValidator(), CLMTextLengthValidator(0, 100))).attachTo(view.findViewById<CLMEditText>(R.id.lastNameEditText))
                        .run { observableList.add(this) }
                // Each text change is written straight into customerDetails. The edited object is
                // the one held by the state, not a copy.
                view.findViewById<CLMEditText>(R.id.firstNameEditText).editInputText.textChanges().map { it.toString() }.subscribe {
                    state.customerDetails?.firstName = it.toString()
                }
                view.findViewById<CLMEditText>(R.id.lastNameEditText).editInputText.textChanges().map { it.toString() }.subscribe {
                    state.customerDetails?.lastName = it.toString()
                }
                contentLayout.addView(view)
            } else if (state.route == MyAccountDetailsRecordTag.EMAIL.toString()) {
                logicChangeEmail(state)
            } else if (state.route == MyAccountDetailsRecordTag.MOBILE_PHONE_NUMBER.toString()) {
                logicPhoneNumber(state)
            } else if (state.route == MyAccountDetailsRecordTag.SALUTATION.toString()) {

                if (state.titlesList.isNotEmpty()) {
                    val titlesList = mutableListOf<Pair<String, String>>()
                    state.titlesList.forEach {
                        titlesList.add(Pair(it.code, it.value))
                    }
                    // Relies on logicList's default title, the salutation label.
                    logicList(titles = titlesList, listener = object : TextListener {
                        override var value: String
                            get() = state.customerDetails?.title ?: ""
                            set(value) {
                                state.customerDetails?.title = value
                            }
                    })
                }
            } else if (state.route == MyAccountDetailsRecordTag.TERMS.toString()) {
                logicTerms(state)
            } else if (state.route != "") {
                // Resolves the definition in state.attributes whose code equals the route. The
                // first lookup runs only when the customer already has that attribute and takes
                // the first match. The fallback runs when that lookup found nothing and keeps the
                // last match. The result stays null if no definition has that code.
                var profileAttribute: Attribute? = null
                state.customerDetails?.attributes?.forEach { attribute ->
                    if (attribute.code == state.route) {
                        profileAttribute = state.attributes.find { it.code == attribute.code }
                    }
                }
                if (profileAttribute == null) {
                    state.attributes.forEach { attribute ->
                        if (attribute.code == state.route) {
                            profileAttribute = attribute
                        }
                    }
                }
                // Stores the resolved attribute on the shared state, so other code holding the
                // state can see which attribute is being edited.
                state.sendAttribute = profileAttribute

                state.attributes.forEach { attribute ->
                    if (attribute.code == state.route) {
                        // Prefers the resolved attribute's name. A null or blank name falls back
                        // to the definition's name, and then to "".
                        val name = if (profileAttribute?.name.isNullOrBlank()) {
                            attribute.name.orEmpty()
                        } else {
                            profileAttribute!!.name.orEmpty()
                        }
                        when (attribute.valueType) {
                            "T" -> logicLongText(name, profileAttribute?.name
                                    ?: "", AttributeProfileListener(profileAttribute, presenter))
                            "C" -> logicDateTime(name, object : TextListener {
                                override var value: String
                                    get() = profileAttribute?.value ?: ""
                                    set(value) {
                                        presenter.setValueAttribute(profileAttribute, value)
                                    }
                            })
                            "B" -> listOf(Pair("0", context.getString(R.string.labels_cma_core_utils_boolean_false)),
                                    Pair("1", context.getString(R.string.labels_cma_core_utils_boolean_true))).let { booleans ->
                                logicList(name, booleans, object : TextListener {
                                    // Maps the stored value to "0" or "1" only on an exact match.
                                    // Anything else yields "", so no button starts checked.
                                    override var value: String
                                        get() = booleans.find { it.first == profileAttribute?.value }?.first ?: ""
                                        set(value) {
                                            presenter.setValueAttribute(profileAttribute, value)
                                        }
                                })
                            }
                            "S" -> logicShortText(name, attribute.name.orEmpty(), AttributeProfileListener(profileAttribute, presenter))
                            "I" -> logicShortText(name, profileAttribute?.name
                                    ?: "", AttributeProfileListener(profileAttribute, presenter), InputType.TYPE_CLASS_NUMBER)
                            "R" -> logicShortText(name, profileAttribute?.name
                                    ?: "", AttributeProfileListener(profileAttribute, presenter), InputType.TYPE_CLASS_NUMBER)
                            "D" -> logicDate(name, profileAttribute as Attribute)
                            "M" -> logicMultiChoice(name, attribute, profileAttribute)
                            "L" -> {
                                // Each entry in valuesList serves as both the stored code and the
                                // shown label. An empty or null list builds no editor.
                                val listaOfPairs = mutableListOf<Pair<String, String>>()
                                attribute.valuesList?.forEach {
                                    listaOfPairs.add(Pair(it, it))
                                }
                                if (listaOfPairs.isNotEmpty()) {
                                    logicList(name, listaOfPairs, AttributeProfileListener(profileAttribute, presenter))
                                }
                            }
                        }
                    }
                    // Runs once for every definition, not only for the matching one, and writes
                    // the same text each time. The result is the resolved attribute's description
                    // or "".
                    description.text = profileAttribute?.description ?: ""
                }

            }
            // combineLatest waits until every stream has emitted, then enables the button only
            // when all of them are true. For example, a valid first name with an empty last name
            // gives [true, false], so the button is dimmed. With no streams nothing is emitted, so
            // list editors depend on their own setDoneButtonActive calls.
            observableList.combineLatest { it.all { valid -> valid } }.subscribe {
                setDoneButtonActive(it)
            }

        }
    }

    open fun logicTerms(state: MemberContract.EditCustomerViewState) {
    }

    /**
     * Shows the current email as a reference. Only the new-email field is required. Every change
     * overwrites address.email at once, before anything is sent.
     */
    open fun logicChangeEmail(state: MemberContract.EditCustomerViewState) {
        toolbar.setTitle(R.string.labels_cma_member_account_edit_email)
        val view = fragment.layoutInflater.inflate(R.layout.edit_change_email, null)
        CLMCombinedValidator(arrayOf(CLMFieldRequiredValidator())).attachTo(view.findViewById(R.id.newEmailEditText))
                .run { observableList.add(this) }
        view.findViewById<CLMEditText>(R.id.currentEmailEditText).setText(state.customerDetails?.address?.email ?: "")
        view.findViewById<CLMEditText>(R.id.newEmailEditText).editInputText.textChanges().map { it.toString() }.subscribe {
            state.customerDetails?.address?.email = it.toString()
        }
        contentLayout.addView(view)
    }

    /**
     * Keeps attributes whose formField contains "address" (the lowercased class name) but not
     * "email". A null formField is excluded. Each non-null formField is logged while filtering.
     */
    open fun logicAddress(state: MemberContract.EditCustomerViewState) {
        state.attributes.filter {
            if (it.formField != null) {
                ClmLogger.log("MM123 ${it.formField} ${it.formField!!.contains(Address::class.simpleName!!.lowercase())}  ${Address::class.simpleName?.lowercase()}")
                it.formField!!.contains(Address::class.simpleName!!.lowercase()) && !it.formField!!.contains("email".lowercase())
            } else {
                false
            }
        }
    }

    open fun logicPhoneNumber(state: MemberContract.EditCustomerViewState) {
        // A null phone, from missing details or a missing address, is not equal to "", so it gets
        // the edit title. Only an exactly empty phone gets the add title.
        if (state.customerDetails?.address?.phone != "") {
            toolbar.setTitle(R.string.labels_cma_member_account_edit_phoneNumber)
        } else {
            toolbar.setTitle(R.string.labels_cma_member_account_add_phoneNumber)
        }
        val view = fragment.layoutInflater.inflate(R.layout.edit_phone_number, null)
        // Numeric input only. The length validator below is given bounds 7 and 20, and the field
        // is also required.
        view.findViewById<CLMEditText>(R.id.phoneNumberEditText).setInputType(InputType.TYPE_CLASS_NUMBER)
        view.findViewById<CLMEditText>(R.id.phoneNumberEditText).renderText(state.customerDetails?.address?.phone ?: " ")
        CLMCombinedValidator(arrayOf(CLMFieldRequiredValidator(), CLMTextLengthValidator(7, 20))).attachTo(view.findViewById(R.id.phoneNumberEditText))
                .run { observableList.add(this) }
        view.findViewById<CLMEditText>(R.id.phoneNumberEditText).editInputText.textChanges().map { it.toString() }.subscribe {
            state.customerDetails?.address?.phone = it.toString()
        }
        contentLayout.addView(view)
    }

    /**
     * Writes the comma-joined selections directly into profileAttribute.value and bypasses the
     * presenter. When profileAttribute is null, reads give "" and writes are dropped. A null
     * valuesList yields zero rows.
     */
    protected fun logicMultiChoice(toolbarTitle: String, attribute: Attribute, profileAttribute: Attribute?) {
        val view = fragment.layoutInflater.inflate(R.layout.edit_multichoice, null)
        val listView = view.findViewById<CLMListView>(R.id.multiChoiceList)
        toolbar.setTitle(toolbarTitle)
        listView.setLayout(R.layout.edit_multichoice_item)

        val size = attribute.valuesList?.size ?: 0
        // A null valuesList is treated as an empty list, matching the size fallback above.
        val answers = attribute.valuesList ?: emptyList<String>()
        listView.render(CheckBoxesRenderable(size, answers, object : TextListener {
            override var value: String
                get() = if (profileAttribute?.value != null) profileAttribute.value!! else ""
                set(value) {
                    profileAttribute?.value = value
                }
        }))
        contentLayout.addView(view)
    }

    /**
     * Defaults to the username title, hint and capitalized text input. An inputType of -1 keeps
     * the layout's own input type. isMandatory adds a required validator, and without one this
     * field adds no stream to observableList.
     */
    protected fun logicShortText(toolbarTitle: String = resources.getString(R.string.labels_cma_member_account_edit_username),
                                 hint: String = resources.getString(R.string.labels_cma_core_common_data_customer_username),
                                 listener: TextListener, inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, isMandatory: Boolean = true) {
        toolbar.setTitle(toolbarTitle)
        val view = fragment.layoutInflater.inflate(R.layout.edit_username, null)
        view.findViewById<CLMEditText>(R.id.usernameEditText).apply {
            renderText(listener.value)
            renderHint(hint)
        }
        view.findViewById<CLMEditText>(R.id.usernameEditText).editInputText.textChanges().map { it.toString() }.subscribe {
            listener.value = it.toString()
        }
        if (inputType != -1) {
            view.findViewById<CLMEditText>(R.id.usernameEditText).setInputType(inputType)
        }
        if (isMandatory) {
            CLMCombinedValidator(arrayOf(CLMFieldRequiredValidator())).attachTo(view.findViewById(R.id.usernameEditText))
                    .run { observableList.add(this) }
        }

        contentLayout.addView(view)
    }

    /**
     * Reuses the username layout and turns it into a six-line multi-line field. It always adds a
     * required validator.
     */
    protected fun logicLongText(toolbarTitle: String = resources.getString(R.string.labels_cma_member_account_edit_username),
                                hint: String = resources.getString(R.string.labels_cma_core_common_data_customer_username),
                                listener: TextListener) {

        toolbar.setTitle(toolbarTitle)
        val view = fragment.layoutInflater.inflate(R.layout.edit_username, null)
        view.findViewById<CLMEditText>(R.id.usernameEditText).apply {
            renderText(listener.value)
            renderHint(hint)
            getEditInputText().minLines = 6
            maxLine = 6
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }
        view.findViewById<CLMEditText>(R.id.usernameEditText).editInputText.textChanges().map { it.toString() }.subscribe {
            listener.value = it.toString()
        }

        CLMCombinedValidator(arrayOf(CLMFieldRequiredValidator()))
                .attachTo(view.findViewById(R.id.usernameEditText)).run { observableList.add(this) }

        contentLayout.addView(view)
    }

    /**
     * Disables the done button first. No validator is added, so the button enables only when
     * setValue runs, that is, on a user selection.
     */
    protected open fun logicList(title: String = resources.getString(R.string.labels_cma_core_common_data_customer_salutation),
                                 titles: List<Pair<String, String>>, listener: TextListener, isMandatory: Boolean = true) {
        toolbar.setTitle(title)
        val view = fragment.layoutInflater.inflate(R.layout.edit_list, null)
        setDoneButtonActive(false)
        logicRadioGroup(view.findViewById(R.id.listRadioGroup), titles,
                object : RadioGroupListener {
                    override var code: String
                        get() = listener.value
                        set(value) {
                            listener.value = value
                        }

                    // Stores the chosen code and enables done. Pre-checking does not reach here,
                    // because the group's listener is attached after the initial check.
                    override fun setValue(value: String) {
                        listener.value = value
                        setDoneButtonActive(true)
                    }

                })
        contentLayout.addView(view)

    }

    /**
     * Edits a date attribute through the presenter. The field shows the app's date format, while
     * the presenter receives the serialized form. When isMandatory is false, a Clear button sets
     * the value to "". This editor adds no validator.
     */
    protected fun logicDate(title: String = resources.getString(R.string.labels_cma_member_account_edit_birthDate), attribute: Attribute, isMandatory: Boolean = true) {
        toolbar.setTitle(title)
        val view = fragment.layoutInflater.inflate(R.layout.edit_birthday, null)

        view.findViewById<CLMEditText>(R.id.birthdayEditText).renderHint(dateFormatter.appDateFormat.toUpperCase())
        val myCalendar = Calendar.getInstance()
        // TYPE_NULL suppresses the soft keyboard, so the text changes only through the dialog.
        view.findViewById<CLMEditText>(R.id.birthdayEditText).setInputType(InputType.TYPE_NULL)
        if (attribute.value == "") {
            view.findViewById<CLMEditText>(R.id.birthdayEditText).renderText("")
        } else {
            view.findViewById<CLMEditText>(R.id.birthdayEditText).renderText(dateFormatter.parseAndFormatDate(attribute.value)
                    ?: "")
        }
        // Must happen before the dialog is built, because the dialog takes its starting year,
        // month and day from the calendar. An empty value starts it at the current date.
        if (attribute.value != "") {
            myCalendar.time = dateFormatter.parseDate(attribute.value)
        }
        // Calendar.MONTH and the picker both count months from zero, so monthOfYear is passed
        // through unchanged.
        val birthdayDate = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            view.findViewById<CLMEditText>(R.id.birthdayEditText).renderText(dateFormatter.parseAndFormatDate(myCalendar.timeInMillis))
            presenter.setValueAttribute(attribute, dateFormatter.parseAndSerializeDate(myCalendar.timeInMillis))
        }

        val themedContext = ContextThemeWrapper(context,
                android.R.style.Theme_Holo_Light_Dialog)
        val dialog = CLMDatePickerDialog(themedContext, R.style.CLMDateDialog, birthdayDate,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH))

        dialog.datePicker.calendarViewShown = false
        dialog.setStyle(CLMDatePickerDialogStyle.PRIMARY)
        dialog.setAllDividerColor(R.string.styles_color_transparent)
        dialog.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.dialog_rounded))
        // The neutral Clear button is offered only for optional dates. It blanks the field and
        // sends "" to the presenter.
        if (!isMandatory) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, themedContext.getString(R.string.labels_cma_core_action_clear)) { _, _ -> run {
                view.findViewById<CLMEditText>(R.id.birthdayEditText).renderText("")
                presenter.setValueAttribute(attribute, "")
            } }
        }
        view.findViewById<CLMEditText>(R.id.birthdayEditText).apply {
            // Both a click and gaining focus open the dialog, so reaching the field by either
            // route shows the picker.
            isFocusableInTouchMode = false
            editInputText.apply {
                setOnClickListener {
                    dialog.show()
                }
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        dialog.show()
                    }
                }
            }
        }

        contentLayout.addView(view)
    }

    /**
     * Follows the same dialog flow as logicDate, but writes the serialized date straight into
     * customerDetails.birthDate. It is always validated as required and offers no Clear button.
     */
    open fun logicBirthDay(title: String = resources.getString(R.string.labels_cma_member_account_edit_birthDate),
                           state: MemberContract.EditCustomerViewState) {
        toolbar.setTitle(title)
        val view = fragment.layoutInflater.inflate(R.layout.edit_birthday, null)

        view.findViewById<CLMEditText>(R.id.birthdayEditText).renderHint(dateFormatter.appDateFormat.toUpperCase())
        view.findViewById<CLMEditText>(R.id.birthdayEditText).editInputText.setCompoundDrawablesWithIntrinsicBounds(0,
                0, R.drawable.ic_calendar, 0)

        val myCalendar = Calendar.getInstance()
        view.findViewById<CLMEditText>(R.id.birthdayEditText).setInputType(InputType.TYPE_NULL)
        view.findViewById<CLMEditText>(R.id.birthdayEditText).renderText(dateFormatter.parseAndFormatDate(state.customerDetails?.birthDate
                ?: ""))
        // Parsed before the dialog is created, so the picker opens on the stored birth date.
        myCalendar.time = dateFormatter.parseDate(state.customerDetails?.birthDate ?: "")
        val birthdayDate = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            view.findViewById<CLMEditText>(R.id.birthdayEditText).renderText(dateFormatter.parseAndFormatDate(myCalendar.timeInMillis))
            state.customerDetails?.birthDate = dateFormatter.parseAndSerializeDate(myCalendar.timeInMillis)
        }

        val themedContext = ContextThemeWrapper(context,
                android.R.style.Theme_Holo_Light_Dialog)
        val dialog = CLMDatePickerDialog(themedContext, R.style.CLMDateDialog, birthdayDate,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.calendarViewShown = false
        dialog.setStyle(CLMDatePickerDialogStyle.PRIMARY)
        dialog.setAllDividerColor(R.string.styles_color_transparent)
        dialog.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.dialog_rounded))

        view.findViewById<CLMEditText>(R.id.birthdayEditText).apply {
            isFocusableInTouchMode = false
            editInputText.apply {
                setOnClickListener {
                    dialog.show()
                }
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        dialog.show()
                    }
                }
            }
        }
        CLMCombinedValidator(arrayOf(CLMFieldRequiredValidator())).attachTo(view.findViewById(R.id.birthdayEditText))
                .run { observableList.add(this) }
        contentLayout.addView(view)
    }

    /**
     * Two-step picker: choosing a date opens the time dialog. The stored value uses the pattern
     * "yyyy-MM-dd HH:mm:ss", while the field shows the app's date-time format.
     */
    open fun logicDateTime(title: String, listener: TextListener, isMandatory: Boolean = true) {
        toolbar.setTitle(title)
        val view = fragment.layoutInflater.inflate(R.layout.edit_birthday, null)

        view.findViewById<CLMEditText>(R.id.birthdayEditText).renderHint(dateFormatter.appDateTimeFormat)
        view.findViewById<CLMEditText>(R.id.birthdayEditText).editInputText.setCompoundDrawablesWithIntrinsicBounds(0,
                0, R.drawable.ic_calendar, 0)

        val myCalendar = Calendar.getInstance()
        if (listener.value.isBlank()) {
            view.findViewById<CLMEditText>(R.id.birthdayEditText).renderText("")
        } else {
            view.findViewById<CLMEditText>(R.id.birthdayEditText).renderText(listener.value)
        }
        view.findViewById<CLMEditText>(R.id.birthdayEditText).setInputType(InputType.TYPE_NULL)

        val birthdayTime = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            myCalendar.set(Calendar.MINUTE, minute)
            // Seconds are always zeroed. Picking 14:05, for example, stores 14:05:00.
            myCalendar.set(Calendar.SECOND, 0)

            view.findViewById<CLMEditText>(R.id.birthdayEditText).renderText(dateFormatter.parseAndFormatDateTime(myCalendar.timeInMillis))
            listener.value = dateFormatter.parseAndSerializeDateTime(myCalendar.timeInMillis, "yyyy-MM-dd HH:mm:ss")
        }
        if (listener.value.isNotBlank()) {
            // The time and date dialogs built below read their start values from the calendar, so
            // a stored value must be parsed first. A blank value starts them at the current time.
            myCalendar.time = dateFormatter.parseDateTime(listener.value)
        }
        // The final true argument selects 24-hour mode. The starting hour and minute come from the
        // calendar after parsing.
        val dialogTime = TimePickerDialog(context, birthdayTime, myCalendar.get(Calendar.HOUR_OF_DAY), myCalendar.get(Calendar.MINUTE), true)
        dialogTime.window?.setBackgroundDrawable(resources.getDrawable(com.talronor.clm.mobileapp.core.R.drawable.dialog_rounded))

        // Picking a date opens the time picker next
        val birthdayDate = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            dialogTime.show()
        }

        val themedContext = ContextThemeWrapper(context,
                android.R.style.Theme_Holo_Light_Dialog)
        val dialog = CLMDatePickerDialog(themedContext, R.style.CLMDateDialog, birthdayDate,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH))

        dialog.datePicker.calendarViewShown = false
        dialog.setStyle(CLMDatePickerDialogStyle.PRIMARY)
        dialog.setAllDividerColor(R.string.styles_color_transparent)

        view.findViewById<CLMEditText>(R.id.birthdayEditText).apply {
            isFocusableInTouchMode = false
            editInputText.apply {
                setOnClickListener {
                    dialog.show()
                }
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        dialog.show()
                    }
                }
            }
        }
        // Both dialogs get a Clear button, so the value can be blanked at either step. Either
        // button stores "" through the listener.
        if (!isMandatory) {
            dialogTime.setButton(DialogInterface.BUTTON_NEUTRAL, themedContext.getString(R.string.labels_cma_core_action_clear)) { _, _ -> run {
                view.findViewById<CLMEditText>(R.id.birthdayEditText).renderText("")
                listener.value = ""
            } }
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, themedContext.getString(R.string.labels_cma_core_action_clear)) { _, _ -> run {
                view.findViewById<CLMEditText>(R.id.birthdayEditText).renderText("")
                listener.value = ""
            } }
        }
        CLMCombinedValidator(arrayOf(CLMFieldRequiredValidator())).attachTo(view.findViewById(R.id.birthdayEditText))
                .run { observableList.add(this) }
        contentLayout.addView(view)
    }

    /**
     * Builds one radio button per (code, label) pair, checks the button whose code equals
     * listener.code, and reports later selections by code.
     */
    protected fun logicRadioGroup(radioGroup: RadioGroup, list: List<Pair<String, String>>, listener: RadioGroupListener) {
        radioGroup.setOrientation(RadioGroup.VERTICAL)
        radioGroup.setDividerDrawable(context.getDrawable(R.drawable.divider_horizontal));
        radioGroup.setShowDividers(RadioGroup.SHOW_DIVIDER_MIDDLE or RadioGroup.SHOW_DIVIDER_BEGINNING or RadioGroup.SHOW_DIVIDER_END)
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        val params1 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // Side margins are 16dp and vertical margins are 8dp, converted to pixels for this
        // context.
        val dpToPx = CLMResourcesResolver.convertDpToPx(16, context)
        val dpToPx1 = CLMResourcesResolver.convertDpToPx(8, context)
        params1.setMargins(dpToPx, dpToPx1, dpToPx, dpToPx1)
        // Radio button ids are the list index offset by 1000
        for (i in 0..list.size - 1) {
            val button = CLMRadioButton(context).apply {
                this.setStyle(CLMRadioButtonStyle.SECONDARY)
            }
            button.radioButton.apply {
                id = i + 1000
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                layoutParams = params1
                text = list[i].second
                if (list[i].second.replace(" ", "").matches(Regex(CheckBoxesRenderable.regex))) {
                    button.radioButton.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                } else {
                    button.radioButton.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
            }
            // The radio button starts inside its CLMRadioButton wrapper. A view can have only one
            // parent, so it is detached before it is added to the group.
            if (button.radioButton.parent != null) {
                (button.radioButton.parent as ViewGroup).removeView(button.radioButton)

            }
            radioGroup.addView(button.radioButton)
            if (list[i].first == listener.code) {
                // Runs before the change listener is attached below, so the initial check does not
                // call setValue.
                radioGroup.check((i + 1000))
            }
        }

        // The list index is recovered from the id. For example, id 1002 maps to list[2].first.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->

            listener.setValue(list[checkedId - 1000].first)

        }
    }

    /**
     * Enabled buttons are fully opaque. Disabled buttons are drawn at half opacity.
     */
    fun setDoneButtonActive(enabled: Boolean) {
        editCustomerButton.isEnabled = enabled
        when (enabled) {
            true -> editCustomerButton.alpha = 1f
            else -> editCustomerButton.alpha = 0.5f
        }
    }

    protected open fun logicGender() {

    }

    /**
     * Each click emits the current password value, not the edited fields. Those are already
     * written into the state or sent to the presenter.
     */
    override fun sendPressed(): Observable<String> {
        return RxView.clicks(editCustomerButton).map { password }
    }

    override fun init() {
        // Runs the interface's default init first, then configures the toolbar.
        super<MemberContract.EditCustomerView>.init()
        initToolbar()
    }

    /**
     * The right-hand close icon hides the keyboard and returns to the previous screen, and the
     * back button is hidden.
     */
    open fun initToolbar() {
        toolbar.hideBackgroundImage()
        toolbar.setState(ToolbarContract.State.DEFAULT)
        toolbar.hideBackButton()
        toolbar.setOnFirstRightIconClick {
            context.injector().instance<ActivityWrapper>().activity?.hideKeyboard()
            context.injector().instance<Architecture.Router>().previousScreen()
        }

        toolbar.setFirstRightCustomIcon(context.getDrawable(com.talronor.clm.mobileapp.core.R.drawable.close_button_3))
    }

    /**
     * Resolves the presenter from the injector with this view and fragment as the factory
     * argument, and stores both. This must run before render() or any editor method.
     */
    override fun inject(fragment: BaseFragment) {
        context.injector().with(Pair<MemberContract.EditCustomerView, Fragment>(this, fragment)).instance<MemberContract.EditCustomerPresenter>().let {
            presenter = it
            this.fragment = fragment
        }
    }

}
