/*
 * Interface for an image entry's channel, type, name, id and optional file id.
 */
package com.talronor.clm.mobile.cloudapp.cloud.data.model

interface CloudImage {
    var channel: String
    var channelName: String
    var fileId: String?
    var id: Long
    var name: String
    var type: String
    var typeName: String
}
