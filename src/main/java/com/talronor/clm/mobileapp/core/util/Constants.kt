package com.talronor.clm.mobileapp.core.util

/**
 * The id of a model that is stored once (the basket's address, the authentication data, ...). The member's profile
 * address is one: the server sends it with no id, so it keeps CloudAddressImpl's default id, this one.
 */
const val SINGLETON_ID = -2137L
