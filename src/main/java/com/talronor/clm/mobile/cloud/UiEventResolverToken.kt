/*
 * Kodein type key for the Architecture UiEventResolver, resolved by generic type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class UiEventResolverToken : TypeReference<Architecture.UiEventResolver>()
