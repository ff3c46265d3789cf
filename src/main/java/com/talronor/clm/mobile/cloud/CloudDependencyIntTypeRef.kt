/*
 * Kodein type token for Int, used to retrieve integer values bound in the container.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class CloudDependencyIntTypeRef : TypeReference<Int>()
