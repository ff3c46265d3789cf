/*
 * Keeps the CloudRestMemberRepository type argument visible at runtime so Kodein can match its
 * bindings.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudRestMemberRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudRestMemberRepositoryTypeReference : TypeReference<CloudRestMemberRepository>()
