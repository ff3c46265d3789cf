/*
 * Captures RealmDataConfiguration as a runtime type token for Kodein dependency lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.github.salomonbrys.kodein.TypeReference

class RealmDataConfigurationTypeRef2 : TypeReference<RealmDataConfiguration>()
