/*
 * Supplies the model layer with the cloud attribute types. instantiate builds an empty
 * CloudAttributesImpl, and getClassMappings pairs each interface with its concrete class. The two
 * Moshi adapter methods let Attribute values be read and written through AttributeImpl, because
 * Moshi needs a concrete class to construct.
 */
package com.talronor.clm.mobile.cloud.parameters.model

import com.talronor.clm.mobile.cloud.parameters.AttributeConstraints
import com.talronor.clm.mobile.cloud.parameters.CloudAttributes
import com.talronor.clm.mobile.cloud.parameters.CloudMemberAttributes
import com.talronor.clm.mobile.cloud.parameters.CloudMemberLabel
import com.talronor.clm.mobile.cloud.parameters.CloudMemberLang
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.realm.AttributeImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudAttributeModelHandler : ModelHandler<CloudAttributes> {

    override fun instantiate(): CloudAttributes {
        return CloudAttributesImpl()
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            CloudAttributes::class.java to CloudAttributesImpl::class.java,
            CloudMemberAttributes::class.java to CloudMemberAttributesImpl::class.java,
            AttributeConstraints::class.java to AttributeConstraintsImpl::class.java,
            CloudMemberLabel::class.java to CloudMemberLabelImpl::class.java,
            CloudMemberLang::class.java to CloudMemberLangImpl::class.java

        )
    }

    @FromJson
    fun toInterface(modelImpl: AttributeImpl): Attribute {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelIf: Attribute): AttributeImpl {
        // The cast throws ClassCastException for any Attribute that is not an AttributeImpl.
        return modelIf as AttributeImpl
    }

}
