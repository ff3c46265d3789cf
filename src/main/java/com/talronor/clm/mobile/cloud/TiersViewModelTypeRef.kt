/*
 * Kodein type token for TierContract.TiersViewModel, captured through the TypeReference argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.TierContract
import com.github.salomonbrys.kodein.TypeReference

class TiersViewModelTypeRef : TypeReference<TierContract.TiersViewModel>()
