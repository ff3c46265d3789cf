/*
 * Stored Image; all three strings default to empty, and no field is a primary key.
 */
package com.talronor.clm.mobileapp.core.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.Image
import io.realm.RealmObject

open class ImageImpl(
    override var imageId: String = "",
    override var name: String = "",
    override var type: String = ""
) : Image, RealmObject()
