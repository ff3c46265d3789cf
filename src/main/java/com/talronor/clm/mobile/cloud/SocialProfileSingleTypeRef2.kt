/*
 * Second Kodein token for Single of SocialProfile; captures the same parameterised type as
 * SocialProfileSingleTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Single

class SocialProfileSingleTypeRef2 :
    TypeReference<Single<SocialContract.SocialProfile>>()
