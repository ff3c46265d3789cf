/*
 * Subclassing TypeReference keeps Context available as a runtime Kodein binding type.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context

import com.github.salomonbrys.kodein.TypeReference

class CloudLocationFiltersContextTypeReference : TypeReference<Context>()
