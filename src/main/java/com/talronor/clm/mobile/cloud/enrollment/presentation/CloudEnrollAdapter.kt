/*
 * Builds the cloud enrolment pages on top of EnrollAdapter, making one field per attribute record
 * by its attribute type and one row per communication channel under the consent it belongs to.
 * Each build first removes the view tagged with the record id, so a page built again never shows a
 * field twice. Three BehaviorSubjects link pages: the phone field feeds mobileBehaviorSubject,
 * which the mobile channel row reads; the e-mail field feeds emailBehaviorSubject, which the other
 * channel rows show; and isProperPhoneNumberOnCommunications turns the mobile channel switch on or
 * off. Channel rows keep their subscriptions in per-record disposables, so switchLogic must
 * register a row before addChannelMobileItem looks it up.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.enrollment.CloudEnrollmentContract
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.adapter.CLMSpinnerAdapter
import com.talronor.clm.mobileapp.core.util.components.CLMCombinedValidator
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMFieldRequiredValidator
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMRegexValidator
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.util.components.CLMValidator
import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordType
import com.talronor.clm.mobileapp.enrollment.presentation.EnrollAdapter
import com.talronor.clm.mobileapp.enrollment.presentation.OnEnrollClickListener
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.internal.Ref

/**
 * The cloud enrolment pages: the attributes of the programme are added to their page as fields of
 * their type, and each communication channel as a row of its consent page. The mobile phone and
 * the e-mail given on the first page are carried to the channel rows that use them.
 */
