/*
 * Keys the CustomView argument given to the tiers event-handler factory.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class TiersCustomViewTypeReference : TypeReference<Architecture.CustomView>()
