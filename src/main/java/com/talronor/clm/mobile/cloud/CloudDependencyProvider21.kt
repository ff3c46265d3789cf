package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Single

/**
 * Single<SocialProfile> keeps its type argument through this subclass.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$21` :
    TypeReference<Single<SocialContract.SocialProfile>>()