class CloudEnrollAdapter(
    context: Context,
    listener: OnEnrollClickListener,
    private val cloudListener: CloudEnrollmentContract.CloudOnEnrollClickListener
) : EnrollAdapter(context, listener) {

    /**
     * Whether the mobile number given on a channel row is complete: 5 to 12 characters after a
     * prefix.
     */
    val isProperPhoneNumberOnCommunications: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * The mobile phone as the first page holds it.
     */
    val mobileBehaviorSubject: BehaviorSubject<EnrollContract.Companion.MobilePhoneEdit> =
        BehaviorSubject.createDefault(EnrollContract.Companion.MobilePhoneEdit())

    /**
     * Fed by editLogic from the record whose id ends in "email", and read by every non-mobile
     * channel row; it starts empty, so rows built first show a blank address until one is typed.
     */
    private val emailBehaviorSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * One composite per channel record id, each also added to the inherited disposable; removing
     * it from that composite disposes it, so a rebuilt row drops the subscriptions of the row it
     * replaces.
     */
    private val rowDisposables = HashMap<String, CompositeDisposable>()

    private val inflater = LayoutInflater.from(context)

    /**
     * Writes a value given on a later page into the record of an earlier one, found by its key
     * (the part of its id after the divider).
     */
    fun setDataFromPreviousSteps(key: String, value: String) {
        // Records of all pages are searched together. Every match is written and no match changes
        // nothing, so key "mobilePhone" updates a record whose id is "mobilePhone" or ends with
        // the divider then "mobilePhone".
        enrollData.flatten()
            .filter { it.id == key || it.id.substringAfter(CloudMemberAttributes.DIVIDER) == key }
            .forEach { it.value = value }
    }

    /**
     * A page is built again when the pager comes back to it: the field of a record is then made
     * anew, with the value entered.
     */
    override fun attributesLogic(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>) {
        // Predefined attributes and custom ones go into separate containers of the same page.
        val container = view.findViewById<ViewGroup>(
            if (enroll.recordType == EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE) R.id.predefinedAttributes else R.id.customAttributes
        )
        // The tag set at the end of this method finds the field from the last build, so it is
        // replaced rather than added again.
        container.findViewWithTag<View>(enroll.id)?.let { container.removeView(it) }
        val field: View = when {
            enroll.attributeType == "PHONE" || enroll.attributeType == "PHONE_PREFIX" ->
                inflate(R.layout.cloud_enrollment_item_phone, container).also {
                    logicPhoneNumber(it, R.id.phoneNumber, enroll, observableList)
                }
            enroll.attributeType == "L" ->
                inflate(R.layout.cloud_enroll_additional_information_list, container).also { listLogic(it, enroll, observableList) }
            // A boolean attribute is a bare switch added to the container, with no inflated layout
            // around it.
            enroll.attributeType == "B" ->
                CLMSwitch(context).also {
                    container.addView(it)
                    it.setText(enroll.label)
                    switchValue(it, enroll, observableList)
                }
            enroll.attributeType == "BIRTH" || enroll.attributeType == "D" ->
                inflate(R.layout.cloud_enroll_additional_information_edit, container).also {
                    datePickerLogic(it, R.id.edit, enroll, observableList)
                }
            // The friends-code field is a plain edit; tapping its label hands over to the cloud
            // listener.
            enroll.attributeType == "INVITATION_KEY" ->
                inflate(R.layout.cloud_enroll_friends_code, container).also {
                    editLogic(it.findViewById(R.id.edit), enroll, observableList)
                    it.findViewById<CLMLabel>(R.id.label).setOnClickListener { cloudListener.onTermsInvitation() }
                }
            else -> inflate(R.layout.cloud_enroll_additional_information_edit, container).also {
                editLogic(it.findViewById(R.id.edit), enroll, observableList)
            }
        }
        // Must stay the last step so the next build of this page can find and remove this field.
        field.tag = enroll.id
    }

    private fun inflate(layout: Int, container: ViewGroup): View =
        inflater.inflate(layout, container, false).also { container.addView(it) }

    private fun editLogic(edit: CLMEditText, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>) {
        edit.renderHint(enroll.label)
        // Attribute types "I" and "R" get the numeric keyboard; all others keep the layout's input
        // type.
        if (enroll.attributeType == "I" || enroll.attributeType == "R") edit.setInputType(InputType.TYPE_CLASS_NUMBER)
        edit.renderText(enroll.value)
        val isEmail = enroll.id.substringAfter(CloudMemberAttributes.DIVIDER) == "email"
        val validators = arrayListOf<CLMValidator>()
        if (enroll.mandatory) validators.add(CLMFieldRequiredValidator())
        // The e-mail field is checked against the record's regex even when it is optional, while
        // other optional fields skip the regex.
        if (enroll.mandatory || isEmail) validators.add(CLMRegexValidator(enroll.regex.pattern, errorString = enroll.mandatoryErrorMessage))
        CLMValidator.generateBlackList(enroll.additionalData.filterIsInstance<String>())?.let {
            validators.add(CLMRegexValidator(it, errorString = enroll.mandatoryErrorMessage))
        }
        // Without any validator the field adds nothing to observableList, so it never holds back
        // the page.
        if (validators.isNotEmpty()) observableList.add(CLMCombinedValidator(validators.toTypedArray()).attachTo(edit))
        // Every edit is written straight into the record, and e-mail edits are also passed on to
        // the channel rows.
        inputText(edit).subscribe {
            enroll.value = it
            if (isEmail) emailBehaviorSubject.onNext(it)
        }.addTo(disposable)
    }

    /**
     * The first entry of the list is its label; a value is chosen once another entry is.
     */
    private fun listLogic(field: View, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>) {
        val spinner = field.findViewById<CLMSpinner>(R.id.clmspinner)
        val isSpinnerChecked = BehaviorSubject.createDefault(false)
        // Only a mandatory list gates the page; distinctUntilChanged keeps repeated selections of
        // the same state from re-emitting.
        if (enroll.mandatory) observableList.add(isSpinnerChecked.distinctUntilChanged())
        // Dictionary entries show their value and anything else its toString; index 0 is the
        // label, so the first real choice is index 1.
        val items = listOf(enroll.label) + enroll.listValues.orEmpty().map { (it as? Dictionary)?.value ?: it.toString() }
        val predefined = enroll.recordType == EnrollRecordType.FROM_PREDEFINED_ATTRIBUTE
        spinner.adapter = CLMSpinnerAdapter(
            context, R.layout.cloud_enroll_spinner_item, R.id.spinnerText, items, isHintEnabled = true,
            onGetView = if (predefined) PredefinedAttributeSpinnerHint(enroll) else AttributeSpinnerHint(enroll)
        )
        // Restores a stored choice: with items ["Colour", "Red", "Blue"] and value "Blue" the
        // spinner selects 2, while a value not found (-1) or equal to the label (0) leaves it on
        // the label.
        items.indexOf(enroll.value).takeIf { it > 0 }?.let { spinner.setSelection(it) }
        spinner.onItemSelectedListener =
            if (predefined) PredefinedAttributeItemSelectedListener(isSpinnerChecked, enroll, spinner) else AttributeItemSelectedListener(isSpinnerChecked, enroll, spinner)
    }

    /**
     * The number is kept as "prefix//number" once a prefix is chosen; the label carries the hint
     * of the prefix after "???".
     */
    override fun logicPhoneNumber(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>, type: String) {
        val number = view.findViewById<CLMEditText>(i)
        val spinnerPrefix = view.findViewById<CLMSpinner>(R.id.spinnerPrefix)
        // For label "Phone???Prefix" the prefix hint is "Prefix" and the number hint "Phone"; a
        // label without "???" uses the string resource as prefix hint and the whole label as
        // number hint.
        val hint = enroll.label.substringAfter("???", context.getString(R.string.labels_cloud_enroll_phone_prefix))
        // Starts null and is set on each text change; the spinner hint callback reads it at bind
        // time.
        val labelPrefix = Ref.ObjectRef<String?>()
        number.renderHint(enroll.label.substringBefore("???"))
        // Null conditions and conditions without a code are both dropped, so the hint stays at
        // index 0 and codes follow it.
        val prefixes = listOf(hint) + enroll.mandatoryConditions.mapNotNull { it?.code }
        spinnerPrefix.adapter = CLMSpinnerAdapter(
            context, R.layout.cloud_enroll_spinner_item, R.id.spinnerText, prefixes, isHintEnabled = true,
            onGetView = PhonePrefixSpinnerHint(labelPrefix, hint)
        )
        spinnerPrefix.onItemSelectedListener = PhonePrefixSelectedListener(spinnerPrefix, number, hint, enroll, this)
        if (enroll.mandatory) observableList.add(CLMFieldRequiredValidator().attachTo(number))
        // Restores the prefix of a stored "+1//555123" by selecting "+1"; a value without "//"
        // gives an empty prefix, which is never selected.
        prefixes.indexOf(enroll.value.substringBefore("//", "")).takeIf { it > 0 }?.let { spinnerPrefix.setSelection(it, false) }
        // substringAfter returns the whole value when it has no "//", so a number stored without
        // prefix is shown unchanged.
        number.renderText(enroll.value.substringAfter("//"))
        // The stored value is recomputed only when the number text changes, reading whatever
        // prefix the spinner shows at that moment.
        inputText(number).subscribe { text ->
            val prefix = spinnerPrefix.selectedItem as String? ?: hint
            labelPrefix.element = prefix.takeIf { it != hint }
            // Prefix "+1" with text "555123" is stored as "+1//555123"; with the hint still
            // selected, or a blank number, the bare text is stored.
            enroll.value = if (prefix == hint || text.isBlank()) text else "$prefix//$text"
            // The current value is copied, so fields of MobilePhoneEdit not set here keep what
            // they held; a non-blank number marks it as given on the first step, which locks the
            // channel row.
            mobileBehaviorSubject.onNext(mobileBehaviorSubject.value!!.copy(
                prefix = if (prefix == hint) "" else prefix,
                mobilePhone = enroll.value,
                isSetOnFirstStep = text.isNotBlank()
            ))
        }.addTo(disposable)
    }

    /**
     * A consent shows its switch; a channel, one row in the list of its consent.
     */
    override fun switchLogic(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>) {
        // A record without a parent is the consent itself: it shows the layout's switch and leaves
        // the rest to the base logic.
        if (enroll.parent.isBlank()) {
            view.findViewById<CLMSwitch>(i).apply {
                visibility = View.VISIBLE
                if (enroll.label.isNotBlank()) setText(enroll.label)
            }
            super.switchLogic(view, i, enroll, observableList)
            return
        }
        // The parent holds the name of a view id, looked up at run time to find the list the row
        // goes into.
        val list = view.findViewById<ViewGroup>(context.resources.getIdentifier(enroll.parent, "id", context.packageName))
        list.findViewWithTag<View>(enroll.id)?.let { list.removeView(it) }
        // Disposes the subscriptions of the row being replaced before a new composite is
        // registered under the same id.
        rowDisposables.remove(enroll.id)?.let { disposable.remove(it) }
        val rowDisposable = CompositeDisposable().also { disposable.add(it) }
        rowDisposables[enroll.id] = rowDisposable
        // Only the mobile channel carries the phone prefixes
        val isMobile = enroll.mandatoryConditions.isNotEmpty()
        val row = inflate(if (isMobile) R.layout.cloud_enroll_channel_mobile_item else R.layout.cloud_enroll_channel_item, list)
        row.tag = enroll.id
        val switch = row.findViewById<CLMSwitch>(R.id.commChannel)
        switch.setText(enroll.label)
        switchValue(switch, enroll, observableList)
        if (isMobile) {
            addChannelMobileItem(row, enroll)
        } else {
            // The subject replays its latest value, so a new row shows the current e-mail as soon
            // as it subscribes.
            val showEmail = ChannelEmailRenderer(row, this)
            emailBehaviorSubject.subscribe { showEmail(it) }.addTo(rowDisposable)
        }
    }

    private fun switchValue(switch: CLMSwitch, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>) {
        // Only "T" counts as on; "F", an empty string or any other value starts the switch off.
        val subject = BehaviorSubject.createDefault(enroll.value == "T")
        if (enroll.mandatory) observableList.add(subject.distinctUntilChanged())
        switch.setChecked(enroll.value == "T")
        // Each toggle writes "T" or "F" back into the record and updates the gate used for
        // mandatory switches.
        switch.setOnCheckedChangeListener { _, isChecked ->
            enroll.value = if (isChecked) "T" else "F"
            subject.onNext(isChecked)
        }
    }

    /**
     * The mobile row takes the number given on the first page; without one, its own number and
     * prefix are asked for, and the channel can be chosen once they are complete.
     */
    private fun addChannelMobileItem(row: View, enroll: EnrollRecordData) {
        val hint = Ref.ObjectRef<String?>().apply { element = context.getString(R.string.labels_cloud_enroll_phone_prefix) }
        val spinnerAdapter = CLMSpinnerAdapter<Any>(
            context, R.layout.cloud_enroll_spinner_item, R.id.spinnerText,
            listOf<Any>(hint.element!!) + enroll.mandatoryConditions.mapNotNull { it?.code }, isHintEnabled = true,
            onGetView = ChannelPhonePrefixSpinnerHint(hint)
        )
        val spinnerPrefix = row.findViewById<CLMSpinner>(R.id.spinnerPrefix)
        spinnerPrefix.adapter = spinnerAdapter
        spinnerPrefix.onItemSelectedListener = ChannelPhonePrefixSelectedListener(row, this)
        val phoneNumber = row.findViewById<CLMEditText>(R.id.phoneNumber)
        // A non-null tag lets ChannelPhoneNumberSaver write the number back into the records;
        // FirstPagePhoneNumberRenderer clears it when the number came from the first page.
        phoneNumber.tag = enroll.id
        // getValue throws if switchLogic has not registered this row first.
        val rowDisposable = rowDisposables.getValue(enroll.id)
        // The switch starts off, but the replayed validity value then sets it at once, so it stays
        // on if a valid number was already given.
        row.findViewById<CLMSwitch>(R.id.commChannel).clmSwitchs.isEnabled = false
        isProperPhoneNumberOnCommunications.subscribe { row.findViewById<CLMSwitch>(R.id.commChannel).clmSwitchs.isEnabled = it }
            .addTo(rowDisposable)
        val storeNumber = ChannelPhoneNumberSaver(row, hint, this)
        inputTextSkip(phoneNumber).subscribe { storeNumber(it) }.addTo(rowDisposable)
        val showFirstPageNumber = FirstPagePhoneNumberRenderer(enroll, row, spinnerAdapter)
        // Replays the first-page phone at once, so a rebuilt row shows and locks the number
        // immediately.
        mobileBehaviorSubject.subscribe { showFirstPageNumber(it) }.addTo(rowDisposable)
    }

    /**
     * The last page ends with the enrol button: its next button takes the enrol button's id.
     */
    override fun buttonLogic(view: View, i: Int, enroll: EnrollRecordData, observableList: ArrayList<Observable<Boolean>>, container: ViewGroup, position: Int) {
        // Only when the enrol button's id is missing from the page is buttonNext given that id,
        // and this must happen before the base logic looks up the button.
        if (enroll.id == EnrollContract.BUTTON_ENROLL_ID && view.findViewById<View>(i) == null) {
            view.findViewById<View>(R.id.buttonNext)?.id = i
        }
        super.buttonLogic(view, i, enroll, observableList, container, position)
    }
}
