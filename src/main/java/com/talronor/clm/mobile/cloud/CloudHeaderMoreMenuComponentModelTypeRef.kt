/*
 * Kodein type token for CloudHeaderMoreMenuComponentModel of the header more menu, taken from the
 * generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.presentation.headermenumore.CloudHeaderMoreMenuComponentModel
import com.github.salomonbrys.kodein.TypeReference

class CloudHeaderMoreMenuComponentModelTypeRef : TypeReference<CloudHeaderMoreMenuComponentModel>()
