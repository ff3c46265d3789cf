/*
 * Fixes the wrapped response element type to CloudLocationImpl.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl

interface WrapperListLocation : WrapperResponse<CloudLocationImpl>
