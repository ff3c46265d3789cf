/*
 * Drives a ViewPager whose pages are prebuilt views, each paired with a list of EnrollRecordData
 * held at the same index in two parallel lists. When a page is instantiated, each record's id is
 * resolved as an id resource name, and recordType selects an open binding method. That method
 * wires the widget so user input is written back into the record's value, and it may add a Boolean
 * validity Observable to a per-page list. The list is combined so the page's next or enroll button
 * is enabled only while every source's latest value is true. Each page's subscription is stored by
 * view and dropped when the page is destroyed, and all records are passed flattened in page order
 * to the listener.
 */
package com.talronor.clm.mobileapp.enrollment.presentation

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.talronor.clm.mobileapp.core.presentation.CLMDatePickerDialog
import com.talronor.clm.mobileapp.core.presentation.CLMViewPager
import com.talronor.clm.mobileapp.core.presentation.adapter.CLMSpinnerAdapter
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMCombinedValidator
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMFieldRequiredValidator
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMPasswordView
import com.talronor.clm.mobileapp.core.util.components.CLMRadioGroup
import com.talronor.clm.mobileapp.core.util.components.CLMRegexValidator
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.util.components.CLMValidator
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMDatePickerDialogStyle
import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.talronor.clm.mobileapp.enrollment.R
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordType
import com.github.salomonbrys.kodein.instance
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Arrays
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.TimeZone

/**
 * Open so subclasses can replace any per-type binding method, the observableListAdd hook or
 * enroll; the listener receives every click and enroll request.
 */
open class EnrollAdapter(val context: Context, protected val listener: OnEnrollClickListener) : PagerAdapter() {

    /**
     * Resolved from the context's injector, like dateFormatter below.
     */
    protected val resourcesResolver: CLMResourcesResolver = context.injector().instance()
    /**
     * Parallel to enrollData: index i holds page i's view while enrollData[i] holds that page's
     * records, and addView/removeView change both lists together.
     */
    protected var enrollViews = arrayListOf<View>()
    var enrollData = arrayListOf<List<EnrollRecordData>>()

    /**
     * One calendar shared by every date and time picker on every page, so one page's pick moves
     * the date another page's dialog is built with.
     */
    protected var mCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
    protected val dateFormatter: ClmDateFormatter = context.injector().instance()

    /**
     * Holds every page's button-state subscription; unregisterDataSetObserver clears it all at
     * once.
     */
    protected val disposable = CompositeDisposable()
    /**
     * Maps a page view to its combineLatest subscription so destroyItem can drop just that page's
     * subscription.
     */
    private val pageDisposables = HashMap<View, Disposable>()

    /**
     * The page object handed to ViewPager is the view itself, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = (view == obj)

    /**
     * Returns the view's current index, or POSITION_NONE when it is no longer listed, which makes
     * ViewPager destroy it.
     */
    override fun getItemPosition(obj: Any): Int {
        val index = enrollViews.indexOf(obj)
        return if (index == -1) POSITION_NONE else index
    }

    /**
     * Mirrors every password edit into enroll.value. If listValues is present, it is taken as the
     * password policies and their validChanges join the page checks; the required validator is
     * added whether or not the record is mandatory.
     */
    open fun logicPassword(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>, container: ViewGroup, position: Int) {
        val password = view.findViewById<CLMPasswordView>(i)
        inputText(password.passwordEditText)
                .subscribe {
                    enroll.value = it
                }

        if (enroll.listValues != null) {
            password.setPasswordPolicyList(enroll.listValues!! as List<PasswordPolicy>)
            observableList.add(password.validChanges())
        }

        observableList.add(CLMFieldRequiredValidator().attachTo(password.passwordEditText))
    }

