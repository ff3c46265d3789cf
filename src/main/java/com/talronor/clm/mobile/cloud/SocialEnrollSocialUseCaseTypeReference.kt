/*
 * A Kodein type token for SocialContract.SocialUseCase, kept available as a runtime binding type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference

class SocialEnrollSocialUseCaseTypeReference : TypeReference<SocialContract.SocialUseCase>()
