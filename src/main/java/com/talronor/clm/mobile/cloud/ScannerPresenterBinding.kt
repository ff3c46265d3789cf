/*
 * Binds ScannerPresenter by passing the binding context to its constructor; the cast throws
 * ClassCastException unless that context is a Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.media.scanner.presentation.ScannerPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object ScannerPresenterBinding : (NoArgBindingKodein) -> ScannerPresenter {
    override fun invoke(kodein: NoArgBindingKodein) = ScannerPresenter(kodein as Kodein)
}
