/*
 * Subclassing TypeReference keeps the generic ModelHandler<CloudContentModel> type available at
 * runtime for Kodein lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

internal class CloudContentModelType : TypeReference<ModelHandler<CloudContentModel>>()
