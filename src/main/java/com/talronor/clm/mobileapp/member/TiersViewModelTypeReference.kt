/*
 * Kodein type key for TierContract.TiersViewModel, which is resolved with a Fragment argument.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

class TiersViewModelTypeReference : TypeReference<TierContract.TiersViewModel>()
