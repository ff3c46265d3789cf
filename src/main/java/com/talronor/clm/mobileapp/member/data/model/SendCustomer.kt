/*
 * Collects customer fields for sending, each defaulting to null so a caller can build it with any
 * subset; the last three are var, so device details and password can be set after construction.
 */
package com.talronor.clm.mobileapp.member.data.model

data class SendCustomer(
    val address: SendAddress? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val birthDate: String? = null,
    val login: String? = null,
    val mainIdentifier: String? = null,
    val permissions: SendPermissions? = null,
    val preferredChannel: String? = null,
    val title: String? = null,
    val attributes: List<SendAttributes>? = null,
    var mobileId: String? = null,
    var mobileSystem: String? = null,
    var password: String? = null
)
