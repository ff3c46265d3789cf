/*
 * Module-internal Kodein type token for TrackingContract.LocationTracking, read from its
 * superclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.tracking.TrackingContract
import com.github.salomonbrys.kodein.TypeReference

internal class LocationTrackingTypeRef : TypeReference<TrackingContract.LocationTracking>()
