/*
 * Keys the CustomView argument given to the tier details event-handler factory.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class TierDetailsCustomViewTypeReference : TypeReference<Architecture.CustomView>()
