/*
 * Kodein type token for SocialContract.SocialUseCase, used as a binding and lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference

class SocialUseCaseType : TypeReference<SocialContract.SocialUseCase>()
