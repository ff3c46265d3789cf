/*
 * Message details view that chooses between a text label and a web view for the body. Cloud
 * messages with the HTML format code are loaded into the web view with JavaScript off, zoom
 * controls off and images loaded automatically. Plain cloud messages and all non-cloud messages go
 * to the label after HTML-to-text conversion. A cloud message with any other format code fills
 * neither view.
 */
package com.talronor.clm.mobile.cloud.communication.presentation

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.communication.data.CloudMessage
import com.talronor.clm.mobile.cloud.communication.data.FormatMessage
import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.presentation.details.MessageDetailsScreen
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils

class CloudMessageDetailsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MessageDetailsScreen(context, attrs, defStyleAttr){

    override fun init() {

    }

    override fun renderMessageBody(state: MessageBoardContract.MessageDetailsViewState) {
        // Non-cloud and plain messages are shown in the label; HTML goes to the web view
        if (state.messageDetails is CloudMessage &&
            state.messageDetails.format != FormatMessage.PLAIN.code) {
            // Formats other than PLAIN and HTML reach this branch but fail this check, so neither
            // view is touched.
            if (state.messageDetails.format == FormatMessage.HTML.code) {
                findViewById<WebView>(R.id.messageDetailsHTMLBody).settings.javaScriptEnabled = false
                findViewById<WebView>(R.id.messageDetailsHTMLBody).settings.setRenderPriority(
                    WebSettings.RenderPriority.HIGH)
                findViewById<WebView>(R.id.messageDetailsHTMLBody).settings.builtInZoomControls = false
                findViewById<WebView>(R.id.messageDetailsHTMLBody).settings.loadWithOverviewMode = true
                findViewById<WebView>(R.id.messageDetailsHTMLBody).settings.loadsImagesAutomatically =
                    true

                // Remote debugging of web contents is switched on only for debuggable builds, and
                // the setting is static, applying to every WebView in the process.
                if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                    WebView.setWebContentsDebuggingEnabled(true)
                }

                // Asks for focus as if the view had been touched.
                findViewById<WebView>(R.id.messageDetailsHTMLBody).requestFocusFromTouch()
                findViewById<WebView>(R.id.messageDetailsHTMLBody).webChromeClient = WebChromeClient()

                // The body string is loaded as UTF-8 data with no base URL, and the null MIME type
                // makes WebView treat it as text/html.
                findViewById<WebView>(R.id.messageDetailsHTMLBody).loadDataWithBaseURL(
                    null,
                    state.messageDetails.messageBody,
                    null,
                    "UTF-8",
                    null
                )
            }
        } else {
            (findViewById<CLMLabel>(R.id.messageDetailsBody)).text =
                ClmTextUtils.fromHtml(state.messageDetails.messageBody)
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
