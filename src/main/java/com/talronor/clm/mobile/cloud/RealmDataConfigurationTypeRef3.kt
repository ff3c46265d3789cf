/*
 * Type token letting Kodein bind or retrieve RealmDataConfiguration by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.github.salomonbrys.kodein.TypeReference

class RealmDataConfigurationTypeRef3 : TypeReference<RealmDataConfiguration>()
