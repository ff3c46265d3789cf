/*
 * Fixes the wrapped response element type to Dictionary for language lists.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.realm.Dictionary

interface WrapperListLanguage: WrapperResponse<Dictionary>
