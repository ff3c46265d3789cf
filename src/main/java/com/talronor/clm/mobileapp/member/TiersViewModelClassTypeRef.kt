/*
 * Kodein type key for TiersViewModel, read from this object's generic supertype argument.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.tiers.TiersViewModel
import com.github.salomonbrys.kodein.TypeReference

object TiersViewModelClassTypeRef : TypeReference<TiersViewModel>()
