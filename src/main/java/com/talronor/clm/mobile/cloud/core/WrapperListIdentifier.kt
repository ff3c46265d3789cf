/*
 * Fixes the wrapped response element type to CloudIdentifierImpl.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.fulfilllment.CloudIdentifierImpl

interface WrapperListIdentifier : WrapperResponse<CloudIdentifierImpl>