    /**
     * Picks the enroll button on the last page and the next button elsewhere: with 3 pages,
     * position 2 gets BUTTON_ENROLL_ID and positions 0 and 1 get BUTTON_NEXT_ID. A missing view or
     * one that is not a Button is left alone, and a disabled button is drawn at half alpha.
     */
    protected fun setNextButtonAbility(position: Int, enabled: Boolean) {
        val button: Button?

        button = if (count == position + 1)
            getViewById(EnrollContract.BUTTON_ENROLL_ID, position) as? Button
        else
            getViewById(EnrollContract.BUTTON_NEXT_ID, position) as? Button

        // set next button or enroll button depending on the last page
        button?.let {
            it.isEnabled = enabled
            if (enabled) {
                it.alpha = 1f
            } else {
                it.alpha = 0.5f
            }
        }
    }

    /**
     * Does nothing when the named view on that page is absent or not a CLMEditText.
     */
    fun setValueForEditText(idString: String, position: Int, value: String) {
        val editText = getViewById(idString, position) as? CLMEditText
        editText?.renderText(value)
    }

    /**
     * Binds every record of the page, restores its saved state, then enables or disables its
     * button from the combined validity of the collected observables before attaching the view.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = enrollViews[position]
        val data = enrollData[position]

        //Observable list to control button state
        val observableList: ArrayList<Observable<Boolean>> = arrayListOf()

        for (enroll in data) {

            // getIdentifier returns 0 when no id resource has that name.
            val identifier = context.resources.getIdentifier(enroll.id, "id", context.packageName)
            ClmLogger.log("ENROLL VALUE: ${enroll.value} ENROLLL NAME: ${enroll.id}")
            when (enroll.recordType) {
                EnrollRecordType.BUTTON -> {
                    buttonLogic(view, identifier, enroll, observableList, container, position)
                }

                EnrollRecordType.ACCOUNT_DETAIL_TEXT -> {
                   editTextLogic(view, identifier, enroll, observableList)
                }

                EnrollRecordType.ACCOUNT_DETAIL_NUMBER -> {
                    logicPhoneNumber(view, identifier, enroll, observableList)
                }

                EnrollRecordType.ACCOUNT_PASSWORD -> {
                    logicPassword(view, identifier, enroll, observableList, container, position)
                }

                EnrollRecordType.DATA_PICKER -> {
                   datePickerLogic(view, identifier, enroll, observableList)
                }

                EnrollRecordType.SWITCH -> {
                    switchLogic(view, identifier, enroll, observableList)
                }

                EnrollRecordType.SPINNER -> {
                    spinnerLogic(view, identifier, enroll, observableList)
                }

                EnrollRecordType.RADIO_GROUP -> {
                    val radioGroup = view.findViewById<CLMRadioGroup>(identifier)
                    // Starts false, so a mandatory group keeps the button disabled until an option
                    // is chosen; nothing ever sends false again.
                    val subject = BehaviorSubject.createDefault(false)

                    if (enroll.mandatory) {
                        observableList.add(subject.distinctUntilChanged())
                    }

                    // Child index i is paired with listValues[i], so non-RadioButton children
                    // still consume an index; the tag keeps the value read back on selection.
                    for (i in 0..radioGroup.childCount) {
                        val currentView = radioGroup.getChildAt(i)
                        if (currentView is RadioButton) {
                            currentView.text = enroll.listValues?.get(i) as String
                            currentView.tag = enroll.listValues?.get(i)
                        }
                    }

                    // Reacts only when the newly checked button is checked, storing its tag as the
                    // record value.
                    radioGroup.setOnCheckedChangeListener { radioGroup, i ->
                        val rb= radioGroup.findViewById<RadioButton>(i)
                        if (rb.isChecked) {
                            enroll.value = rb.tag as String
                            subject.onNext(true)
                        }
                    }
                }

                EnrollRecordType.LABEL -> {
                    val label = view.findViewById<CLMLabel>(identifier)

                    // A blank label leaves the label text from the layout in place.
                    if (!enroll.label.isBlank()) {
                        label.setText(enroll.label)
                    }

                    // A label acts as a link: its click reports the record id to the listener.
                    label.setOnClickListener {
                        listener.onViewClicked(enroll.id)
                    }
                }
                EnrollRecordType.INVITE_FRIENDS -> {
                    inviteFriendsLogic(view, identifier, enroll, observableList)
                }
                // Both attribute kinds share the same attribute-driven binding.
                EnrollRecordType.FROM_ATTRIBUTE, EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE -> {
                    attributesLogic(view, identifier, enroll, observableList)
                }
                else -> {
                }
            }
        }

        // The container must be a CLMViewPager, otherwise this cast throws ClassCastException.
        val viewPager = container as CLMViewPager

        //Restore the view state saved when this page was left
        viewPager.restoreViewState(position, enrollViews[position])

        // Subclass hook called after binding and before the validity sources are combined.
        observableListAdd()

        // combineLatest emits only once every source has emitted, then recomputes on each change:
        // sources at [true, false] give false and disable the button, and a later true from the
        // second source enables it. An empty list completes without emitting, so the button state
        // is never set here.
        pageDisposables[view] = Observable.combineLatest(
                observableList,
                Function<Array<Any>, Boolean> { args ->
                    Arrays.asList(*args).all { it as Boolean }
                }).subscribe {
                    setNextButtonAbility(position, it)
                }.addTo(disposable)

        // The returned view is the key object matched by isViewFromObject and passed back to
        // destroyItem.
        container.addView(view)
        return view
    }

    open fun observableListAdd() {
        // can be overridden
    }

    /**
     * Uses the record label as hint, mirrors text into enroll.value, reports taps on the end
     * drawable, and validates only mandatory records.
     */
    open fun logicPhoneNumber(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>, type: String = "PHONE_REFIX"){
        val phoneNumber= view.findViewById<CLMEditText>(i)

        phoneNumber.renderHint(enroll.label)

        inputText(phoneNumber)
                .subscribe {
                    enroll.value= it
                }

        // getCompoundDrawables()[2] is the right drawable. A press counts when its raw X falls
        // within that drawable's width of the view's right screen edge: a view at x=100, 600 wide,
        // with a 48-wide drawable reacts at rawX ≥ 652. Such a press reports the id plus
        // "Drawable" and is consumed; every other event returns false and is handled normally.
        phoneNumber.setEndDrawableClick { _, event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_DOWN && phoneNumber.editInputText.getCompoundDrawables()[2] != null) {
                    val location = IntArray(2)
                    phoneNumber.getLocationOnScreen(location)
                    if (event.rawX >= location[0] + phoneNumber.width - phoneNumber.editInputText.getCompoundDrawables()[2].bounds.width()
                    ) {
                        listener.onViewClicked(enroll.id+"Drawable")
                        return@setEndDrawableClick true
                    }
                }
            }
            false
        }

        if (enroll.mandatory) {
            observableList.add(CLMFieldRequiredValidator().attachTo(phoneNumber))
        }
    }


    /**
     * Sets the label as text and chooses the click action by record id.
     */
    open fun buttonLogic(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>, container: ViewGroup, position: Int) {
        val button = view.findViewById<CLMButton>(i)
        button.setText(enroll.label)

        when (enroll.id) {
            // With overrideOnClick the listener gets every page's records instead of the pager
            // advancing; otherwise this page's state is saved before moving on.
            EnrollContract.BUTTON_NEXT_ID -> {
                button.setOnClickListener {
                    if (enroll.overrideOnClick)
                        listener.onViewClicked(enroll.id, enrollData.flatten())
                    else {
                        (container as CLMViewPager).saveViewState(position, view)
                        listener.onNextClicked()
                    }
                }
            }
            EnrollContract.BUTTON_ENROLL_ID -> {
                // Goes through the overridable enroll().
                button.setOnClickListener { enroll() }
            }
            else -> {
                button.setOnClickListener {
                    // Any other button reports its id together with every page's records.
                    listener.onViewClicked(enroll.id, enrollData.flatten())
                }
            }
        }
    }

    /**
     * Prefills a non-blank stored value. Because textChanges emits the current text on subscribe,
     * enroll.value is then immediately rewritten with the prefilled or empty text.
     */
    open fun editTextLogic(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>){
        val editText = view.findViewById<CLMEditText>(i)
        editText.renderHint(enroll.label)

        if(!enroll.value.isBlank())
            editText.editInputText.setText(enroll.value)

        // Mandatory fields must be non-empty and match the record's regex, showing
        // mandatoryErrorMessage on failure; optional fields add no check.
        if (enroll.mandatory) {
            observableList.add(CLMCombinedValidator(arrayOf<CLMValidator>(
                    CLMFieldRequiredValidator(),
                    CLMRegexValidator(enroll.regex.pattern, errorString = enroll.mandatoryErrorMessage)
                    )).attachTo(editText))
        }
        inputText(editText)
                .subscribe {
                    enroll.value = it
                }
    }


    /**
     * Empty by default; subclasses bind invite-friends records here.
     */
    open fun inviteFriendsLogic(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>){

    }

    /**
     * Looks widgets up by fixed ids, not by the resolved identifier, so the page layout must
     * contain all five. The attribute type decides which widget becomes visible and what
     * validation joins the page.
     */
    open fun attributesLogic(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>){
        val label: CLMLabel = view.findViewById(R.id.label)
        val edit: CLMEditText = view.findViewById(R.id.edit)
        val next : CLMButton = view.findViewById(R.id.buttonNext)
        val switch: CLMSwitch = view.findViewById(R.id.clmswitch)
        val spinner: Spinner = view.findViewById(R.id.clmspinner)

        label.setText(enroll.label)
        edit.renderHint(enroll.label)
        inputText(edit)
                .subscribe {
                    enroll.value = it
                }
        // The next button here always advances without saving view state.
        next.setOnClickListener {
            listener.onNextClicked()
        }
        ClmLogger.log("attribute type: ${enroll.attributeType}")
        // Codes not listed below change nothing beyond the label, hint and text binding above.
        when (enroll.attributeType) {

            "S" -> {
                // The "S", "R", "I" and "T" branches add the required validator regardless of
                // enroll.mandatory; "R" and "I" switch to numeric input, and "T" keeps the
                // layout's input type.
                edit.setInputType(InputType.TYPE_CLASS_TEXT)
                observableList.add(CLMCombinedValidator(arrayOf<CLMValidator>(
                        CLMFieldRequiredValidator())
                ).attachTo(edit))
                edit.visibility = View.VISIBLE

            }

            "R" -> {
                edit.visibility = View.VISIBLE
                edit.setInputType(InputType.TYPE_CLASS_NUMBER)
                observableList.add(CLMCombinedValidator(arrayOf<CLMValidator>(
                        CLMFieldRequiredValidator()
                )).attachTo(edit))
            }

            "I" -> {
                edit.setInputType(InputType.TYPE_CLASS_NUMBER)
                observableList.add(CLMCombinedValidator(arrayOf<CLMValidator>(
                        CLMFieldRequiredValidator())
                ).attachTo(edit))
                edit.visibility = View.VISIBLE

            }
            "T" -> {
                edit.visibility = View.VISIBLE
                observableList.add(CLMCombinedValidator(arrayOf<CLMValidator>(
                        CLMFieldRequiredValidator())
                ).attachTo(edit))

            }
            "C" , "D" -> {
                // Date picker, followed by a time picker for "C"
                edit.renderHint(enroll.label)

                // Applies the picked time to the shared calendar, shows date and time, and stores
                // epoch milliseconds as a string.
                val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                    mCalendar.set(Calendar.HOUR_OF_DAY, hour)
                    mCalendar.set(Calendar.MINUTE, minute)
                    edit.renderText(dateFormatter.parseAndFormatDateTime(mCalendar.timeInMillis))
                    enroll.value = mCalendar.time.time.toString()
                }

                // Built once at bind time, so it opens with the calendar's hour and minute from
                // that moment in 24-hour format.
                val dialog = TimePickerDialog(context, timeSetListener, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true)

                // For "C" the value is written only after the time dialog confirms; for "D" it is
                // written as soon as a date is set.
                val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    mCalendar.set(Calendar.YEAR, year)
                    mCalendar.set(Calendar.MONTH, monthOfYear)
                    mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    if (enroll.attributeType == "C") {
                        dialog.show()
                    } else {
                        edit.renderText(dateFormatter.parseAndFormatDate(mCalendar.timeInMillis))
                        enroll.value = mCalendar.time.time.toString()
                    }
                }

                // maxDate set to now keeps future dates out of the picker.
                val datePicker = CLMDatePickerDialog(ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog),
                        R.style.CLMDateDialog, dateSetListener,
                        mCalendar.get(Calendar.YEAR),
                        mCalendar.get(Calendar.MONTH),
                        mCalendar.get(Calendar.DAY_OF_MONTH))
                datePicker.datePicker.calendarViewShown = false
                datePicker.datePicker.maxDate = System.currentTimeMillis()
                datePicker.setStyle(CLMDatePickerDialogStyle.PRIMARY)
                datePicker.setAllDividerColor(R.string.styles_color_transparent)

                edit.isFocusableInTouchMode = false

                edit.editInputText.setOnClickListener {
                    datePicker.show()
                }
                // Focus opens the picker only while the field is empty; after a date is set, only
                // a click reopens it.
                edit.editInputText.onFocusChangeListener = View.OnFocusChangeListener { view, focus ->
                    if (focus && edit.editInputText.text.toString() == "") {
                        datePicker.show()
                    }
                }
                edit.visibility = View.VISIBLE
            }
            "M", "O"-> {

            }
            "L" -> {
                // Requires non-null listValues. A stored value is preselected by its index in the
                // list. Each selection emits true and stores the selected item, so a mandatory
                // list unblocks the button once anything is selected.
                spinner.visibility = View.VISIBLE
                val subject = BehaviorSubject.createDefault(false)

                if (enroll.mandatory) {
                    observableList.add(subject.distinctUntilChanged())
                }

                val spinnerArrayAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, enroll.listValues!!)
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter = spinnerArrayAdapter


                if (enroll.value != null) {
                    spinner.setSelection(enroll.listValues!!.indexOf(enroll.value!!))
                }
                spinner.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                        subject.onNext(true)
                        enroll.value = spinner.getSelectedItem() as String
                        spinner.setSelection(position)
                    }
                    override fun onNothingSelected(adapterView: AdapterView<*>) {
                        subject.onNext(false)
                    }
                })
            }
            "B" -> {
                //Checkbox component
                switch.setText(enroll.label)
                val subject = BehaviorSubject.createDefault(false)
                observableList.add(subject.distinctUntilChanged())
                switch.setOnCheckedChangeListener { compoundButton, b ->
                    subject.onNext(b)

                    if (b)
                        enroll.value = "T"
                    else
                        enroll.value = "F"
                }
                switch.visibility= View.VISIBLE
            }

        }
    }

    /**
     * Position 0 of the adapter is the label placeholder. With listValues ["A", "B"] and value
     * "B", the selection is indexOf 1 + 1 = 2; a value not in the list gives -1 + 1 = 0, the
     * placeholder.
     */
    open fun spinnerLogic(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>){
        val spinner = view.findViewById<CLMSpinner>(i)
        val subject = BehaviorSubject.createDefault(false)
        val dropDownList = arrayListOf<Any?>(enroll.label)
        if (enroll.listValues != null) {
            dropDownList.addAll(enroll.listValues!!)
        }
        val spinnerAdapter = CLMSpinnerAdapter(context, list = dropDownList)

        if (enroll.mandatory) {
            observableList.add(subject.distinctUntilChanged())
        }

        spinner.adapter = spinnerAdapter
        if (enroll.value != "") {
            // the first adapter item is the label, so list values start at position 1
            spinner.setSelection(enroll.listValues!!.indexOf(enroll.value) + 1)
        }

        spinner.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
                subject.onNext(false)
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing the placeholder sends false. With null or empty listValues the subject
                // is never updated, so a mandatory spinner keeps the button disabled.
                if (!enroll.listValues.isNullOrEmpty()) {
                    if (position != 0) {
                        enroll.value = spinner.getSelectedItem() as String
                        spinner.setSelection(position)
                        subject.onNext(true)
                        ClmLogger.log(enroll.value)
                    } else {
                        subject.onNext(false)
                    }
                }
                if (parent != null) {
                    // The spinner's first child is the view of the shown selection; its text is
                    // forced to black on every selection.
                    val textView = parent.getChildAt(0) as? TextView
                    textView?.setTextColor(Color.BLACK)
                }
            }
        })
    }

    /**
     * The subject starts true only for a stored "T". The checked state is applied before the
     * change listener is attached, so initialising neither rewrites the value nor emits; any value
     * other than "T" or "F" shows unchecked and is kept until toggled.
     */
    open fun switchLogic(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>){
        val switch: CLMSwitch = view.findViewById(i)
        val subject = BehaviorSubject.createDefault(enroll.value == "T")

        if (enroll.mandatory) {
            observableList.add(subject.distinctUntilChanged())
        }
        switch.setOnClickListener {
            listener.onViewClicked(enroll.id)
        }

        if(enroll.value == "F")
            switch.setChecked(false)
        else if (enroll.value == "T")
            switch.setChecked(true)
        else
            switch.setChecked(false)

        switch.setOnCheckedChangeListener { compoundButton, b ->
            subject.onNext(b)

            if (b)
                enroll.value = "T"
            else
                enroll.value = "F"
        }
    }

    /**
     * The date listener reads the mCalendar field when it fires, so it uses the calendar assigned
     * just below. That assignment replaces the shared calendar for every page.
     */
    open fun datePickerLogic(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>){
        val editText = view.findViewById<CLMEditText>(i)
        editText.renderHint(enroll.label)

        var dateSetListener =  DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            mCalendar.set(Calendar.YEAR, year)
            mCalendar.set(Calendar.MONTH, monthOfYear)
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            enroll.value = mCalendar.time.time.toString()
            editText.renderText(dateFormatter.parseAndFormatDate(mCalendar.timeInMillis))
        }

        // Month 1 becomes Calendar.MONTH 0, so the dialog opens on 1 January 2000.
        mCalendar = setCalendar(2000, 1, 1)
        val datePicker = CLMDatePickerDialog(ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog),
                R.style.CLMDateDialog, dateSetListener,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH))

        // Keeps the picker's children from taking focus.
        datePicker.datePicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
        datePicker.datePicker.calendarViewShown = false
        datePicker.datePicker.maxDate = System.currentTimeMillis()

        datePicker.setStyle(CLMDatePickerDialogStyle.PRIMARY)

        editText.isFocusableInTouchMode = false
        editText.editInputText.setOnClickListener {
            datePicker.show()
        }

        // Mandatory dates must be non-empty and match DATE_REGEX.
        if (enroll.mandatory) {
            observableList.add(CLMCombinedValidator(arrayOf<CLMValidator>(
                    CLMFieldRequiredValidator(),
                    CLMRegexValidator(CLMValidator.DATE_REGEX.pattern)
                    )).attachTo(editText))
        }

        // Both the wrapper and its inner text field open the same dialog.
        editText.setOnClickListener {
            datePicker.show()
        }
    }

    /**
     * Sends the records of every page in page order; subclasses can override this.
     */
    protected open fun enroll() {
        listener.onEnrollClicked(enrollData.flatten())
    }

    /**
     * Same submission as enroll() but public and not overridable.
     */
    fun onSocialEnroll() {
        listener.onEnrollClicked(enrollData.flatten())
    }

    /**
     * Takes a 1-based month and stores it 0-based, in the default time zone rather than GMT.
     * Calendar.HOUR is the 12-hour field, so the hour becomes 3 within the current AM or PM half,
     * and minutes and seconds keep the current time.
     */
    protected fun setCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.HOUR, 3)
        return calendar
    }

    /**
     * Emits the current text on subscribe and then each change; inputTextSkip omits that first
     * emission.
     */
    protected fun inputText(textView: CLMEditText): Observable<String> {
        return RxTextView.textChanges(textView.editInputText)
                .map { charSequence -> charSequence.toString() }
    }

    protected fun inputTextSkip(textView: CLMEditText): Observable<String> {
        return RxTextView.textChanges(textView.editInputText).skipInitialValue()
                .map { charSequence -> charSequence.toString() }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val viewPager = container as CLMViewPager
        // The page is the destroyed object: after a clear or a removal it is no longer at
        // position in enrollViews.
        val view = obj as View
        // CompositeDisposable.remove also disposes the removed subscription, stopping this page's
        // button updates.
        pageDisposables.remove(view)?.let { disposable.remove(it) }
        viewPager.saveViewState(position, view)
        container.removeView(view)
    }

    override fun getCount(): Int = enrollViews.size

    /**
     * Clears both lists, then appends pages in the map's insertion order, so pager order follows
     * the map.
     */
    fun addViewHashMap(enrollHashMap: LinkedHashMap<View, List<EnrollRecordData>>){
        clearData()
        for(data in enrollHashMap){
            addView(data.key, data.value)
        }
    }

    private fun addView(view: View, enrollRecordData: List<EnrollRecordData>) {
        addView(view, enrollViews.count(), enrollRecordData)
    }

    private fun clearData(){
        enrollViews.clear()
        enrollData.clear()
        notifyDataSetChanged()
    }

    /**
     * Inserts into both lists at the same index to keep them aligned; it does not notify the
     * pager.
     */
    fun addView(view: View, position: Int, enrollRecordData: List<EnrollRecordData>) {
        enrollViews.add(position, view)
        enrollData.add(position, enrollRecordData)
    }

    /**
     * Removes the given page and returns the index it occupied.
     */
    fun removeView(pager: ViewPager, view: View): Int {
        return removeView(pager, enrollViews.indexOf(view))
    }

    /**
     * Detaching and reattaching the adapter makes the pager rebuild its pages from the updated
     * lists.
     */
    private fun removeView(pager: ViewPager, position: Int): Int {
        pager.adapter = null
        enrollViews.removeAt(position)
        enrollData.removeAt(position)
        pager.adapter = this

        return position
    }

    fun getView(position: Int): View = enrollViews[position]

    /**
     * Resolves the name to an id and searches only the page at position.
     */
    fun getViewById(id: String, position: Int): View? {
        val identifier = context.resources.getIdentifier(id, "id", context.packageName)
        return enrollViews[position].findViewById(identifier)
    }

    /**
     * clear disposes every page's subscription while leaving the composite usable for pages bound
     * later.
     */
    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        super.unregisterDataSetObserver(observer)
        disposable.clear()
    }

    /**
     * Replaces NumberPicker's private mSelectionDivider drawable by reflection with a
     * ColorDrawable of the resolved surface color. A null picker returns at once, and a missing
     * field raises NoSuchFieldException.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun setDividerColor(picker: NumberPicker?) {
        if (picker == null) {
            return
        }

        val count = picker.childCount
        for (i in 0..count) {
            val dividerField = picker.javaClass.getDeclaredField("mSelectionDivider")
            dividerField.isAccessible = true
            dividerField.set(picker, ColorDrawable(resourcesResolver.resolveColor(com.talronor.clm.mobileapp.core.R.string.styles_color_surface)))
            picker.invalidate()
        }
    }
}
