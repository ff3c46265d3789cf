package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

/**
 * Same Maybe<SocialEnrollResult> key as its siblings, including the nested result type.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$16` :
    TypeReference<Maybe<SocialResultContract.SocialEnrollResult>>()
