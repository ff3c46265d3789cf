/*
 * Captures ScannerController as a Kodein TypeReference for injection lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.media.scanner.ScannerController
import com.github.salomonbrys.kodein.TypeReference

internal class ScannerControllerType : TypeReference<ScannerController>()
