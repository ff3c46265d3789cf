/*
 * Lookup key for the token repository binding, resolved without a tag.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class TokenRepositoryTypeRef : TypeReference<Architecture.TokenRepository>()
