/*
 * Describes the rules for one attribute: acceptance level, editability, visibility, default, value
 * type, dictionary domain and allowed or blocked values.
 */
package com.talronor.clm.mobile.cloud.parameters

interface AttributeConstraints{
    val acceptanceLevel: String
    val editable: Boolean
    val visible: Boolean
    var defaultValue: String?
    val valueType: String
    val dictDomain: String
    var valuesList: List<String>?
    val valuesBlackList: List<String>?
}
