/*
 * Kodein type key for TierDetailsPresenter, read from this object's generic supertype argument.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.tiers.details.TierDetailsPresenter
import com.github.salomonbrys.kodein.TypeReference

object TierDetailsPresenterClassTypeRef : TypeReference<TierDetailsPresenter>()
