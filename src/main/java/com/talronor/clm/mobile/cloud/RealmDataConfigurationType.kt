/*
 * Kodein type token naming the Realm data configuration for instance lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.github.salomonbrys.kodein.TypeReference

class RealmDataConfigurationType : TypeReference<RealmDataConfiguration>()
