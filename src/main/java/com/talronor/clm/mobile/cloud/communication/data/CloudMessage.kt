/*
 * Message with a format code that decides how its body is rendered.
 */
package com.talronor.clm.mobile.cloud.communication.data

import com.talronor.clm.mobileapp.communication.data.model.Message

interface CloudMessage: Message {
    val format: String
}
