/*
 * Kodein type token for CloudHeaderMoreMenuComponentController of the header more menu, whose type
 * comes from this class's superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.presentation.headermenumore.CloudHeaderMoreMenuComponentController
import com.github.salomonbrys.kodein.TypeReference

class CloudHeaderMoreMenuComponentControllerTypeRef :
    TypeReference<CloudHeaderMoreMenuComponentController>()
