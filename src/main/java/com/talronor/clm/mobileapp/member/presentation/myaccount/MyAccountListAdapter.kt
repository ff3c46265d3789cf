/*
 * Binds the account screen's records to RecyclerView rows. Each record's type picks a layout, and
 * binding fills a title, value, switch or card from the record. Row clicks and switch toggles go
 * to the single Listener. The view type is the record type's ordinal, which is turned back into
 * the type when a holder is created.
 */
package com.talronor.clm.mobileapp.member.presentation.myaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.member.R
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordData
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.talronor.clm.mobileapp.member.data.MyAccountRecordType

/**
 * The rows of the account screen, one layout per record type. A detail row without a value shows
 * its "add" text instead; rows that may not be edited take no clicks.
 */
class MyAccountListAdapter(
    private val context: Context,
    private var list: List<MyAccountDetailsRecordData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onItemClicked(position: Int, tag: MyAccountDetailsRecordTag, dynamicAttributeCode: String?)
        fun onSwitchChanged(isChecked: Boolean, name: String?)
        fun onSwitchBiometricChanged(isChecked: Boolean)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Only swaps the backing list; nothing here notifies the RecyclerView, so the rows change once
     * the caller refreshes the adapter.
     */
    fun setList(list: List<MyAccountDetailsRecordData>) {
        this.list = list
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = list[position].recordType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A when used as a value with no else must name every record type, so a new type needs a
        // layout here.
        val layout = when (MyAccountRecordType.values()[viewType]) {
            MyAccountRecordType.HEADER -> R.layout.my_account_list_item_header
            MyAccountRecordType.DETAIL_FILLED -> R.layout.my_account_list_item_detail_filled
            MyAccountRecordType.LABEL_ADD -> R.layout.my_account_list_item_label_add
            MyAccountRecordType.LABEL_EXTEND -> R.layout.my_account_list_item_label_extend
            MyAccountRecordType.LOGOUT, MyAccountRecordType.DELETE_ACCOUNT -> R.layout.my_account_list_item_logout
            MyAccountRecordType.SWITCH, MyAccountRecordType.SWITCH_EXTEND -> R.layout.settings_item_switch
            MyAccountRecordType.CARD, MyAccountRecordType.CREDIT_CARD -> R.layout.settings_item_card
            MyAccountRecordType.EMPTY, MyAccountRecordType.NOTIFICATION -> R.layout.my_account_list_item_empty
            MyAccountRecordType.LABEL -> R.layout.my_account_list_item_label
        }
        // An anonymous holder with no cached views; onBindViewHolder looks up views by id on every
        // bind.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        val view = holder.itemView
        when (item.recordType) {
            MyAccountRecordType.DETAIL_FILLED -> {
                view.findViewById<TextView>(R.id.myAccountRecordLabel).text = item.title
                // bindValue wins over value when it is set.
                view.findViewById<TextView>(R.id.myAccountRecordValue).text = item.bindValue ?: item.value
            }
            MyAccountRecordType.SWITCH, MyAccountRecordType.SWITCH_EXTEND -> view.findViewById<CLMSwitch>(R.id.recordSwitch).apply {
                clmSwitchsText.text = item.title
                // The old listener is cleared first so that restoring isChecked on a recycled row
                // does not report a toggle.
                clmSwitchs.setOnCheckedChangeListener(null)
                // Only the strings true and T count as on; null or any other value shows the
                // switch off.
                clmSwitchs.isChecked = item.bindValue == "true" || item.bindValue == "T"
                // A record without a tag reports to the biometric callback; tagged records report
                // their dynamic attribute.
                clmSwitchs.setOnCheckedChangeListener { _, isChecked ->
                    if (item.tag == null) listener?.onSwitchBiometricChanged(isChecked) else listener?.onSwitchChanged(isChecked, item.dynamicAttribute)
                }
            }
            MyAccountRecordType.CARD, MyAccountRecordType.CREDIT_CARD -> {
                view.findViewById<TextView>(R.id.recordLabel).text = item.bindValue
                // The image is set only when the record names one.
                item.bindMainIdentifiertype?.let { view.findViewById<ImageView>(R.id.recordImage).setImageResource(it) }
            }
            // Empty and notification rows bind nothing. Every type not listed here sets
            // myAccountRecordLabel, so each of their layouts must contain that id.
            MyAccountRecordType.EMPTY, MyAccountRecordType.NOTIFICATION -> Unit
            else -> view.findViewById<TextView>(R.id.myAccountRecordLabel).text = item.title
        }
        // Rows are recycled, so the click listener is set or cleared on every bind.
        view.setOnClickListener(item.tag?.takeUnless { item.isNoneEdditable }?.let { tag ->
            View.OnClickListener { listener?.onItemClicked(position, tag, item.dynamicAttribute) }
        })
    }
}
