/*
 * Kodein type token for CloudContentModel, declared across two lines but identical in type to
 * CloudContentModelTypeRef1.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.github.salomonbrys.kodein.TypeReference

class CloudContentModelTypeRef17 :
    TypeReference<CloudContentModel>()
