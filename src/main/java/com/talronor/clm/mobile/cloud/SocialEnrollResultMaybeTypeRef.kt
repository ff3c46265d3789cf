/*
 * Kodein type token for Maybe of SocialEnrollResult, keeping the element type that generic erasure
 * would drop.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

class SocialEnrollResultMaybeTypeRef :
    TypeReference<Maybe<SocialResultContract.SocialEnrollResult>>()
