/*
 * The TypeReference subclass keeps CLMResourcesResolver's full type at runtime, so Kodein can key
 * bindings by it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.TypeReference

internal class CLMResourcesResolverType : TypeReference<CLMResourcesResolver>()
