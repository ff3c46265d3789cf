/*
 * Another TypeReference subclass whose generic argument, SocialContract.SocialDelegate, Kodein
 * reads at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference

class SocialDelegateTypeToken3 : TypeReference<SocialContract.SocialDelegate>()
