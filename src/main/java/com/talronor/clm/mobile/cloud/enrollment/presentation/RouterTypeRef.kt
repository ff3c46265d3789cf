/*
 * Kodein type token for Architecture.Router, captured from the TypeReference superclass.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class RouterTypeRef : TypeReference<Architecture.Router>()
