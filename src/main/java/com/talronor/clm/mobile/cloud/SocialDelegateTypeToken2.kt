/*
 * A separate TypeReference subclass that also captures SocialContract.SocialDelegate at runtime
 * for Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference

class SocialDelegateTypeToken2 : TypeReference<SocialContract.SocialDelegate>()
