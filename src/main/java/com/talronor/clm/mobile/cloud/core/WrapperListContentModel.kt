/*
 * Fixes the wrapped response element type to CloudContentModelImpl.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.data.model.realm.CloudContentModelImpl

interface WrapperListContentModel: WrapperResponse<CloudContentModelImpl>
