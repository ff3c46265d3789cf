package com.talronor.clm.mobileapp.core.util

/**
 * The id of a model that is stored once (the basket's address, the authentication data, ...).
 */
const val SINGLETON_ID = 1L
