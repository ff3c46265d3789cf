/*
 * Describes an attribute definition by code, name, description, order, value type and optional
 * constraints, with field-name constants in its companion.
 */
package com.talronor.clm.mobile.cloud.parameters

interface CloudAttributes{

    var code: String
    var name: String?
    var description: String?
    val order: Int
    val valueType: String
    var constraints: AttributeConstraints?

    companion object {
        const val CODE = "code"
        const val DOMAIN_FIELD_NAME = "domain"
    }
}
