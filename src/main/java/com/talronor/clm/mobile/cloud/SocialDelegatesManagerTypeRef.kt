/*
 * Kodein type token for SocialContract.SocialDelegatesManager, captured through the TypeReference
 * type argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference

class SocialDelegatesManagerTypeRef: TypeReference<SocialContract.SocialDelegatesManager>()
