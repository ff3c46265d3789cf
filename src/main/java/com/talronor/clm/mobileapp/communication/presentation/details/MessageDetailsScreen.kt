/*
 * Shows a single message as a view inflated from screen_message_details. inject must run first: it
 * stores the fragment and resolves the presenter using this view and the fragment as arguments.
 * init wires the toolbar's second right icon to delete the message. render writes the formatted
 * send date and the subject, then the body, which is parsed as HTML by an overridable method.
 */
package com.talronor.clm.mobileapp.communication.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

open class MessageDetailsScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MessageBoardContract.MessageDetailsView {

    companion object {
        /**
         * Navigation target that pairs this screen with its layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_message_details)
    }

    /**
     * Resolved by the tag "MESSAGE_DATE_FORMATTER", so the message date format can be bound
     * separately from other formatters.
     */
    private val dateFormatter: ClmDateFormatter = context.injector().instance(tag = "MESSAGE_DATE_FORMATTER")

    /**
     * Set only in inject. If updateSelectLanguage is called before inject, reading this property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var baseFragment: Fragment
    override lateinit var presenter: MessageBoardContract.MessageDetailsPresenter

    override fun init() {
        // The toolbar's second right icon acts as the delete button: it gets the remove drawable
        // and the secondary colour style, and clicking it forwards to the presenter.
        findViewById<CLMToolbar>(R.id.messageDetailsToolbar).setOnSecondRightIconClick { presenter.onDeleteClicked() }
        findViewById<CLMToolbar>(R.id.messageDetailsToolbar)
            .setSecondRightCustomIcon(ContextCompat.getDrawable(context, R.drawable.ic_remove))
        findViewById<CLMToolbar>(R.id.messageDetailsToolbar).iconRightSecond
            ?.setStyle(com.talronor.clm.mobileapp.core.R.string.styles_color_secondary)
    }

    override fun inject(fragment: BaseFragment) {
        baseFragment = fragment
        // The view and fragment pair is passed to the injector as the argument for building the
        // presenter.
        presenter = context.injector().with(Pair<MessageBoardContract.MessageDetailsView, Fragment>(this, fragment)).instance()
    }

    override fun render(state: MessageBoardContract.MessageDetailsViewState) {
        findViewById<CLMLabel>(R.id.messageDetailsDate).text =
            dateFormatter.formatDateTime(state.messageDetails.sendDate)
        findViewById<CLMLabel>(R.id.messageDetailsTitle).text = state.messageDetails.subject
        renderMessageBody(state)
    }

    /**
     * The langCode argument is not used. The fragment reloads its own language.
     */
    override fun updateSelectLanguage(langCode: String?) {
        (baseFragment as BaseFragment).changeLocalLanguage()
    }

    /**
     * Open so that subclasses can change how the body is shown. By default the body text is
     * converted from HTML.
     */
    open fun renderMessageBody(state: MessageBoardContract.MessageDetailsViewState) {
        findViewById<CLMLabel>(R.id.messageDetailsBody).text =
            ClmTextUtils.fromHtml(state.messageDetails.messageBody)
    }
}
