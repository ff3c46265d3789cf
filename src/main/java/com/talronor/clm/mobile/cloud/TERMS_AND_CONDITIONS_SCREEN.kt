/*
 * Wraps the terms acceptance entry in a CloudScreen target that clears the back stack and passes
 * false as CloudScreen's second argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceScreen
import com.talronor.clm.mobileapp.core.Architecture

object TERMS_AND_CONDITIONS_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(CloudTermsAcceptanceScreen.ENTRY, Architecture.Navigator.BackstackOption.CLEAR),
    false
)
