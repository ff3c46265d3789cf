/*
 * Keeps the RestMemberRepository type argument visible at runtime for Kodein binding lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.data.RestMemberRepository
import com.github.salomonbrys.kodein.TypeReference

class RestMemberRepositoryTypeReference : TypeReference<RestMemberRepository>()
