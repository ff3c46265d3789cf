/*
 * Route object that carries a tier code to the benefits screen.
 */
package com.talronor.clm.mobile.cloud.member.presentation.headermenumore

import java.io.Serializable

class BenefitsRoute(val tierCode: String) : Serializable
