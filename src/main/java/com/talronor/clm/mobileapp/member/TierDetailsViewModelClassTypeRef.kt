/*
 * Kodein type key for TierDetailsViewModel, read from this object's generic supertype argument.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.tiers.details.TierDetailsViewModel
import com.github.salomonbrys.kodein.TypeReference

object TierDetailsViewModelClassTypeRef : TypeReference<TierDetailsViewModel>()
