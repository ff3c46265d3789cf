/*
 * Kodein type token that keeps the concrete TierRestRepository type available at runtime.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.data.TierRestRepository
import com.github.salomonbrys.kodein.TypeReference

class TierRestRepositoryTypeRef : TypeReference<TierRestRepository>()
