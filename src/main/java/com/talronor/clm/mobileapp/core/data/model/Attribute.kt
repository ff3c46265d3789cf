/*
 * Describes a configurable attribute field, with its value, type, display and edit flags and lists
 * of allowed values. It adds two methods that build the id from the code.
 */
package com.talronor.clm.mobileapp.core.data.model

interface Attribute {
    var code: String?
    var name: String?
    var value: String?
    var formField: String?
    var type: String?
    var mandatory: Boolean
    var valueType: String?
    var order: Int
    var defaultValue: String?
    var filterValue: String?
    var blackListValues: String?
    var valuesList: List<String>?
    var localCode: String?
    var predefined: Boolean
    var description: String?
    var visible: Boolean
    var editable: Boolean
    var domain: String?
    var dictDomain: String?
    var id: String?

    companion object {
        const val CODE = "code"
        const val ATTRIBUTES_LOCAL_CODE = "ATTRIBUTES"
        const val REWARDS_ATTRIBUTES_LOCAL_CODE = "REWARDS_ATTRIBUTES"
        const val PARTNER_ATTRIBUTES_LOCAL_CODE = "PARTNER_ATTRIBUTES"
        const val LOCAL_CODE = "localCode"
        const val DOMAIN_FIELD_NAME = "domain"
        const val VALUE_TYPE_LIST_FLAG = "L"
    }

    fun setDefaultAttributeId(localCode: String) {
        this.localCode = localCode
        // For code "AGE" and localCode "ATTRIBUTES", the id becomes "$AGE-ATTRIBUTES". If code is
        // null, the text "null" appears in the id.
        this.id = "\$${this.code}-$localCode"
    }

    fun setUniqueRewardAttributeId(rewardCode: String) {
        // Adds no dollar prefix and leaves localCode unchanged. For code "AGE" and rewardCode
        // "R1", the id becomes "AGE-R1".
        this.id = "${this.code}-$rewardCode"
    }
}
