/*
 * Kodein type key for looking up the more-menu header component model by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.presentation.headermenumore.CloudHeaderMoreMenuComponentModel
import com.github.salomonbrys.kodein.TypeReference

class CloudHeaderMoreMenuComponentModelToken : TypeReference<CloudHeaderMoreMenuComponentModel>()
