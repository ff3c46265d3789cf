@file:JvmName("CloudAttributesImplKt")

package com.talronor.clm.mobile.cloud.parameters.model

import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.realm.AttributeImpl

/**
 * type is always "C". mandatory is true only when acceptanceLevel is exactly "M". A null valuesList
 * with a blank dictDomain keeps valueType. Any list entry or a non-blank domain gives "L".
 */
internal fun CloudMemberAttributes.toAttributes(): Attribute {
    // Attributes with a values list or a dictionary domain use the "L" format type
    val formatType =  if (!(constraints.valuesList.orEmpty().isEmpty() && constraints.dictDomain.isBlank())) "L" else valueType
    return AttributeImpl(
        code = code,
        type = "C",
        mandatory = acceptanceLevel == "M",
        name = label,
        description = description,
        valueType = formatType,
        editable = editable,
        visible = constraints.visible,
        defaultValue = constraints.defaultValue,
        order = order,
        dictDomain = constraints.dictDomain,
        predefined = predefined,
        formField = formField
    ).apply {
        valuesList = constraints.valuesList
    }
}
