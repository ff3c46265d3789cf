/*
 * Holds the count returned by the cloud message count endpoint.
 */
package com.talronor.clm.mobile.cloud.communication

open class CloudMessagesCount(
        val messagesCount: Int
)
