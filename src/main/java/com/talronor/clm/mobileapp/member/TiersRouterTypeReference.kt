/*
 * Kodein type key for the Architecture.Router given to the tiers presenter.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class TiersRouterTypeReference : TypeReference<Architecture.Router>()
