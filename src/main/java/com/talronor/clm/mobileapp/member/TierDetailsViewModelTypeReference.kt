/*
 * Kodein type key for TierContract.TierDetailsViewModel, which is resolved with a Fragment
 * argument.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

class TierContractDetailsViewModelTypeReference : TypeReference<TierContract.TierDetailsViewModel>()
