/*
 * A custom coordinator-layout screen where the user types an invoice number and attaches one file,
 * either an image or a PDF, before moving on. `inject` has to run before `init`, `render` or any
 * of the Observable methods, because those rely on the lateinit `presenter`, `callbacksHandler`
 * and `imageRenderer` that it sets. User actions leave the view as RxJava streams built from
 * clicks and text changes. The presenter sends `AddInvoiceViewState` back through `render`, which
 * fills the number once, shows the size hint, the attachment preview, and either the upload button
 * or the attachment card. Activity results and the back key are passed back to the presenter.
 */
package com.talronor.clm.mobileapp.accrual.presentation.invoice

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.AccrualContract.AddInvoicePresenter
import com.talronor.clm.mobileapp.accrual.AccrualContract.AddInvoiceView
import com.talronor.clm.mobileapp.accrual.AccrualContract.AddInvoiceViewState
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.accrual.presentation.ErrorInformationView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.Architecture.CLMCallback
import com.talronor.clm.mobileapp.core.Architecture.CLMCallbacksHandler
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapsingToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMCoordinatorLayout
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressBar
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.hideKeyboard
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import java.io.File

class AddInvoiceScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CLMCoordinatorLayout(context, attrs, defStyleAttr), AddInvoiceView, CLMCallback {

