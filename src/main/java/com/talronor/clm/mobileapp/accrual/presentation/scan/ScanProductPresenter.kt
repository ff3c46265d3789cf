/*
 * Runs a barcode-scanning screen: Android lifecycle events drive the camera, scan results feed the
 * view model, and view-model state goes back to the view for rendering. ON_CREATE registers the
 * media provider with the callbacks handler and ON_DESTROY unregisters it. Each ON_RESUME builds a
 * fresh detector and then either opens the scanner or asks for camera permission, with the answer
 * coming back through the CameraListener methods. Each accepted scan vibrates, adds the code to
 * the view model and blocks further scans for 1500 ms. When a code is added successfully, the
 * product list is fetched again.
 */
package com.talronor.clm.mobileapp.accrual.presentation.scan

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.media.MediaContract
import com.talronor.clm.mobileapp.media.scanner.ScannerDetector

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

class ScanProductPresenter(
        val view: AccrualContract.ScanProductView,
        val router: Architecture.Router,
        viewModel: AccrualContract.ScanProductViewModel,
        uiEventHandler: Architecture.UiEventHandler,
        val mediaProvider: MediaContract.MediaProvider,
        val callbacksHandler: Architecture.CLMCallbacksHandler
) : BasePresenter<AccrualContract.ScanProductViewState, AccrualContract.ScanProductViewModel>(viewModel, uiEventHandler),
        AccrualContract.ScanProductPresenter, ScannerDetector.DetectorListener,
        MediaContract.MediaProvider.CameraListener {
    /**
     * Replaced on every openScanner call and cleared on destroy; the `!!` reads below assume
     * openScanner has already run.
     */
    var detector: ScannerDetector? = null
    /**
     * Debounce gate for onScan: onScan sets it to false, and enableScanner sets it back to true
     * after a delay.
     */
    var isScannerEnabled: Boolean = true

    /**
     * Each click on Done leaves the screen; the subscription is kept in the presenter's shared
     * disposables.
     */
    init {
        view.onDonePressed()
                .subscribeBy(
                        onNext = { router.previousScreen() }
                )
                .addTo(disposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Paired with removeCallback in onDestroy, so the provider gets callbacks only while the
        // screen exists.
        callbacksHandler.addCallback(mediaProvider)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The detector is closed and dropped so that no stale instance remains; the next
        // openScanner always creates a new one.
        detector?.closeDetector()
        detector = null
        view.getCameraViewFromView().destroy()
        callbacksHandler.removeCallback(mediaProvider)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        openScanner()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Only the camera is closed here; the detector stays until the next resume replaces it.
        view.getCameraViewFromView().close()
    }

    override fun openScanner() {
        // The mask bitmap is decoded on each call and handed to the detector together with the
        // camera view and this listener, which is how onScan gets results.
        val bitmap = BitmapFactory.decodeResource(view.context.resources, R.drawable.barcode_mask)
        detector = ScannerDetector.getInstance(
                view.getCameraViewFromView(),
                this,
                bitmap
        )
        showPermissionIfNeededOrShowScanner()
    }

    private fun showPermissionIfNeededOrShowScanner() {
        // Without permission, the request passes this presenter as the CameraListener, so the
        // answer arrives at onCameraPermissionGranted or onCameraPermissionDenied.
        if (mediaProvider.isCameraPermissionGranted()) {
            view.openScanner(detector!!)
        } else {
            showCameraPermissionView()
        }
    }

    private fun showCameraPermissionView() {
        mediaProvider.requestCameraPermission(this)
    }

    override fun onViewStateChanged(state: AccrualContract.ScanProductViewState) {
        view.render(state)
    }

    override fun onScan(code: String) {
        if (isScannerEnabled) {
            val v = view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // API 26 and later need a VibrationEffect; older versions take the 200 ms duration
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v.vibrate(200)
            }
            viewModel.addProduct(code)
            // For example, a code read at 0 ms is added, and any codes read before about 1500 ms
            // are ignored.
            isScannerEnabled = false
            enableScanner(1500)
        }
    }

    private fun enableScanner(delay: Long) {
        // Without a scheduler argument, delay emits on RxJava's computation scheduler, so
        // onSuccess runs there; subscribeOn only affects where the subscription starts.
        Single.just(this)
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = { isScannerEnabled = true }
                )
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        // A new code changes the list, so products are reloaded before the base class handles the
        // result as usual.
        if (successResult is AccrualContract.AddCodeSuccessResult) {
            viewModel.getProducts()
        }
        super.handleSuccessEvent(successResult)
    }

    override fun onCameraPermissionGranted() {
        view.openScanner(detector!!)
    }

    /**
     * A denial does nothing; the camera stays unopened until a later resume calls openScanner
     * again.
     */
    override fun onCameraPermissionDenied() {
    }
}
