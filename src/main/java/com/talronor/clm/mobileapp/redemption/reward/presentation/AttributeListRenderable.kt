/*
 * Binds each attribute in a fixed list to one row, with the attribute's code as the label and its
 * value beside it, each with its first letter capitalized.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Attribute
import kotlinx.android.synthetic.main.item_attributes_value.view.*

class AttributeListRenderable(private val attributeList: List<Attribute>) : Architecture.CLMListView.Renderable {

    // The row count is taken once, from the list's size when the object is built.
    override var size: Int = attributeList.size

    override fun bindView(view: View, position: Int) {
        val attribute = attributeList[position]
        // A null code or value sets null text, so that half of the row is left blank.
        view.attributeLabel.text = attribute.code?.capitalize()
        view.attributeValue.text = attribute.value?.capitalize()
    }

}
