package com.talronor.clm.mobileapp.member.presentation.headermoremenu

import java.io.Serializable

/**
 * Route from the more-menu header to the member's account details.
 */
object CUSTOMER_DETAILS_ROUTE : Serializable

/**
 * Route from the more menu to the member's virtual card.
 */
object VIRTUAL_ROUTE : Serializable
