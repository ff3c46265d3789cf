/*
 * Subclassing TypeReference keeps the generic SocialContract.SocialDelegate type available at
 * runtime for Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference

class SocialDelegateTypeToken1 : TypeReference<SocialContract.SocialDelegate>()
