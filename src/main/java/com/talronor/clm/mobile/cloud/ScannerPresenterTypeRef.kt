/*
 * Captures ScannerPresenter as a runtime type token for Kodein dependency lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.media.scanner.presentation.ScannerPresenter
import com.github.salomonbrys.kodein.TypeReference

class ScannerPresenterTypeRef :
    TypeReference<ScannerPresenter>()
