/*
 * Realm-stored CloudResource. Moshi reads and writes the private fields under the JSON names main
 * and other. The public properties expose those fields through the interface types but only accept
 * CloudImageImpl values.
 */
package com.talronor.clm.mobile.cloudapp.cloud.data.model.realm

import com.talronor.clm.mobile.cloudapp.cloud.data.model.CloudImage
import com.talronor.clm.mobile.cloudapp.cloud.data.model.CloudResource
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject

open class CloudResourceImpl (
        @field:Json(name = "main") private var _main: CloudImageImpl = CloudImageImpl(),
        @field:Json(name = "other") private var _other: RealmList<CloudImageImpl> = RealmList()

) : RealmObject(), CloudResource {

    override var main: CloudImage
        get() = _main
        set(value) {
            // Any other CloudImage implementation throws IllegalArgumentException.
            require(value is CloudImageImpl)
            this._main = value
        }

    override var other: List<CloudImage>
        get() = _other
        set(value) {
            // Only Realm-backed images can be stored
            val images = value.filterIsInstance<CloudImageImpl>()
            // Fails if the filter dropped anything. For example, three inputs with two impls gives
            // 2 != 3.
            require(images.size == value.size)
            // The images are copied into a new RealmList rather than keeping the caller's list.
            val impl = RealmList<CloudImageImpl>()
            impl.addAll(images)
            this._other = impl
        }

}
