/*
 * Kodein type token that keeps the tier details view model type available at runtime.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

class TierDetailsViewModelTypeRef : TypeReference<TierContract.TierDetailsViewModel>()
