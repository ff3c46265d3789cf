package com.talronor.clm.mobileapp.member.presentation.editCustomer

import com.talronor.clm.mobileapp.core.data.model.Attribute
import kotlin.jvm.internal.Ref

class ListTextListener(private val listBoolean:List<Pair<String, String>>,private val screen:EditCustomerScreen,
                       private val profileAttribute:Ref.ObjectRef<Attribute>): EditCustomerScreen.TextListener {
    override var value: String
        set(value) {
        // Stores the position of the entry whose first label matches; no match stores nothing.
        for(i in listBoolean.indices){
            if(listBoolean[i].first==value){
                screen.presenter.setValueAttribute(profileAttribute.element, i.toString())
            }
        }
    }

    // A numeric stored value is an index into the list; anything else is shown as is.
        get() {
        val value = profileAttribute.element?.value ?: ""
        // A numeric value must be a valid index into listBoolean.
        return listBoolean[value.toIntOrNull() ?: return value].second
    }
}
