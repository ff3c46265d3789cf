/*
 * Narrows the generic results wrapper to member attribute records.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.parameters.model.CloudMemberAttributesImpl

interface WrapperMemberAttributes : WrapperResponse<CloudMemberAttributesImpl>
