package com.talronor.clm.mobileapp.core.data.model

/**
 * An image file of the server: imageId is its file id.
 */
interface Image {
    var imageId: String
    var name: String
    var type: String
}
