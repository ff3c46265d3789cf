package com.talronor.clm.mobileapp.enrollment.data

import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.util.components.CLMValidator

/**
 * One field of the enrolment form: the view that shows it (its id names the view in the page, or
 * [layout] is inflated for it) and the value entered. The form builders pass the rules under the
 * names they describe them with; the form reads them back under the names of their use.
 *
 * @param required the field must be filled in, or switched on, before the page can be left
 * @param additionalData rule data: blacklisted e-mail domains, a minimal age, phone prefixes
 * @param error the message shown when [value_regex] does not match
 * @param valuesList further rules, each a pattern and the message shown when it does not match
 * @param dictionary the values to choose from, or the password policies
 * @param valueType the attribute's type code, such as "S" (text), "L" (list) or "B" (yes/no)
 * @param additionalID the id of the group that the record belongs to, such as a channel list
 */
class EnrollRecordData(
    var id: String,
    val layout: Int? = null,
    var label: String = "",
    value: String? = "",
    required: Boolean = false,
    additionalData: List<Any?> = emptyList(),
    error: String = "",
    value_regex: Regex = CLMValidator.ALL_REGEX,
    val valuesList: List<Pair<Regex, String>> = emptyList(),
    dictionary: List<Any?>? = null,
    valueType: String? = null,
    type: EnrollRecordType,
    additionalID: String = ""
) {
    var value: String = value ?: ""
    val mandatory: Boolean = required
    val additionalData: List<Any?> = additionalData
    val mandatoryErrorMessage: String = error
    val regex: Regex = value_regex
    val listValues: List<Any?>? = dictionary
    val attributeType: String? = valueType
    val recordType: EnrollRecordType = type
    val parent: String = additionalID

    /**
     * With this set, the next button leaves the paging to the click listener.
     */
    var overrideOnClick: Boolean = false

    /**
     * The dictionary entries among [additionalData], such as the phone prefixes.
     */
    val mandatoryConditions: List<Dictionary?> get() = additionalData.filterIsInstance<Dictionary>()
}
