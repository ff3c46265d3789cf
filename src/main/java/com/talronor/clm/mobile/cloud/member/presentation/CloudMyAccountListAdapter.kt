/*
 * Shows an account screen as a RecyclerView list where each CloudMyAccountRecordData becomes one
 * row: headers, labels, "add" labels, filled details, switches, cards, a logout row and a terms
 * notification. getItemViewType turns each record's recordType (and, for details, its value and
 * tag) into an ITEM_TYPE constant. onCreateViewHolder inflates the layout for that constant, and
 * onBindViewHolder recomputes the constant and casts the holder to match before filling it. The
 * adapter and its owner share `list` and the optional `listener`. Taps, terms links and switch
 * toggles are only reported through `listener`; the adapter never changes `list` itself.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.member.CloudMemberContract
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.R
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.talronor.clm.mobileapp.member.data.MyAccountRecordType
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * getItemCount, getItemViewType and onBindViewHolder all index `list` by position. A row's holder
 * therefore matches its bind only while `list` stays the same between the type lookup and the
 * bind.
 */
open class CloudMyAccountListAdapter(
    private val context: Context,
    var list: List<CloudMemberContract.CloudMyAccountRecordData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback is invoked with `?.`, so while this is null, taps and toggles are dropped
     * with no error.
     */
    var listener: Listener? = null

    override fun getItemCount(): Int = list.size

    /**
     * ITEM_TYPE_CARD and ITEM_TYPE_CARD_MASKED share one layout and holder class. Any other value,
     * including ITEM_TYPE_EMPTY and the 0 that getItemViewType returns for unmapped records, falls
     * through to the empty row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ITEM_TYPE_DETAIL_FILLED -> ViewHolderDetailFilled(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.my_account_list_item_detail_filled, parent, false)
        )
        ITEM_TYPE_HEADER -> ViewHolderHeader(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.my_account_list_item_header, parent, false)
        )
        ITEM_TYPE_LOGOUT -> ViewHolderLogout(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.my_account_list_item_logout, parent, false)
        )
        ITEM_TYPE_LABEL -> ViewHolderLabel(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.my_account_list_item_label, parent, false)
        )
        ITEM_TYPE_LABEL_ADD -> ViewHolderLabelAdd(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.my_account_list_item_label_add, parent, false)
        )
        ITEM_TYPE_SWITCH -> ViewHolderSwitch(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.settings_item_switch, parent, false)
        )
        ITEM_TYPE_CARD, ITEM_TYPE_CARD_MASKED -> ViewHolderCard(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.settings_item_card, parent, false)
        )
        ITEM_TYPE_LABEL_EXTEND -> ViewHolderLabelExtend(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.my_account_list_item_label_extend, parent, false)
        )
        ITEM_TYPE_SWITCH_EXTEND -> ViewHolderSwitchExtend(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.settings_item_switch_extend, parent, false)
        )
        ITEM_TYPE_NOTIFICATION -> ViewHolderNotification(
            LayoutInflater.from(parent.context)
                .inflate(com.talronor.clm.mobile.cloud.R.layout.cloud_terms_notification_view, parent, false)
        )
        else -> ViewHolderEmpty(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.my_account_list_item_empty, parent, false)
        )
    }

    /**
     * DELETE_ACCOUNT reuses the logout row, so both report taps the same way. A record type not
     * listed here yields 0, which gets the empty layout and is left unbound by onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].recordType) {
            MyAccountRecordType.LOGOUT -> ITEM_TYPE_LOGOUT
            MyAccountRecordType.HEADER -> ITEM_TYPE_HEADER
            MyAccountRecordType.LABEL -> ITEM_TYPE_LABEL
            MyAccountRecordType.LABEL_ADD -> ITEM_TYPE_LABEL_ADD
            MyAccountRecordType.LABEL_EXTEND -> ITEM_TYPE_LABEL_EXTEND
            // A detail without a value is shown as an "add" label, except for tiers
            MyAccountRecordType.DETAIL_FILLED -> when (list[position].value.isNullOrBlank()
                    && list[position].tag != MyAccountDetailsRecordTag.TIERS) {
                // For example, a value of "  " with any tag other than TIERS is blank, so the row
                // becomes type 5 and is bound by the LABEL_ADD branch, not by detailsFilled.
                true -> ITEM_TYPE_LABEL_ADD
                false -> ITEM_TYPE_DETAIL_FILLED
            }
            MyAccountRecordType.EMPTY -> ITEM_TYPE_EMPTY
            MyAccountRecordType.SWITCH -> ITEM_TYPE_SWITCH
            MyAccountRecordType.SWITCH_EXTEND -> ITEM_TYPE_SWITCH_EXTEND
            MyAccountRecordType.CARD -> ITEM_TYPE_CARD
            MyAccountRecordType.CREDIT_CARD -> ITEM_TYPE_CARD_MASKED
            MyAccountRecordType.DELETE_ACCOUNT -> ITEM_TYPE_LOGOUT
            MyAccountRecordType.NOTIFICATION -> ITEM_TYPE_NOTIFICATION
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed rather than read from the holder. RecyclerView reuses a holder
        // only for rows of the same view type, so each cast below matches the class built in
        // onCreateViewHolder.
        val itemViewType = getItemViewType(position)
        val item = list[position]
        when (itemViewType) {
            ITEM_TYPE_DETAIL_FILLED -> detailsFilled(item, holder, position)
            ITEM_TYPE_HEADER -> {
                with (holder as ViewHolderHeader) {
                    myAccountRecordHeader.text = item.label
                }
            }
            ITEM_TYPE_LOGOUT -> {
                with (holder as ViewHolderLogout) {
                    myAccountRecordLabel.text = item.label
                    itemView.setOnClickListener {
                        // formField, tag and code come from the record bound here. position is the
                        // index at bind time, captured in the lambda.
                        listener?.onItemClicked(item.formField, position, item.tag, item.code)
                    }
                }
            }
            ITEM_TYPE_LABEL -> {
                with (holder as ViewHolderLabel) {
                    myAccountRecordLabel.text = item.label
                    itemView.setOnClickListener {
                        listener?.onItemClicked(item.formField, position, item.tag, item.code)
                    }
                }
            }
            ITEM_TYPE_LABEL_ADD -> {
                with (holder as ViewHolderLabelAdd) {
                    // labelAdd wins when it has visible text. Otherwise the string resource is
                    // formatted with item.label, so a label of "Phone" is inserted into that
                    // template.
                    myAccountRecordLabel.text =
                        if (!item.labelAdd.isNullOrBlank()) item.labelAdd else
                            context.getString(R.string.labels_cma_member_account_add_dynamicAttribute,
                                item.label)
                    itemView.setOnClickListener {
                        listener?.onItemClicked(item.formField, position, item.tag, item.code)
                    }
                }
            }
            ITEM_TYPE_SWITCH -> {
                // Only the exact string "T" turns the switch on; null, "t" or "true" leave it off.
                // The SWITCH_EXTEND rows use getConsent, which expects "true" instead.
                val consent = item.value == "T"
                with (holder as ViewHolderSwitch) {
                    myAccountRecordSwitch.clmSwitchsText.text = item.label
                    myAccountRecordSwitch.setChecked(consent)

                    // Only the new checked state is reported. The callback carries no code or
                    // position, so a caller cannot tell which switch row changed.
                    myAccountRecordSwitch.setOnCheckedChangeListener { _, isChecked ->
                        listener?.onSwitchBiometricChanged(isChecked)
                    }
                }
            }
            // Both card types require imageRes to be set; `!!` throws a NullPointerException for a
            // card record without one. Only this unmasked type gets the black_12 tint.
            ITEM_TYPE_CARD -> {
                val holder = holder as ViewHolderCard
                holder.myAccountRecordLabel.text = item.value
                holder.myAccountRecordImage.setImageResource(item.imageRes!!)
                holder.myAccountRecordImage.setColorFilter(ContextCompat.getColor(context, R.color.black_12))
            }
            ITEM_TYPE_CARD_MASKED -> {
                val holder = holder as ViewHolderCard
                holder.myAccountRecordLabel.text = item.value
                holder.myAccountRecordImage.setImageResource(item.imageRes!!)
            }
            ITEM_TYPE_LABEL_EXTEND -> {
                val holder = holder as ViewHolderLabelExtend
                holder.myAccountRecordLabel.text = item.label
                holder.itemView.setOnClickListener {
                    listener?.onItemClicked(item.formField, position, item.tag, item.code)
                }
            }
            ITEM_TYPE_SWITCH_EXTEND -> {
                val holder = holder as ViewHolderSwitchExtend

                holder.myAccountRecordLabel.text = item.label
                holder.myAccountRecordLabelExtend.text = item.labelAdd
                // Only TERMS_BASE rows make their two labels open the terms. The else branch
                // clears the click listeners, because a recycled holder from a TERMS_BASE row
                // would otherwise keep its old handler.
                if(item.tag == MyAccountDetailsRecordTag.TERMS_BASE){
                    holder.myAccountRecordLabelExtend.setOnClickListener {
                        listener?.onItemTermsClicked(item.code)
                    }
                    holder.myAccountRecordLabel.setOnClickListener {
                        listener?.onItemTermsClicked(item.code)
                    }
                } else {
                    holder.myAccountRecordLabelExtend.setOnClickListener(null)
                    holder.myAccountRecordLabel.setOnClickListener(null)
                }
                // A non-editable consent switch is disabled and dimmed to 0.38 alpha, and an
                // editable one is reset to full alpha, so recycled holders never keep the previous
                // row's look.
                holder.myAccountRecordSwitch.isEnabled = item.isEditable
                holder.myAccoundRecordCLMSwitch.clmSwitchs.alpha =
                    if (item.isEditable) 1.0f else 0.38f
                // The old listener is removed before isChecked is set. Otherwise setting the bound
                // value would fire the previous row's callback with that row's code. The listener
                // is attached again only after the state is in place.
                holder.myAccountRecordSwitch.setOnCheckedChangeListener(null)
                holder.myAccountRecordSwitch.isChecked = getConsent(item.value)
                holder.myAccountRecordSwitch.setOnCheckedChangeListener { _, isChecked ->
                    listener?.onSwitchChanged(isChecked, item.code)
                }
            }
            ITEM_TYPE_NOTIFICATION -> {
                // The notification body is fetched from the injector on every bind, passing
                // "consentAcceptancePrompt" as the factory argument, and its value is shown as is.
                val body = injector(context)
                    .with("consentAcceptancePrompt").instance<CloudContentModel>().value

                val holder = holder as ViewHolderNotification
                holder.notificationBody.text = body
                holder.notificationHeader.setText(com.talronor.clm.mobile.cloud.R.string.labels_cloud_tac_consentsChangeViewTitle)
                holder.goToTermsDetails.setOnClickListener {
                    listener?.onItemClicked(item.formField, position, item.tag, item.code)
                }
            }
            else -> {}
        }
    }

    /**
     * A case-sensitive match: only "true" is on, while null, "True" and "T" are all off.
     */
    private fun getConsent(consent: String?): Boolean = consent == "true"

    /**
     * Open, so subclasses can replace how detail rows are bound; onBindViewHolder calls it only
     * for rows typed ITEM_TYPE_DETAIL_FILLED.
     */
    open fun detailsFilled(
        item: CloudMemberContract.CloudMyAccountRecordData,
        holder: RecyclerView.ViewHolder,
        position: Int
    ){
        // The holder cast relies on the type chosen in getItemViewType: a ViewHolderLabelAdd is
        // only built when that method returned ITEM_TYPE_LABEL_ADD, so this check and that one
        // must select the same rows.
        if (item.value.isNullOrEmpty() && list[position].tag != MyAccountDetailsRecordTag.TIERS) {
            val holder = holder as ViewHolderLabelAdd
            holder.myAccountRecordLabel.text = item.labelAdd
        } else {
            val holder = holder as ViewHolderDetailFilled
            holder.myAccountRecordLabel.text = item.label
            holder.myAccountRecordValue.text = item.value
            // Locked details are drawn at half alpha and lose their click listener, and editable
            // ones are reset to full alpha. Both branches set every property, so a recycled holder
            // keeps nothing from its previous row.
            if (!item.isEditable) {
                holder.myAccountRecordLabel.alpha = 0.5f
                holder.myAccountRecordValue.alpha = 0.5f
                holder.itemView.setOnClickListener(null)
            } else {
                holder.myAccountRecordLabel.alpha = 1f
                holder.myAccountRecordValue.alpha = 1f
                holder.itemView.setOnClickListener {
                    listener?.onItemClicked(item.formField, position, item.tag, item.code)
                }
            }
        }
    }

    /**
     * Public, unlike most holders here, so an override of detailsFilled can cast to it.
     */
    inner class ViewHolderDetailFilled(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val myAccountRecordLabel: TextView = itemView.findViewById(R.id.myAccountRecordLabel)
        val myAccountRecordValue: TextView = itemView.findViewById(R.id.myAccountRecordValue)
    }

    /**
     * Public for the same reason as ViewHolderDetailFilled; it is shared by LABEL_ADD rows and
     * empty detail rows.
     */
    inner class ViewHolderLabelAdd(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val myAccountRecordLabel: TextView = itemView.findViewById(R.id.myAccountRecordLabel)
    }

    private inner class ViewHolderEmpty(itemView: View) : RecyclerView.ViewHolder(itemView)

    private inner class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The header layout reuses the myAccountRecordLabel id for its title view.
         */
        val myAccountRecordHeader: TextView = itemView.findViewById(R.id.myAccountRecordLabel)
    }

    private inner class ViewHolderLabel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val myAccountRecordLabel: TextView = itemView.findViewById(R.id.myAccountRecordLabel)
    }

    private inner class ViewHolderLogout(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val myAccountRecordLabel: TextView = itemView.findViewById(R.id.myAccountRecordLabel)
    }

    private inner class ViewHolderSwitch(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val myAccountRecordLabel: TextView = itemView.findViewById(R.id.recordLabel)
        val myAccountRecordSwitch: CLMSwitch = itemView.findViewById(R.id.recordSwitch)
    }

    private inner class ViewHolderSwitchExtend(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The label and the inner SwitchCompat are taken from inside the CLMSwitch component
         * rather than looked up by id; only the extra label is found in the row layout.
         */
        val myAccoundRecordCLMSwitch: CLMSwitch = itemView.findViewById(R.id.recordSwitch)
        val myAccountRecordLabel: TextView =
            myAccoundRecordCLMSwitch.clmSwitchsText as TextView
        val myAccountRecordSwitch: SwitchCompat = myAccoundRecordCLMSwitch.clmSwitchs
        val myAccountRecordLabelExtend: TextView = itemView.findViewById(R.id.recordExtendLabel)
    }

    private inner class ViewHolderCard(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val myAccountRecordLabel: CLMLabel = itemView.findViewById(R.id.recordLabel)
        val myAccountRecordImage: ImageView = itemView.findViewById(R.id.recordImage)
    }

    private inner class ViewHolderLabelExtend(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val myAccountRecordLabel: TextView = itemView.findViewById(R.id.myAccountRecordLabel)
    }

    private inner class ViewHolderNotification(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val notificationHeader: CLMLabel = itemView.findViewById(com.talronor.clm.mobile.cloud.R.id.notificationHeader)
        val notificationBody: CLMLabel = itemView.findViewById(com.talronor.clm.mobile.cloud.R.id.notificationBody)
        val goToTermsDetails: CLMButton = itemView.findViewById(com.talronor.clm.mobile.cloud.R.id.goToTerms)
    }

    /**
     * onSwitchChanged receives the record's code as `name`. onItemTermsClicked is only called from
     * TERMS_BASE switch rows. onSwitchBiometricChanged comes only from ITEM_TYPE_SWITCH rows, and
     * onItemClicked comes from label, logout, detail, extend and notification rows.
     */
    interface Listener {
        fun onSwitchChanged(isChecked: Boolean, name: String?)
        fun onItemTermsClicked(code: String)
        fun onSwitchBiometricChanged(isChecked: Boolean)
        fun onItemClicked(
            formField: String?,
            position: Int,
            tag: MyAccountDetailsRecordTag?,
            dynamicAttributeCode: String?
        )
    }

    /**
     * RecyclerView view-type ids. 0 is deliberately not among them, so unmapped records and
     * ITEM_TYPE_EMPTY both end up as the empty row.
     */
    companion object {
        const val ITEM_TYPE_DETAIL_FILLED = 1
        const val ITEM_TYPE_HEADER = 2
        const val ITEM_TYPE_LOGOUT = 3
        const val ITEM_TYPE_LABEL = 4
        const val ITEM_TYPE_LABEL_ADD = 5
        const val ITEM_TYPE_EMPTY = 6
        const val ITEM_TYPE_SWITCH = 7
        const val ITEM_TYPE_CARD = 8
        const val ITEM_TYPE_CARD_MASKED = 9
        const val ITEM_TYPE_LABEL_EXTEND = 10
        const val ITEM_TYPE_SWITCH_EXTEND = 11
        const val ITEM_TYPE_NOTIFICATION = 12
    }
}
