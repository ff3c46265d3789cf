/*
 * Subclassing TypeReference keeps Application available at runtime for Kodein lookups.
 */
package com.talronor.clm.mobile.cloud

import android.app.Application
import com.github.salomonbrys.kodein.TypeReference

internal class ApplicationType : TypeReference<Application>()
