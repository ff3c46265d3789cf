/*
 * Kodein token for List<LocationRelatedItem>; subclassing keeps the element type that a class
 * literal loses.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItem
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val LocationRelatedItemListTypeRef = object : TypeReference<List<LocationRelatedItem>>() {}
