/*
 * Fixes the wrapped response element type to CloudAttributesImpl.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.parameters.model.CloudAttributesImpl

interface WrapperAttributes: WrapperResponse<CloudAttributesImpl>
