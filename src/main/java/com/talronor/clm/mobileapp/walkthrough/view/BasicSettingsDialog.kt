/*
 * Full-screen settings dialog with two rows, program and language, each showing the current name
 * or a fallback. The host supplies a Listener and initial values through getInstance. The layout
 * getter then inflates the view, fills the labels, wires the clicks and shows or hides each row.
 * Tapping a row calls the matching Listener method and then dismisses after a delay, while the
 * toolbar back icon dismisses at once.
 */
package com.talronor.clm.mobileapp.walkthrough.view

import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.walkthrough.R
import com.github.salomonbrys.kodein.instance
import java.util.Locale

class BasicSettingsDialog: CLMDialog() {

    companion object {
        /**
         * Sets fields directly on a new instance, and both rows are shown unless a flag is false.
         * Null or blank names fall back to defaults when the layout is built.
         */
        fun getInstance(listener: Listener, programName: String?, languageName: String?, isProgramShow: Boolean = true, isLanguageShow: Boolean = true): BasicSettingsDialog {
            val basicSettingsDialog = BasicSettingsDialog()
            basicSettingsDialog.listener = listener
            basicSettingsDialog.languageName = languageName
            basicSettingsDialog.programName = programName
            basicSettingsDialog.isProgramShow = isProgramShow
            basicSettingsDialog.isLanguageShow = isLanguageShow

            return basicSettingsDialog
        }
    }

    /**
     * With no listener, a row tap still dismisses the dialog but opens nothing.
     */
    var listener: Listener? = null
    var programName: String? = null
    var languageName: String? = null
    var isLanguageShow: Boolean = true
    var isProgramShow: Boolean = true
    /**
     * Set on each read of layout; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    override val isFullScreen: Boolean = true

    /**
     * A custom getter, so every read inflates a fresh view and repeats all the setup below.
     */
    override val layout: View
    get() {
        rootView = activity?.layoutInflater?.inflate(R.layout.dialog_basic_settings, null)!!

        val clmResourcesResolver: CLMResourcesResolver =
            this.requireContext().injector().instance<CLMResourcesResolver>()

        rootView.findViewById<CLMToolbar>(R.id.toolbar).setTitle(R.string.labels_cma_walkthrough_settings)

        rootView.findViewById<CLMToolbar>(R.id.toolbar).hideBackgroundImage()

        // isNullOrBlank also treats whitespace-only names such as "  " as missing, so they show
        // the main program label.
        if (!programName.isNullOrBlank())
            rootView.findViewById<CLMLabel>(R.id.programSelect).setText(programName)
        else
            rootView.findViewById<CLMLabel>(R.id.programSelect).setText(requireContext().getString(R.string.labels_cma_walkthrough_program_main))

        // Falls back to the language name of the device's default locale, e.g. "English" under an
        // English default locale.
        if (!languageName.isNullOrBlank())
            rootView.findViewById<CLMLabel>(R.id.languageSelect).setText(languageName)
        else
            rootView.findViewById<CLMLabel>(R.id.languageSelect).setText(Locale.getDefault().displayLanguage)

        //Setup onclick listener to back icon
        rootView.findViewById<CLMToolbar>(R.id.toolbar).findViewById<CLMTintableImageView>(R.id.back).setOnClickListener {
            // Back closes immediately, unlike the row taps, which go through dismissDialog.
            ClmLogger.log("BasicSettingsDialog back button")
            dismiss()
        }

        // Setup on click listener to lang label
        rootView.findViewById<CLMLabel>(R.id.languageSelect).setOnClickListener {
            // The listener runs before the delayed dismiss, so whatever it opens appears while
            // this dialog is still showing.
            listener?.openLanguageDialog()

            dismissDialog()
        }

        // Setup on click listener to program label
        rootView.findViewById<CLMLabel>(R.id.programSelect).setOnClickListener {
            listener?.openProgramDialog()

            dismissDialog()
        }

        // Show language setting layout if isLanguageShow flag is true
        if (isLanguageShow) {
            rootView.findViewById<CLMLabel>(R.id.languageLabel).visibility = View.VISIBLE
            rootView.findViewById<CLMLabel>(R.id.languageSelect).visibility = View.VISIBLE
        } else {
            rootView.findViewById<CLMLabel>(R.id.languageLabel).visibility = View.GONE
            rootView.findViewById<CLMLabel>(R.id.languageSelect).visibility = View.GONE
        }

        // Show program setting layout if isProgramShow flag is true
        if (isProgramShow) {
            // The program row also has a container layout, which is toggled together with its two
            // labels.
            rootView.findViewById<ConstraintLayout>(R.id.programLayout).visibility = View.VISIBLE
            rootView.findViewById<CLMLabel>(R.id.programLabel).visibility = View.VISIBLE
            rootView.findViewById<CLMLabel>(R.id.programSelect).visibility = View.VISIBLE
        } else {
            rootView.findViewById<ConstraintLayout>(R.id.programLayout).visibility = View.GONE
            rootView.findViewById<CLMLabel>(R.id.programLabel).visibility = View.GONE
            rootView.findViewById<CLMLabel>(R.id.programSelect).visibility = View.GONE
        }

        return rootView
    }

    private fun dismissDialog() {
        // The no-argument Handler binds to the calling thread's Looper, and the click listeners
        // call this on the UI thread, so dismiss runs there 500 ms later.
        val handler = Handler()

        handler.postDelayed(object : Runnable {
            override fun run() {
                dismiss()
            }
        }, 500)
    }

    /**
     * Implemented by the host to open the language or program chooser, and each call is followed
     * by this dialog dismissing.
     */
    interface Listener {
        fun openLanguageDialog()

        fun openProgramDialog()
    }
}
