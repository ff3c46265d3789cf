/*
 * Kodein type token for CloudMenuParameterSource of the enterprise menu package, via the
 * superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.enterprise.menu.CloudMenuParameterSource
import com.github.salomonbrys.kodein.TypeReference

class CloudMenuParameterSourceTypeRef :
    TypeReference<CloudMenuParameterSource>()
