/*
 * Holds one action: an id, an action code, a title, an image id, a subtitle and a Long `from`
 * value. It is Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR must keep the same field order: five strings, then the long. The companion also holds
 * key names and MOBILE_ACTION_* code strings.
 */
package com.talronor.clm.mobileapp.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class ActionModel(
    var id: String?,
    var action: String?,
    var title: String?,
    var img_id: String?,
    var subtitle: String?,
    var from: Long,
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and a long, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Only this key is a compile-time const; the vals below are read at runtime.
         */
        const val ACTION_MODEL_KEY = "ActionModelKey"

        val ACTION_NAME = "action"
        val ACTION_ID = "id"
        val ACTION_CODE = "code"

        val ACTION_OFFERS = "MOBILE_ACTION_OFFERS"
        val ACTION_OFFER_DETAILS = "MOBILE_ACTION_OFFER_DETAILS"
        val ACTION_REWARDS = "MOBILE_ACTION_REWARDS"
        val ACTION_NAVIGATE = "MOBILE_ACTION_NAVIGATE"
        val ACTION_LOCATIONS = "MOBILE_ACTION_LOCATIONS"
        val ACTION_LOCATION_DETAILS = "MOBILE_ACTION_LOCATION_DETAILS"
        val ACTION_SURVEY = "MOBILE_ACTION_SURVEY"
        val ACTION_SURVEY_DETAILS = "MOBILE_ACTION_SURVEY_DETAILS"
        val ACTION_TRANSACTIONS = "MOBILE_ACTION_TRANSACTIONS"
        val ACTION_TRANSACTION_DETAILS = "MOBILE_ACTION_TRANSACTION_DETAILS"
        val ACTION_HOUSEHOLD = "MOBILE_ACTION_HOUSEHOLD"
        val ACTION_REWARD_DETAILS = "MOBILE_ACTION_REWARD_DETAILS"
        val ACTION_COUPON_DETAILS = "MOBILE_ACTION_COUPON_DETAILS"
        val ACTION_PAYMENT_METHODS = "MOBILE_ACTION_PAYMENT_METHODS"
        val ACTION_MEMBER = "MOBILE_ACTION_MEMBER"
        val ACTION_BASKET = "MOBILE_ACTION_BASKET"
        val ACTION_LOTTERIES = "MOBILE_ACTION_LOTTERIES"

        val MESSAGE_DETAILS_ACTION = "messageDetails"


        @JvmField
        val CREATOR: Parcelable.Creator<ActionModel> =
            object : Parcelable.Creator<ActionModel> {
                // Reads fields in exactly the order writeToParcel writes them. Swapping or adding
                // a field on one side only shifts every later value, so that, for example, the
                // long would be read from string data.
                override fun createFromParcel(parcel: Parcel): ActionModel =
                    ActionModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readLong()
                    )

                // Returns an array of the requested size, filled with nulls.
                override fun newArray(size: Int): Array<ActionModel?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(action)
            writeString(title)
            writeString(img_id)
            writeString(subtitle)
            // Written last and non-nullable, so it always holds a value. The five strings before
            // it may be null, and readString gives null back for those.
            writeLong(from)
        }
    }
}
