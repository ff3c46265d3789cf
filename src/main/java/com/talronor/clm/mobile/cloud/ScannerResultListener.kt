/*
 * Reacts to scanner outcomes by showing a ScannerResultDialog and detaching the given scanner
 * controller from the callbacks handler. Both callbacks resolve CLMCallbacksHandler from the
 * router's injector, which must be a KodeinAwareBase or the cast throws, and then call
 * removeCallback with the controller.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.FragmentManager
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ScanResult
import com.talronor.clm.mobileapp.media.presentation.ScannerResultDialog
import com.talronor.clm.mobileapp.media.scanner.ScannerController
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance

internal class ScannerResultListener(
    private val supportFragmentManager: FragmentManager,
    private val router: CloudRouter,
    private val scannerController: ScannerController
) : ScannerController.ScannerListener {

    /**
     * Shows the results with no error message, then detaches the controller;
     * commitAllowingStateLoss lets the transaction run even after the activity has saved its
     * state, where a plain commit would throw.
     */
    override fun onScan(result: ArrayList<ScanResult>) {
        supportFragmentManager.beginTransaction()
            .add(ScannerResultDialog.getInstance(result, null), null)
            .commitAllowingStateLoss()

        (router.injector as KodeinAwareBase).instance<Architecture.CLMCallbacksHandler>()
            .removeCallback(scannerController)
    }

    /**
     * Detaches the controller first, which is the reverse of the order in onScan.
     */
    override fun onError(errorMessage: String) {

        (router.injector as KodeinAwareBase).instance<Architecture.CLMCallbacksHandler>()
            .removeCallback(scannerController)
        // The dialog gets a null result list and the error text, and it is added without a tag.
        supportFragmentManager.beginTransaction()
            .add(ScannerResultDialog.getInstance(null, errorMessage), null)
            .commitAllowingStateLoss()
    }
}
