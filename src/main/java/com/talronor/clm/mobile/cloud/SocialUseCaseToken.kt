/*
 * Type token for resolving the SocialContract.SocialUseCase binding in Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference

internal class SocialUseCaseToken : TypeReference<SocialContract.SocialUseCase>()
