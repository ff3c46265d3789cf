/*
 * Kodein type token for CloudTermsAcceptancePresenter from the terms package, captured via an
 * anonymous subclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptancePresenter
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudTermsAcceptancePresenterTypeRef = object : TypeReference<CloudTermsAcceptancePresenter>() {}
