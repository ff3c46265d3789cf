/*
 * Gives Kodein a runtime type token for CloudContentModel bindings and lookups.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.github.salomonbrys.kodein.TypeReference

class CloudContentModelTypeRef8 : TypeReference<CloudContentModel>()
