/*
 * Kodein type token for CloudContentModel, carried by the generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.github.salomonbrys.kodein.TypeReference

class CloudContentModelTypeRef : TypeReference<CloudContentModel>()
