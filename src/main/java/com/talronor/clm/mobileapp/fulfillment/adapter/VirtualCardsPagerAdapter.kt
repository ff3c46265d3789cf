package com.talronor.clm.mobileapp.fulfillment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.fulfillment.R
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import com.talronor.clm.mobileapp.fulfillment.util.VirtualCardsQrGenerator

/**
 * One page per identifier: its number as a QR code, the number and the member's name.
 */
open class VirtualCardsPagerAdapter(
    open var context: Context,
    var cardNumbers: List<Identifier>,
    open var firstLastName: String
) : PagerAdapter() {

    fun getCurrentIdentifierNo(position: Int): String = cardNumbers[position].identifierNo

    // named apart from the properties' own setters, which the JVM would see under the same name
    @JvmName("updateCardNumbers")
    fun setCardNumbers(identifiers: List<Identifier>) {
        cardNumbers = identifiers
        notifyDataSetChanged()
    }

    @JvmName("updateFirstLastName")
    fun setFirstLastName(name: String) {
        firstLastName = name
        notifyDataSetChanged()
    }

    override fun getCount(): Int = cardNumbers.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    // Pages are rebuilt on every change, so a new name or card list shows at once.
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val layout = LayoutInflater.from(context).inflate(R.layout.view_virtual_card_item, collection, false)
        VirtualCardsQrGenerator.setQrFromCode(layout.findViewById<ImageView>(R.id.customerImgCode), cardNumbers[position].identifierNo)
        layout.findViewById<CLMLabel>(R.id.virtualCardNumber).text = cardNumbers[position].identifierNo
        layout.findViewById<CLMLabel>(R.id.virtualCardFirstLastName).text = firstLastName
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, item: Any) {
        collection.removeView(item as View)
    }
}
