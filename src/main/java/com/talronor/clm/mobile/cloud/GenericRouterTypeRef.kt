/*
 * Kodein type token for resolving an Architecture.Router binding despite generic erasure.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class GenericRouterTypeRef : TypeReference<Architecture.Router>()
