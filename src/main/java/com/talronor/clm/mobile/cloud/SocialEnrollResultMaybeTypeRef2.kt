/*
 * Second Kodein token for Maybe of SocialEnrollResult; the superclass keeps the full parameterised
 * type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

class SocialEnrollResultMaybeTypeRef2 :
    TypeReference<Maybe<SocialResultContract.SocialEnrollResult>>()
