/*
 * Kodein type token for String, used to retrieve string values bound in the container.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class CloudDependencyStringTypeRef : TypeReference<String>()
