/*
 * Kodein type token for CloudTermsAcceptanceContract.CloudTermsAcceptancePresenter, so container
 * bindings and lookups can name that presenter type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceContract
import com.github.salomonbrys.kodein.TypeReference

class CloudTermsAcceptancePresenterType : TypeReference<CloudTermsAcceptanceContract.CloudTermsAcceptancePresenter>()
