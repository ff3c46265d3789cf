package com.talronor.clm.mobileapp.login.data

/**
 * The log in screens read the same programs as the rest of the app.
 */
typealias Program = com.talronor.clm.mobileapp.core.data.model.Program
