/*
 * Kodein type token for looking up the RealmDataConfiguration binding by type.
 */
package com.talronor.clm.mobileapp.walkthrough

import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.github.salomonbrys.kodein.TypeReference

class RealmDataConfigurationType : TypeReference<RealmDataConfiguration>()
