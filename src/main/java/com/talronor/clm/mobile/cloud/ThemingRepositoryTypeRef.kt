/*
 * Kodein type token for ThemingContract.ThemingRepository, carried in the generic superclass of
 * this class.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.theme.ThemingContract
import com.github.salomonbrys.kodein.TypeReference

class ThemingRepositoryTypeRef : TypeReference<ThemingContract.ThemingRepository>()