    companion object {
        /**
         * Navigation point built from the screen_add_invoice layout id.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_add_invoice)
    }

    override lateinit var presenter: AddInvoicePresenter
    lateinit var callbacksHandler: CLMCallbacksHandler
    lateinit var imageRenderer: ImageRenderer
    // The invoice number from the state is put into the field only once
    var isInvoiceNumberForState = true
    /**
     * Stays null until initBottomSheet runs inside init, so every ?. call on it before that does
     * nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null

    /**
     * The super<CLMCallback> qualifier picks which supertype's default body this override forwards
     * to; the other forwarding overrides below do the same for CLMCallback or AddInvoiceView.
     */
    override fun onNewIntent(intent: Intent): Boolean {
        return super<CLMCallback>.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super<CLMCallback>.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showSnackbar(messageRes: Int, rootView: View) {
        super<AddInvoiceView>.showSnackbar(messageRes, rootView)
    }

    override fun showSnackbar(message: String, rootView: View) {
        super<AddInvoiceView>.showSnackbar(message, rootView)
    }

    override fun showToast(message: String) {
        super<AddInvoiceView>.showToast(message)
    }

    override fun viewName(): String? = super<AddInvoiceView>.viewName()

    /**
     * skipInitialValue drops the text that RxBinding emits on subscription, so only later changes
     * to the inner input reach the subscriber.
     */
    override fun onTextChanged(): Observable<String> =
        RxTextView.textChanges(findViewById<CLMEditText>(R.id.numberInvoiceEditText).editInputText)
            .skipInitialValue()
            .map { it.toString() }

    /**
     * Runs as a lifecycle observer; removing the callback stops callbacksHandler from routing
     * results to this view after destruction.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        callbacksHandler.removeCallback(this)
    }

    /**
     * Registers this view with callbacksHandler so that activityResult and the other CLMCallback
     * methods are delivered here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        callbacksHandler.addCallback(this)
    }

    override fun render(state: AddInvoiceViewState) {

        // For example, a first state with "INV-1" fills the field and clears the flag, and later
        // states with other numbers leave whatever the user has typed. An empty or null number
        // does not clear the flag.
        if (!state.invoiceNumber.isNullOrEmpty() && isInvoiceNumberForState) {
            findViewById<CLMEditText>(R.id.numberInvoiceEditText).setText(state.invoiceNumber)
            isInvoiceNumberForState = false
        }

        renderInformationSize(state)
        renderFile(state)
        renderFile(state)
        renderView(state)

        // The dialog is requested on every render whose state has this flag set.
        if (state.isFileTooBig) {
            presenter.goToBigToFileDialog()
        }
    }

    private fun renderView(state: AddInvoiceViewState) {

        // Next is enabled only when a file is attached and the field is not empty. For example, an
        // attached file with a blank number keeps it disabled.
        val enableButton = state.isAttachmentAttached && findViewById<CLMEditText>(R.id.numberInvoiceEditText).text.isNotEmpty()
        findViewById<CLMButton>(R.id.buttonAction).setStateEnabled(enableButton)

        // renderView runs after renderInformationSize, so with an attachment present the size hint
        // is hidden even when maxSizeFile is above zero.
        if (state.isAttachmentAttached) {
            findViewById<ErrorInformationView>(R.id.informationMaxSize).visibility = View.GONE
            findViewById<CLMButton>(R.id.addUploadFileButton).visibility = View.GONE
            findViewById<CardView>(R.id.attachmentLayout).visibility = View.VISIBLE
            findViewById<View>(R.id.viewFileBottomPanel).visibility = View.GONE
            // Hides the file-choice sheet after a file has been attached.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            findViewById<View>(R.id.viewFileBottomPanel).visibility = View.GONE
        } else {
            findViewById<CLMButton>(R.id.addUploadFileButton).visibility = View.VISIBLE
            findViewById<CardView>(R.id.attachmentLayout).visibility = View.GONE
            findViewById<View>(R.id.viewFileBottomPanel).visibility = View.VISIBLE
        }
    }

    private fun renderFile(state: AddInvoiceViewState) {
        // A null uri leaves the previous preview and label unchanged. The value is used as a local
        // file path.
        state.invoiceUri?.let {
            val file = File(it)
            val fileSize = file.length()

            // Any non-blank extension other than "pdf" is treated as an image. For example,
            // "scan.jpg" shows a thumbnail with a generic label, while "doc.pdf" hides the
            // thumbnail and shows "doc.pdf" as the label.
            if (file.extension!= "pdf" && file.extension.isNotBlank()) {
                imageRenderer.renderLocalImage(findViewById<CLMTintableImageView>(R.id.attachmentImage), it)
                findViewById<CLMTintableImageView>(R.id.attachmentImage).visibility = View.VISIBLE
                findViewById<CLMLabel>(R.id.attachmentLabel).text =
                    context.getString(R.string.labels_cma_accrual_attachment)
            } else {
                findViewById<CLMLabel>(R.id.attachmentLabel).text = file.nameWithoutExtension + "." + file.extension
                findViewById<CLMTintableImageView>(R.id.attachmentImage).visibility = View.GONE
            }
        }
    }

    private fun renderInformationSize(state: AddInvoiceViewState) {
        // A positive limit shows the hint formatted with that number; zero or a negative value
        // hides it.
        if (state.maxSizeFile > 0) {
            findViewById<ErrorInformationView>(R.id.informationMaxSize).visibility = View.VISIBLE
            findViewById<ErrorInformationView>(R.id.informationMaxSize)
                .findViewById<CLMLabel>(R.id.labelInformation).text =
                context.getString(R.string.labels_cma_accrual_attachment_sizeLimit, state.maxSizeFile)
        } else {
            findViewById<ErrorInformationView>(R.id.informationMaxSize).visibility = View.GONE
        }
    }

    /**
     * The map runs side effects on each click: it hides the keyboard, then shows and expands the
     * bottom sheet. The value it emits is Unit.
     */
    override fun onPressedAddFile(): Observable<Any> = RxView.clicks(findViewById<CLMButton>(R.id.addUploadFileButton))
        .map {
            context.injector().instance<ActivityWrapper>().activity?.hideKeyboard()
            findViewById<View>(R.id.viewFileBottomPanel).visibility = View.VISIBLE
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onPressedChooseGallery(): Observable<Any> =
        RxView.clicks(findViewById<CLMConstraintLayout>(R.id.chooseImageGalleryLayout))

    override fun onPressedChooseFile(): Observable<Any> =
        RxView.clicks(findViewById<CLMConstraintLayout>(R.id.chooseFilesLayout))

    override fun onPressedMakePhoto(): Observable<Any> =
        RxView.clicks(findViewById<CLMConstraintLayout>(R.id.makePhotoLayout))

    /**
     * Emits the field's text as it is at the moment of the click.
     */
    override fun onPressedNext(): Observable<String> =
        RxView.clicks(findViewById<CLMButton>(R.id.buttonAction))
        .map {
            findViewById<CLMEditText>(R.id.numberInvoiceEditText).text
        }

    override fun onPressedRemoveInvoiceFile(): Observable<Any> = RxView.clicks(findViewById<CLMTintableImageView>(R.id.removeAttachment))

    override fun showChooseFile() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        findViewById<View>(R.id.viewFileBottomPanel).visibility = View.VISIBLE
    }

    /**
     * initBottomSheet must run before showChooseFile, onPressedAddFile clicks or renderView,
     * because those steer the sheet through bottomSheetBehavior.
     */
    override fun init() {
        initToolbar()
        initBottomSheet()
        initLoader()
    }

    private fun initLoader() {
        // Leaves the loader at progress 2 of a maximum of 3.
        findViewById<CLMProgressBar>(R.id.loader).max = 3
        findViewById<CLMProgressBar>(R.id.loader).progress = 1
        findViewById<CLMProgressBar>(R.id.loader).progress = 2
    }

    override fun inject(fragment: BaseFragment) {
        // The presenter is resolved with this view and the hosting fragment as its factory
        // argument. Each call to inject replaces the presenter, handler and renderer.
        presenter = context.injector().with<Pair<AddInvoiceView, Fragment>>(Pair(this, fragment)).instance()
        callbacksHandler = context.injector().instance()
        callbacksHandler.addCallback(this)
        imageRenderer = context.injector().with<Fragment>(fragment).instance()
    }

    private fun initToolbar() {
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).state = ToolbarContract.State.DEFAULT
        findViewById<CLMCollapsingToolbar>(R.id.toolbar).findViewById<CLMToolbar>(R.id.smallToolbar).findViewById<View>(R.id.back)
            .setOnClickListener {
                // The typed number is handed to the presenter before it navigates back, so it is
                // not lost when the screen is left.
                presenter.saveInvoiceNumber(findViewById<CLMEditText>(R.id.numberInvoiceEditText).editInputText.text.toString())
                presenter.previousScreen()
            }
        val toolbar: ToolbarContract.View = findViewById<CLMCollapsingToolbar>(R.id.toolbar)
        toolbar.setTitle(context.getString(R.string.labels_cma_accrual_add_invoice))
    }

    override fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<CLMCallback>.activityResult(requestCode, resultCode, data)

        // Photo results are passed to openCrop even when data is null, which leaves that case to
        // the presenter.
        if (requestCode == AccrualContract.CHOOSE_PHOTO_REQUEST_CODE) {
            presenter.openCrop(data)
        }

        // A PDF is saved only when both the intent and its uri are present, and it is tagged with
        // the application/pdf MIME type.
        if (requestCode == AccrualContract.CHOOSE_PDF_REQUEST_CODE && data != null) {
            data.data?.let { uri -> presenter.saveInvoiceFile(uri, "application/pdf") }
        }
        if (requestCode == 203 && data != null) {
            data.extras?.get("CROP_IMAGE_EXTRA_RESULT")
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only ACTION_DOWN of the back key is handled, with the same steps as the toolbar back
        // arrow. Returning true consumes the event, and ACTION_UP and every other key fall through
        // to super.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_DOWN
        ) {
            presenter.saveInvoiceNumber(findViewById<CLMEditText>(R.id.numberInvoiceEditText).editInputText.text.toString())
            presenter.previousScreen()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private fun initBottomSheet() {
        // The cast requires viewFileBottomPanel to be a LinearLayout in the layout; any other view
        // type throws ClassCastException.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<View>(R.id.viewFileBottomPanel) as LinearLayout)
    }
}
