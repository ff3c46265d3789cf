/*
 * Fixes the wrapped response element type to CloudPartnerImpl.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl

interface WrapperListPartner : WrapperResponse<CloudPartnerImpl>
