/*
 * Realm-persisted delivery settings: a broadcast flag plus lists of channels and segments. Moshi
 * fills the lists through public underscore fields named by their JSON keys.
 */
package com.talronor.clm.mobile.cloud.coupon.data.realm

import com.talronor.clm.mobile.cloud.coupon.data.CloudChannel
import com.talronor.clm.mobile.cloud.coupon.data.CloudDelivery
import com.talronor.clm.mobile.cloud.coupon.data.CloudSegment
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject

open class CloudDeliveryImpl(
    private var broadcast: Boolean = false,
    @field:Json(name = "channels") var _channels: RealmList<CloudChannelImpl> = RealmList(),
    @field:Json(name = "segments") var _segments: RealmList<CloudSegmentImpl> = RealmList()
): RealmObject(), CloudDelivery {

    override fun getBroadcast(): Boolean = broadcast

    fun setBroadcast(broadcast: Boolean) {
        this.broadcast = broadcast
    }

    override fun getChannels(): List<CloudChannel> = _channels

    /**
     * Accepts only CloudChannelImpl elements. With two channels where one is another
     * implementation, the filtered count is 1 against 2, so require throws
     * IllegalArgumentException before _channels is replaced.
     */
    fun setChannels(value: List<CloudChannel>) {
        val list = value.filterIsInstance<CloudChannelImpl>()
        require(list.count() == value.count())
        val theList = RealmList<CloudChannelImpl>().apply { addAll(list) }
        _channels = theList
    }

    override fun getSegments(): List<CloudSegment> = _segments

    /**
     * Same rule as setChannels, applied to CloudSegmentImpl, and the accepted list is copied into
     * a new RealmList.
     */
    fun setSegments(value: List<CloudSegment>) {
        val list = value.filterIsInstance<CloudSegmentImpl>()
        require(list.count() == value.count())
        val theList = RealmList<CloudSegmentImpl>().apply { addAll(list) }
        _segments = theList
    }
}
