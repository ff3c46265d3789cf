/*
 * Declares a Serializable singleton object with no members or state.
 */
package com.talronor.clm.mobile.cloud.dashboard

import java.io.Serializable

object POINT_DETAILS_ROUTE : Serializable
