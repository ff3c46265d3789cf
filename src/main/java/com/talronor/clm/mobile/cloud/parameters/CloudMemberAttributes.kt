/*
 * Describes a member attribute for forms: code, label, optional dictionary and tags, value type
 * and its name, and constraints. Editability and acceptance level are given separately for the
 * form and in general. The companion holds string constants for form types, attribute kinds and a
 * "." divider.
 */
package com.talronor.clm.mobile.cloud.parameters

import com.talronor.clm.mobileapp.core.data.model.Dictionary

interface CloudMemberAttributes {
    val code: String
    val name: String?
    val label: String
    val dictionary: List<Dictionary>?
    val description: String?
    val predefined: Boolean
    val tags: List<String?>?
    val order: Int
    var valueType: String

    val valueTypeName: String
    val constraints: AttributeConstraints

    val editable: Boolean
    val editableForm: Boolean
    val acceptanceLevelForm: String?
    val acceptanceLevel: String?
    val acceptanceLevelName: String?
    val acceptanceLevelFormName: String?
    val formField: String

    companion object {
        val ENROLL_FORM_TYPE = "EN"
        val CUSTOMER_MODIFY_TYPE = "MM"
        val CUSTOM_TYPE = "CUSTOM"
        val PREDEFINED_TYPE = "PREDEFINED"
        val DIVIDER = "."
        /**
         * This is a mutable ArrayList of seven codes shared through the companion, so an add or
         * remove by one caller changes it for every reader.
         */
        val notToShow: ArrayList<String> =
                arrayListOf("PERSONAL_DATA_PROCESSING", "PERSONAL_DATA_PROFILING", "TERMS_AND_CONDITIONS", "LOYALTY_PROGRAM_COMMUNICATIONS", "THIRD_PARTY_COMMUNICATIONS", "MARKETING_COMMUNICATIONS", "LANGUAGE")
    }

}
