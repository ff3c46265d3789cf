/*
 * Captures Architecture.RootViewModel as a runtime type token for Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class RootViewModelTypeRef : TypeReference<Architecture.RootViewModel>()
