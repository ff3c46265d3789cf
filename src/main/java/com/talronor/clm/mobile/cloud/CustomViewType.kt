/*
 * Subclassing TypeReference keeps Architecture.CustomView at runtime for Kodein binding keys.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

internal class CustomViewType : TypeReference<Architecture.CustomView>()
