/*
 * Third Kodein token for Maybe of SocialEnrollResult; same captured type as
 * SocialEnrollResultMaybeTypeRef and SocialEnrollResultMaybeTypeRef2.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

class SocialEnrollResultMaybeTypeRef3 :
    TypeReference<Maybe<SocialResultContract.SocialEnrollResult>>()
