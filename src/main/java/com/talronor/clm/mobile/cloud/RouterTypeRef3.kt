/*
 * Type token letting Kodein bind or retrieve Architecture.Router by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class RouterTypeRef3 : TypeReference<Architecture.Router>()
