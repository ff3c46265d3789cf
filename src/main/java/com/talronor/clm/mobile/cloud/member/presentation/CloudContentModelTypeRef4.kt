/*
 * Kodein type token for CloudContentModel, keeping the full type available at runtime.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.github.salomonbrys.kodein.TypeReference

internal val cloudContentModelTypeRef4 = object : TypeReference<CloudContentModel>() {}
