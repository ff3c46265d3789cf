/*
 * Kodein type token for CLMColorContainer, carried by this class's generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.util.components.resources.CLMColorContainer
import com.github.salomonbrys.kodein.TypeReference

class CLMColorContainerTypeRef : TypeReference<CLMColorContainer>()
