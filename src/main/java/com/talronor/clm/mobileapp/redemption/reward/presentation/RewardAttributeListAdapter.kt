/*
 * Shows a list of Attribute objects in a RecyclerView, one item_attributes_value row each, with
 * the attribute's code as the label and its value beside it. Each view holder finds both TextViews
 * once when its row is inflated, and onBindViewHolder only copies text into them. The list is a
 * public var; reassigning it does not notify the RecyclerView, so the caller has to trigger a
 * refresh.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.redemption.R

open class RewardAttributeListAdapter(
    private val context: Context,
    var list: List<Attribute>
) : RecyclerView.Adapter<RewardAttributeListAdapter.AttributeViewHolder>() {

    inner class AttributeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val attributeLabel: TextView = itemView.findViewById(R.id.attributeLabel)
        val attributeValue: TextView = itemView.findViewById(R.id.attributeValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_attributes_value, parent, false)
        return AttributeViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AttributeViewHolder, position: Int) {
        val currentAttribute = list[position]
        holder.attributeLabel.text = currentAttribute.code
        holder.attributeValue.text = currentAttribute.value
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
