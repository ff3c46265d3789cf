/*
 * Keeps Single<Permissions> with its type argument at runtime for Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Single

class PermissionsSingleTypeRef : TypeReference<Single<Permissions>>()
