/*
 * Carries one cloud attribute definition keyed by code. Its constraints default to a fresh
 * AttributeConstraintsImpl, so they stay non-null unless a caller sets them to null.
 */
package com.talronor.clm.mobile.cloud.parameters.model

import com.talronor.clm.mobile.cloud.parameters.AttributeConstraints
import com.talronor.clm.mobile.cloud.parameters.CloudAttributes
import io.realm.annotations.PrimaryKey

class CloudAttributesImpl(
    @PrimaryKey
    override var code: String = "",
    override var name: String? = "",
    override var description: String? = "",
    override var constraints: AttributeConstraints? = AttributeConstraintsImpl(),
    override var valueType: String = "",
    override val order: Int = 0
) : CloudAttributes
