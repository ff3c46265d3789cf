/*
 * The subclass keeps CloudMemberContract.CloudMyAccountViewModel visible as a type argument for
 * Kodein lookups at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.CloudMemberContract
import com.github.salomonbrys.kodein.TypeReference

class CloudMyAccountViewModelTypeReference : TypeReference<CloudMemberContract.CloudMyAccountViewModel>()
