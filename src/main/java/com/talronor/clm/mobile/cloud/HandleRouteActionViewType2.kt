/*
 * Captures the generic type MenuContract.View as a Kodein TypeReference for injection lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.MenuContract
import com.github.salomonbrys.kodein.TypeReference

internal class HandleRouteActionViewType2 : TypeReference<MenuContract.View>()
