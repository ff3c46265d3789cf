/*
 * Kodein type key for the Retrofit-generated TierRestRepository client.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.data.TierRestRepository
import com.github.salomonbrys.kodein.TypeReference

class TierRestRepositoryTypeReference : TypeReference<TierRestRepository>()
