package com.talronor.clm.mobileapp.media.scanner.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.Kodein

/**
 * Presenter of the scanner screen, built from the container like the media presenter.
 */
class ScannerPresenter(injector: Kodein) : Architecture.Presenter
