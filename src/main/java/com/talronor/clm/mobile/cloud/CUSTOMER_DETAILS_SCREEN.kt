/*
 * Maps the customer-details destination to the member module's my-account view, with
 * BackstackOption.WITH and the default transition.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.myaccount.MyAccountScreen

object CUSTOMER_DETAILS_SCREEN : CloudScreen(
  Architecture.Navigator.NavigationScreen(
    view = MyAccountScreen.ENTRY,
    backstackOption = Architecture.Navigator.BackstackOption.WITH
  )
)
