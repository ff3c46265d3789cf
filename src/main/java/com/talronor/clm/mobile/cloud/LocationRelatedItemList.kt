/*
 * Subclassing TypeReference keeps the LocationRelatedItem element type, so this list is keyed
 * apart from other lists.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItem
import com.github.salomonbrys.kodein.TypeReference

class LocationRelatedItemList : TypeReference<List<LocationRelatedItem>>()
