/*
 * A Kodein type token for Application that keeps the type for runtime binding lookups.
 */
package com.talronor.clm.mobile.cloud

import android.app.Application

import com.github.salomonbrys.kodein.TypeReference

class CloudRewardFiltersApplicationTypeReference : TypeReference<Application>()
