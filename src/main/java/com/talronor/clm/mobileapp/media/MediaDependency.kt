package com.talronor.clm.mobileapp.media

import com.talronor.clm.mobileapp.media.presentation.MediaPresenter
import com.talronor.clm.mobileapp.media.scanner.ScannerController
import com.talronor.clm.mobileapp.media.scanner.presentation.ScannerPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

/**
 * The media controller and the scanner work on the current activity, so each lookup builds them
 * for it; the controller is also the camera-permission provider.
 */
val mediaDependency = Kodein.Module {
    bind<MediaController>() with provider { MediaController(instance(), instance()) }
    bind<MediaContract.MediaProvider>() with provider { instance<MediaController>() }
    bind<MediaContract.MediaPresenter>() with provider { MediaPresenter(kodein) }
    bind<ScannerController>() with provider { ScannerController(instance()) }
    bind<ScannerPresenter>() with provider { ScannerPresenter(kodein) }
}
