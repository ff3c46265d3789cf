/*
 * Full-screen dialog that shows a legal or consent text and, when a listener is given, an accept
 * button that reports to it. newInstance stores the type, content and flags in the arguments. The
 * layout getter picks the title from the type and sets up the accept button, and onViewCreated
 * wires back or close and renders the content. PDF content is fetched by the downloader injected
 * in onAttach, opened from the app's files directory and paged by PdfPagerAdapter. Other formats
 * are shown in a text label.
 */
package com.talronor.clm.mobile.cloud.presentation

import android.content.Context
import android.os.Bundle
import android.view.View

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.presentation.CLMProfilingDialog
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.view_cloud_profiling_dialog.*
import kotlinx.android.synthetic.main.view_cloud_profiling_dialog.view.*

import java.io.File

class CloudProfilingDialog : CLMDialog() {

    companion object {
        /**
         * Keys of the arguments bundle, written by newInstance and read by layout, onViewCreated
         * and onCreate.
         */
        val TYPE_ID = "typeId"
        val CONTENT_LINK = "contentLink"
        val CONTENT_FORMAT = "contentFormat"
        val IS_HIDE_BACK = "hideBack"
        val HAS_LISTENER = "hasListener"

        /**
         * Values for CONTENT_FORMAT. CONTENT_HTML takes the same plain-text path as CONTENT_TEXT,
         * so markup is shown as typed.
         */
        val CONTENT_HTML = "HTML"
        val CONTENT_PDF = "PDF"
        val CONTENT_TEXT = "TEXT"

        /**
         * The strings, the flag and whether a listener was given go into the arguments bundle. The
         * listener is set directly on this instance, so a dialog the system recreates without it
         * (rotation, process restore) closes in onCreate.
         */
        fun newInstance(
            typeId: String,
            listener: Listener?,
            contentLink: String,
            contentFormat: String,
            isHideBack: Boolean = false
        ): CloudProfilingDialog {
            val fragment = CloudProfilingDialog()
            fragment.listener = listener

            val bundle = Bundle()
            bundle.putString(TYPE_ID, typeId)
            bundle.putString(CONTENT_LINK, contentLink)
            bundle.putString(CONTENT_FORMAT, contentFormat)
            bundle.putBoolean(IS_HIDE_BACK, isHideBack)
            bundle.putBoolean(HAS_LISTENER, listener != null)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onAttach, so it is ready before onViewCreated can call showPdf. Reading it before
     * then throws.
     */
    private lateinit var cloudContentFileDownloader: CloudContract.CloudContentFileDownloader

    /**
     * Null when no listener was given. It decides whether the accept button is shown.
     */
    var listener: Listener? = null

    override val isFullScreen = true

    /**
     * Filled from IS_HIDE_BACK in onViewCreated and false until then.
     */
    var isHideBack = false

    /**
     * Holds the PDF download subscription so that onDestroy can drop it.
     */
    val disposables = CompositeDisposable()

    override val layout: View
    get() {
        // Inflated without a parent. The !! throws if the fragment has no activity when layout is
        // read.
        val view = activity?.layoutInflater?.inflate(R.layout.view_cloud_profiling_dialog, null)!!

        // A missing or unmatched type leaves the title text unset here, but the title is still
        // made visible below.
        when (arguments?.getString(TYPE_ID)) {
            CLMProfilingDialog.TYPE_TAC -> view.title.text = resources.getString(R.string.labels_cma_settings_regulations_termsAndConditions)
            CLMProfilingDialog.TYPE_GDPR_PROFILING -> view.title.text = resources.getString(R.string.labels_cma_settings_regulations_profiling)
            CLMProfilingDialog.TYPE_GDPR_PROCESSING -> view.title.text = resources.getString(R.string.labels_cma_settings_regulations_gdpr)
            CLMProfilingDialog.TYPE_COMMUNICATIONS -> view.title.text = resources.getString(R.string.labels_cloud_tac_communications)
            CLMProfilingDialog.TYPE_THIRDPARTY_COMMUNICATIONS -> view.title.text = resources.getString(R.string.labels_account_dialog_thirdPartyCommunications)
            CLMProfilingDialog.TYPE_MARKETING_COMMUNICATIONS -> view.title.text = resources.getString(R.string.labels_account_dialog_marketingCommunications)
            CLMProfilingDialog.MEMBER_GET_MEMBER_PROMOTIONS -> view.title.text = resources.getString(R.string.labels_cma_member_get_member_inviting_member_terms_conditions_title)
        }

        // Without a listener the button is hidden, but its click handler is still set.
        if (listener == null)
            view.buttonAccept.visibility = View.GONE
        else
            view.buttonAccept.visibility = View.VISIBLE

        // The listener is notified before the dialog closes.
        view.buttonAccept.setOnClickListener {
            listener?.onDialogAccepted()
            dismiss()
        }

        view.title.visibility = View.VISIBLE
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contentLink = arguments?.getString(CONTENT_LINK)
        // getBoolean gives false for a missing key, and the elvis covers missing arguments.
        isHideBack = arguments?.getBoolean(IS_HIDE_BACK) ?: false

        // Hide-back mode swaps the back control for a close button. INVISIBLE keeps back's space
        // in the layout.
        if (isHideBack) {
            view.back.visibility = View.INVISIBLE
            view.close.visibility = View.VISIBLE
            view.close.setOnClickListener {
                dismiss()
            }
        } else {
            // Here the inner Dialog is dismissed directly, while the close button uses the
            // fragment's dismiss.
            view.back.setOnClickListener {
                dialog?.dismiss()
            }
        }

        // For non-PDF formats the CONTENT_LINK value is itself the text shown. Any unknown or
        // missing format falls back to plain text, so only PDF starts a download.
        when (arguments?.getString(CONTENT_FORMAT)) {
            CONTENT_HTML -> showPlaintext(contentLink)
            CONTENT_TEXT -> showPlaintext(contentLink)
            CONTENT_PDF -> showPdf(contentLink)
            else -> showPlaintext(contentLink)
        }

    }

    private fun showPdf(contentLink: String?) {
        // toString turns a null link into the text "null", which is passed on as is. Errors are
        // only logged, and the content area is left unchanged.
        cloudContentFileDownloader.getContentFile(contentLink.toString())
            .subscribeBy(
                onError = {
                    ClmLogger.log("Error getting pdf ${it.message}")
                },
                onSuccess = {
                    handlePdfRenderer(it)
                }
            ).addTo(disposables)
    }

    /**
     * Hides the pager and shows the label, the reverse of handlePdfRenderer, so only one content
     * view is visible.
     */
    private fun showPlaintext(content: String?) {
        descriptionPager.visibility = View.GONE
        descriptionLabel.visibility = View.VISIBLE
        descriptionLabel.text = content
    }

    private fun handlePdfRenderer(fileName: String) {
        descriptionLabel.visibility = View.GONE
        descriptionPager.visibility = View.VISIBLE

        // The downloader's result is used as a name relative to the app's private files directory.
        val file = File(context?.filesDir, fileName)

        if (file.exists()) {
            val pagerAdapter = PdfPagerAdapter(requireContext(), file)
            descriptionPager.adapter = pagerAdapter
        } else {
            // For a missing file only a log line is written, and the pager stays visible but
            // empty.
            ClmLogger.log("Not exist dialog")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes a pending download so its callbacks no longer run for this dialog.
        disposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // HAS_LISTENER tells a dialog that never had a listener apart from one whose listener was
        // lost. Only the second kind is dismissed.
        if (listener == null && arguments?.getBoolean(HAS_LISTENER) == true) dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved from the Kodein injector of the attaching context, before any view is built.
        cloudContentFileDownloader = injector(context).kodein.instance()
    }
}
