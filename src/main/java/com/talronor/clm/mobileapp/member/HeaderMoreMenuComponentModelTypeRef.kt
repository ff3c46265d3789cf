/*
 * Kodein type token that keeps the header more-menu component model type available for lookups.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.headermoremenu.HeaderMoreMenuComponentModel
import com.github.salomonbrys.kodein.TypeReference

class HeaderMoreMenuComponentModelTypeRef : TypeReference<HeaderMoreMenuComponentModel>()
