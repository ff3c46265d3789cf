/*
 * Kodein type token for CloudMyAccountPresenter, built from an anonymous TypeReference subclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.presentation.CloudMyAccountPresenter
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudMyAccountPresenterTypeRef = object : TypeReference<CloudMyAccountPresenter>() {}
