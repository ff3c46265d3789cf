/*
 * Kodein type key for TiersPresenter, read from this object's generic supertype argument.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.tiers.TiersPresenter
import com.github.salomonbrys.kodein.TypeReference

object TiersPresenterClassTypeRef : TypeReference<TiersPresenter>()
