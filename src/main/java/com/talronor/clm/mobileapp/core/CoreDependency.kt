package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.singleton

/**
 * The core Kodein module: what every part of the application uses.
 */
val coreDependency = Kodein.Module {

    bind<ActivityWrapper>() with singleton { ActivityWrapper() }

    bind<ClmDateFormatter>() with singleton { ClmDateFormatter() }
}
