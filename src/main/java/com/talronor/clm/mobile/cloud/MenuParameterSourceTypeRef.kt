/*
 * Captures MenuContract.MenuParameterSource as a runtime type token for Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.MenuContract
import com.github.salomonbrys.kodein.TypeReference

class MenuParameterSourceTypeRef : TypeReference<MenuContract.MenuParameterSource>()
