package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

/**
 * Subclassing keeps the full Maybe<SocialEnrollResult> type readable at runtime despite erasure.
 */
class `CloudDependencyKt$cloudDependency$1$invoke$$inlined$provider$12` :
    TypeReference<Maybe<SocialResultContract.SocialEnrollResult>>()
