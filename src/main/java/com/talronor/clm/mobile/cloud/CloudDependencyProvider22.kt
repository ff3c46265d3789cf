package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Single

/**
 * Same Single<SocialProfile> type as its sibling; the class name is the only difference.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$22` :
    TypeReference<Single<SocialContract.SocialProfile>>()
