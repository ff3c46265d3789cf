/*
 * Kodein type token for Single of SocialProfile, preserving the Single's type argument despite
 * erasure.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Single

class SocialProfileSingleTypeRef :
    TypeReference<Single<SocialContract.SocialProfile>>()
