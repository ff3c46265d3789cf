/*
 * Registers the contact view as a cloud screen with BackstackOption.WITH and no explicit
 * transition option.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.presentation.contact.ContactScreen
import com.talronor.clm.mobileapp.core.Architecture

object CONTACT_SCREEN : CloudScreen(
  Architecture.Navigator.NavigationScreen(
    view = ContactScreen.ENTRY,
    backstackOption = Architecture.Navigator.BackstackOption.WITH
  )
)
