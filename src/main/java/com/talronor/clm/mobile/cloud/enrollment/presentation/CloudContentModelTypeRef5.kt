/*
 * Kodein type token for CloudContentModel; only the class name distinguishes it.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.github.salomonbrys.kodein.TypeReference

class CloudContentModelTypeRef5 : TypeReference<CloudContentModel>()
